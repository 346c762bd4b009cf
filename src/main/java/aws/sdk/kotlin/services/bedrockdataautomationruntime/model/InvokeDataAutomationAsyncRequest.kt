/*
 * Immutable request that starts an asynchronous job. The companion invoke applies a DSL block to a
 * fresh Builder and copies the four fields into read-only properties. Every field is optional at
 * build time, so nothing is checked before the request is sent.
 */
package aws.sdk.kotlin.services.bedrockdataautomationruntime.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * <p>Starts a job on the asset at the input configuration; its results go to the output configuration.</p>
 */
public class InvokeDataAutomationAsyncRequest private constructor(builder: Builder) {
    public val inputConfiguration: InputConfiguration? = builder.inputConfiguration
    public val notificationConfiguration: NotificationConfiguration? = builder.notificationConfiguration
    public val outputConfiguration: OutputConfiguration? = builder.outputConfiguration
    public val tags: List<Tag>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): InvokeDataAutomationAsyncRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var inputConfiguration: InputConfiguration? = null
        public var notificationConfiguration: NotificationConfiguration? = null
        public var outputConfiguration: OutputConfiguration? = null
        /**
         * Each Tag in the list has already passed its own build checks, so its key and value are
         * non-null.
         */
        public var tags: List<Tag>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InvokeDataAutomationAsyncRequest = InvokeDataAutomationAsyncRequest(this)
    }
}
