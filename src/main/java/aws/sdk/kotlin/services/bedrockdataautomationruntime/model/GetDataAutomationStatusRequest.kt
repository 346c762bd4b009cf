/*
 * Request for a job's status, holding the invocation ARN returned by invokeDataAutomationAsync.
 * The companion invoke builds it from a DSL block, and the field stays nullable, so an unset ARN
 * is not rejected when building.
 */
package aws.sdk.kotlin.services.bedrockdataautomationruntime.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetDataAutomationStatusRequest private constructor(builder: Builder) {
    /**
     * <p>The ARN of the invocation whose status is asked for.</p>
     */
    public val invocationArn: kotlin.String? = builder.invocationArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetDataAutomationStatusRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var invocationArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetDataAutomationStatusRequest = GetDataAutomationStatusRequest(this)
    }
}
