/*
 * Writes a TimestampSegment as a JSON object of two millisecond numbers, with endTimeMillis before
 * startTimeMillis.
 */
package aws.sdk.kotlin.services.bedrockdataautomationruntime.serde

import aws.sdk.kotlin.services.bedrockdataautomationruntime.model.TimestampSegment
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeTimestampSegmentDocument(serializer: Serializer, input: TimestampSegment) {
    val ENDTIMEMILLIS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("endTimeMillis"))
    val STARTTIMEMILLIS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("startTimeMillis"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENDTIMEMILLIS_DESCRIPTOR)
        field(STARTTIMEMILLIS_DESCRIPTOR)
    }
    // Key order follows these calls: a start of 10 and an end of 20 give
    // {"endTimeMillis":20,"startTimeMillis":10}, which is what the serde test expects. No check
    // that start precedes end is made here.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(ENDTIMEMILLIS_DESCRIPTOR, input.endTimeMillis)
        field(STARTTIMEMILLIS_DESCRIPTOR, input.startTimeMillis)
    }
}
