/*
 * Wraps one optional EventBridgeConfiguration in an immutable object that is built through a
 * nested Builder. Callers can either set the field directly on the Builder or use the block
 * overload, which first builds the EventBridgeConfiguration from its own Builder block. The
 * companion invoke and copy both end in build, which reads the Builder's current value once.
 * Reassigning the Builder's field afterwards therefore does not change an object that was already
 * built. Equality and hashing depend only on that one field.
 */
package aws.sdk.kotlin.services.bedrockdataautomationruntime.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * <p>S3 object notification configuration. Bedrock Data Automation will write to the specified Amazon Event Bridge.</p>
 */
public class NotificationConfiguration private constructor(builder: Builder) {
    /**
     * <p>Amazon EventBridge configuration for Bedrock Data Automation output.</p>
     */
    public val eventBridgeConfiguration: EventBridgeConfiguration? = builder.eventBridgeConfiguration

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): NotificationConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("NotificationConfiguration(")
        append("eventBridgeConfiguration=$eventBridgeConfiguration")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = eventBridgeConfiguration?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as NotificationConfiguration

        if (eventBridgeConfiguration != other.eventBridgeConfiguration) return false

        return true
    }

    /**
     * Starts from a Builder that already holds this object's configuration, so a block that
     * changes nothing yields an equal instance.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): NotificationConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * <p>Amazon EventBridge configuration for Bedrock Data Automation output.</p>
         */
        public var eventBridgeConfiguration: EventBridgeConfiguration? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: NotificationConfiguration) : this() {
            this.eventBridgeConfiguration = x.eventBridgeConfiguration
        }

        @PublishedApi
        internal fun build(): NotificationConfiguration = NotificationConfiguration(this)

        /**
         * <p>Amazon EventBridge configuration for Bedrock Data Automation output.</p>
         */
        public fun eventBridgeConfiguration(block: EventBridgeConfiguration.Builder.() -> kotlin.Unit) {
            // This replaces any configuration set earlier rather than merging with it, so calling
            // it twice keeps only the second block's result.
            this.eventBridgeConfiguration = EventBridgeConfiguration.invoke(block)
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
