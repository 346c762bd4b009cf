/*
 * Writes an InputConfiguration as one struct on a Serializer that the caller supplies, so the
 * caller decides where it sits in the output. s3Uri is always written.
 * assetProcessingConfiguration is written only when set, through
 * serializeAssetProcessingConfigurationDocument.
 */
package aws.sdk.kotlin.services.bedrockdataautomationruntime.serde

import aws.sdk.kotlin.services.bedrockdataautomationruntime.model.InputConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeInputConfigurationDocument(serializer: Serializer, input: InputConfiguration) {
    val ASSETPROCESSINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("assetProcessingConfiguration"))
    val S3URI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("s3Uri"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ASSETPROCESSINGCONFIGURATION_DESCRIPTOR)
        field(S3URI_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Fields are written in the order of these calls, so s3Uri comes out before
        // assetProcessingConfiguration, even though the descriptor lists them the other way round.
        field(S3URI_DESCRIPTOR, input.s3Uri)
        // The nested struct is passed as a function reference, which writes it inside this object.
        input.assetProcessingConfiguration?.let { field(ASSETPROCESSINGCONFIGURATION_DESCRIPTOR, it, ::serializeAssetProcessingConfigurationDocument) }
    }
}
