package aws.sdk.kotlin.services.bedrockdataautomationruntime.model

/**
 * Exactly one member is set: a union of the ways a video can be segmented.
 */
public sealed class VideoSegmentConfiguration {
    public data class TimestampSegment(val value: aws.sdk.kotlin.services.bedrockdataautomationruntime.model.TimestampSegment) : VideoSegmentConfiguration()

    public object SdkUnknown : VideoSegmentConfiguration()
}
