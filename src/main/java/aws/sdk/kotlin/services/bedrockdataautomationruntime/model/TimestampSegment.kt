/*
 * Both bounds, in milliseconds, are required: build throws IllegalArgumentException from
 * requireNotNull if either is unset. Only their presence is checked; for example, start 0 and end
 * 30000 covers the first 30 seconds. Instances are wrapped by
 * VideoSegmentConfiguration.TimestampSegment.
 */
package aws.sdk.kotlin.services.bedrockdataautomationruntime.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The part of a video to process, from startTimeMillis to endTimeMillis.
 */
public class TimestampSegment private constructor(builder: Builder) {
    public val endTimeMillis: kotlin.Long = requireNotNull(builder.endTimeMillis) { "A non-null value must be provided for endTimeMillis" }
    public val startTimeMillis: kotlin.Long = requireNotNull(builder.startTimeMillis) { "A non-null value must be provided for startTimeMillis" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): TimestampSegment = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var endTimeMillis: kotlin.Long? = null
        public var startTimeMillis: kotlin.Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): TimestampSegment = TimestampSegment(this)
    }
}
