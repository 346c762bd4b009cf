/*
 * Holds the ARN of a started job and is filled by InvokeDataAutomationAsyncOperationDeserializer;
 * there is no public companion invoke, so only internal code builds it.
 */
package aws.sdk.kotlin.services.bedrockdataautomationruntime.model

import aws.smithy.kotlin.runtime.SdkDsl

public class InvokeDataAutomationAsyncResponse private constructor(builder: Builder) {
    /**
     * <p>The ARN of the started job, to ask for its status with.</p>
     */
    public val invocationArn: kotlin.String = requireNotNull(builder.invocationArn) { "A non-null value must be provided for invocationArn" }

    @SdkDsl
    public class Builder {
        public var invocationArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InvokeDataAutomationAsyncResponse = InvokeDataAutomationAsyncResponse(this)

        /**
         * Replaces a missing ARN with an empty string so that build does not throw when the body
         * lacks invocationArn.
         */
        internal fun correctErrors(): Builder {
            if (invocationArn == null) invocationArn = ""
            return this
        }
    }
}
