/*
 * Holds processing settings per modality, here only video. Instances come from the companion
 * invoke, which runs the DSL block on a new Builder and copies its field, and
 * serializeAssetProcessingConfigurationDocument writes them as JSON.
 */
package aws.sdk.kotlin.services.bedrockdataautomationruntime.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * <p>How the input asset is processed, per modality.</p>
 */
public class AssetProcessingConfiguration private constructor(builder: Builder) {
    public val video: VideoAssetProcessingConfiguration? = builder.video

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AssetProcessingConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var video: VideoAssetProcessingConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AssetProcessingConfiguration = AssetProcessingConfiguration(this)
    }
}
