/*
 * Writes an AssetProcessingConfiguration as a JSON object whose only possible key is "video",
 * passing the nested value to serializeVideoAssetProcessingConfigurationDocument.
 */
package aws.sdk.kotlin.services.bedrockdataautomationruntime.serde

import aws.sdk.kotlin.services.bedrockdataautomationruntime.model.AssetProcessingConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeAssetProcessingConfigurationDocument(serializer: Serializer, input: AssetProcessingConfiguration) {
    // The JSON key comes from JsonSerialName, and SerialKind.Struct marks the value as a nested
    // object.
    val VIDEO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("video"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(VIDEO_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When video is null, field is never called, so the key is left out rather than written as
        // null.
        input.video?.let { field(VIDEO_DESCRIPTOR, it, ::serializeVideoAssetProcessingConfigurationDocument) }
    }
}
