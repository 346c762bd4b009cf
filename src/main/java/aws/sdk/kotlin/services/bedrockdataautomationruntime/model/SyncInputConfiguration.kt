/*
 * Input for a synchronous invocation, given as inline bytes or as an S3 URI. Both fields are
 * optional, and neither is checked against the other. The ByteArray reference is stored as given,
 * so later changes to that array show through.
 */
package aws.sdk.kotlin.services.bedrockdataautomationruntime.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * <p>Input configuration of a synchronous invocation: the file's bytes or its S3 URI.</p>
 */
public class SyncInputConfiguration private constructor(builder: Builder) {
    public val bytes: kotlin.ByteArray? = builder.bytes
    public val s3Uri: kotlin.String? = builder.s3Uri

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SyncInputConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var bytes: kotlin.ByteArray? = null
        public var s3Uri: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SyncInputConfiguration = SyncInputConfiguration(this)
    }
}
