/*
 * Carries one required flag: build throws IllegalArgumentException from requireNotNull if the DSL
 * block leaves eventBridgeEnabled null, so even false must be set explicitly.
 */
package aws.sdk.kotlin.services.bedrockdataautomationruntime.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * <p>Whether an event is sent to Amazon EventBridge when the job ends.</p>
 */
public class EventBridgeConfiguration private constructor(builder: Builder) {
    public val eventBridgeEnabled: kotlin.Boolean = requireNotNull(builder.eventBridgeEnabled) { "A non-null value must be provided for eventBridgeEnabled" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): EventBridgeConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Nullable in the builder only, so that an unset value can be caught at build time.
         */
        public var eventBridgeEnabled: kotlin.Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EventBridgeConfiguration = EventBridgeConfiguration(this)
    }
}
