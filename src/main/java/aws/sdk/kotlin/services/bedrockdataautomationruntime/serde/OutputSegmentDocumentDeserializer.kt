/*
 * Reads one JSON object into an OutputSegment. Three field descriptors are registered on an object
 * descriptor, and the struct is then walked key by key. Each recognised key fills its slot on a
 * builder, and the builder is finished only after the walk ends. Keys may arrive in any order, and
 * any of them may be absent.
 */
package aws.sdk.kotlin.services.bedrockdataautomationruntime.serde

import aws.sdk.kotlin.services.bedrockdataautomationruntime.model.CustomOutputStatus
import aws.sdk.kotlin.services.bedrockdataautomationruntime.model.OutputSegment
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeOutputSegmentDocument(deserializer: Deserializer): OutputSegment {
    val builder = OutputSegment.Builder()
    val CUSTOMOUTPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("customOutput"))
    val CUSTOMOUTPUTSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("customOutputStatus"))
    val STANDARDOUTPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("standardOutput"))
    // The object descriptor ties each JSON name to the index that findNextFieldIndex reports
    // below. A name not registered here is never matched, so its value would be skipped.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CUSTOMOUTPUT_DESCRIPTOR)
        field(CUSTOMOUTPUTSTATUS_DESCRIPTOR)
        field(STANDARDOUTPUT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CUSTOMOUTPUT_DESCRIPTOR.index -> builder.customOutput = deserializeString()
                // The wire value is read as a plain string even though its descriptor kind is
                // Enum, and fromValue then maps that text to a CustomOutputStatus.
                CUSTOMOUTPUTSTATUS_DESCRIPTOR.index -> builder.customOutputStatus = deserializeString().let { CustomOutputStatus.fromValue(it) }
                STANDARDOUTPUT_DESCRIPTOR.index -> builder.standardOutput = deserializeString()
                // A null index means the object has no more keys. Any other unmatched index is an
                // unlisted key, and its value is skipped so the remaining keys can still be read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Keys missing from the JSON leave their builder slots unset. correctErrors is applied only
    // after every key has been consumed, just before build.
    builder.correctErrors()
    return builder.build()
}
