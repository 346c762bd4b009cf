/*
 * Video settings nested in AssetProcessingConfiguration. The optional segment configuration is a
 * sealed union, so a caller either picks TimestampSegment or leaves it null. Instances are built
 * through the companion invoke from a DSL block.
 */
package aws.sdk.kotlin.services.bedrockdataautomationruntime.model

import aws.smithy.kotlin.runtime.SdkDsl

public class VideoAssetProcessingConfiguration private constructor(builder: Builder) {
    public val segmentConfiguration: VideoSegmentConfiguration? = builder.segmentConfiguration

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): VideoAssetProcessingConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var segmentConfiguration: VideoSegmentConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): VideoAssetProcessingConfiguration = VideoAssetProcessingConfiguration(this)
    }
}
