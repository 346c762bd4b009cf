/*
 * Writes the VideoSegmentConfiguration union as a struct holding one member, named after the
 * active variant. The TimestampSegment variant's payload is passed to
 * serializeTimestampSegmentDocument under the key "timestampSegment".
 */
package aws.sdk.kotlin.services.bedrockdataautomationruntime.serde

import aws.sdk.kotlin.services.bedrockdataautomationruntime.model.VideoSegmentConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeVideoSegmentConfigurationDocument(serializer: Serializer, input: VideoSegmentConfiguration) {
    val TIMESTAMPSEGMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("timestampSegment"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TIMESTAMPSEGMENT_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each variant handled here either writes its one field or fails. SdkUnknown has no
        // descriptor to write under, so it throws SerializationException and nothing is written
        // for the union.
        when (input) {
            is VideoSegmentConfiguration.TimestampSegment -> {
                input.value.let { field(TIMESTAMPSEGMENT_DESCRIPTOR, it, ::serializeTimestampSegmentDocument) }
            }
            is VideoSegmentConfiguration.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
