/*
 * Request for synchronous processing of one asset, whose input is a SyncInputConfiguration. It is
 * built through the companion invoke from a DSL block, and inputConfiguration is optional at build
 * time. The example fills it with a whole file's bytes.
 */
package aws.sdk.kotlin.services.bedrockdataautomationruntime.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * <p>Processes one asset at once and answers with its results.</p>
 */
public class InvokeDataAutomationRequest private constructor(builder: Builder) {
    public val inputConfiguration: SyncInputConfiguration? = builder.inputConfiguration

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): InvokeDataAutomationRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var inputConfiguration: SyncInputConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InvokeDataAutomationRequest = InvokeDataAutomationRequest(this)
    }
}
