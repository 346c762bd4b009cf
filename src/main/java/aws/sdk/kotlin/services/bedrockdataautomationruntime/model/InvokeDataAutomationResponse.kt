/*
 * Result of a synchronous invocation: the detected semantic modality and a list of output
 * segments, each null when the reply omits it. There is no public factory, and correctErrors
 * changes nothing, since neither field is required.
 */
package aws.sdk.kotlin.services.bedrockdataautomationruntime.model

import aws.smithy.kotlin.runtime.SdkDsl

public class InvokeDataAutomationResponse private constructor(builder: Builder) {
    public val outputSegments: List<OutputSegment>? = builder.outputSegments
    public val semanticModality: SemanticModality? = builder.semanticModality

    @SdkDsl
    public class Builder {
        public var outputSegments: List<OutputSegment>? = null
        public var semanticModality: SemanticModality? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InvokeDataAutomationResponse = InvokeDataAutomationResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
