/*
 * Writes a SyncInputConfiguration as a JSON object with two optional keys, "bytes" and "s3Uri".
 * Both names are declared on an object descriptor, and each is emitted only when the input holds a
 * value.
 */
package aws.sdk.kotlin.services.bedrockdataautomationruntime.serde

import aws.sdk.kotlin.services.bedrockdataautomationruntime.model.SyncInputConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeSyncInputConfigurationDocument(serializer: Serializer, input: SyncInputConfiguration) {
    val BYTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Blob, JsonSerialName("bytes"))
    val S3URI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("s3Uri"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BYTES_DESCRIPTOR)
        field(S3URI_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property writes no key at all, so an input with neither property set produces an
        // empty object. The bytes are written with the Blob kind.
        input.bytes?.let { field(BYTES_DESCRIPTOR, it) }
        // The URI is written as a string, after bytes when both are present.
        input.s3Uri?.let { field(S3URI_DESCRIPTOR, it) }
    }
}
