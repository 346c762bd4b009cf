/*
 * Writes a VideoAssetProcessingConfiguration through the given Serializer as a struct with one
 * optional member, segmentConfiguration. That member's contents are handed to
 * serializeVideoSegmentConfigurationDocument, which writes the nested union.
 */
package aws.sdk.kotlin.services.bedrockdataautomationruntime.serde

import aws.sdk.kotlin.services.bedrockdataautomationruntime.model.VideoAssetProcessingConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeVideoAssetProcessingConfigurationDocument(serializer: Serializer, input: VideoAssetProcessingConfiguration) {
    val SEGMENTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("segmentConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SEGMENTCONFIGURATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When segmentConfiguration is null, no field is written, so the struct is still opened
        // and closed but carries no members.
        input.segmentConfiguration?.let { field(SEGMENTCONFIGURATION_DESCRIPTOR, it, ::serializeVideoSegmentConfigurationDocument) }
    }
}
