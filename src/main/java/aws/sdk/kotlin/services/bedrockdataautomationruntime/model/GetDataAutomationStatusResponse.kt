/*
 * Holds the result of a data automation status lookup as an immutable value with seven nullable
 * properties, read from a Builder when the private constructor runs. Instances come from the
 * companion invoke, which runs a caller's block on a fresh Builder and calls build(). They also
 * come from copy, which first fills a Builder with an existing instance's values. equals, hashCode
 * and toString all cover the same seven properties, so two responses with matching values compare
 * equal and hash alike.
 */
package aws.sdk.kotlin.services.bedrockdataautomationruntime.model

import aws.smithy.kotlin.runtime.SdkDsl

class GetDataAutomationStatusResponse private constructor(builder: Builder) {
    val errorMessage: kotlin.String? = builder.errorMessage
    val errorType: kotlin.String? = builder.errorType
    val jobCompletionTime: aws.smithy.kotlin.runtime.time.Instant? = builder.jobCompletionTime
    val jobDurationInSeconds: kotlin.Int? = builder.jobDurationInSeconds
    val jobSubmissionTime: aws.smithy.kotlin.runtime.time.Instant? = builder.jobSubmissionTime
    val outputConfiguration: aws.sdk.kotlin.services.bedrockdataautomationruntime.model.OutputConfiguration? = builder.outputConfiguration
    val status: aws.sdk.kotlin.services.bedrockdataautomationruntime.model.AutomationJobStatus? = builder.status

    companion object {
        /**
         * Lets callers write GetDataAutomationStatusResponse { status = ... }, and any property
         * the block leaves unset stays null because no field here is required.
         */
        operator fun invoke(block: Builder.() -> kotlin.Unit): GetDataAutomationStatusResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetDataAutomationStatusResponse(")
        append("errorMessage=$errorMessage,")
        append("errorType=$errorType,")
        append("jobCompletionTime=$jobCompletionTime,")
        append("jobDurationInSeconds=$jobDurationInSeconds,")
        append("jobSubmissionTime=$jobSubmissionTime,")
        append("outputConfiguration=$outputConfiguration,")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Folds each property into a running value with multiplier 31, with a null counting as 0.
        // For example, with only jobDurationInSeconds = 5 set, result goes 0, 0, 0, 5, 155, 4805,
        // 148955.
        var result = errorMessage?.hashCode() ?: 0
        result = 31 * result + (errorType?.hashCode() ?: 0)
        result = 31 * result + (jobCompletionTime?.hashCode() ?: 0)
        // The Int is added as its own value rather than through hashCode(), which for an Int gives
        // the same number.
        result = 31 * result + (jobDurationInSeconds ?: 0)
        result = 31 * result + (jobSubmissionTime?.hashCode() ?: 0)
        result = 31 * result + (outputConfiguration?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so only another GetDataAutomationStatusResponse can be
        // equal.
        if (other == null || this::class != other::class) return false

        other as GetDataAutomationStatusResponse

        if (errorMessage != other.errorMessage) return false
        if (errorType != other.errorType) return false
        if (jobCompletionTime != other.jobCompletionTime) return false
        if (jobDurationInSeconds != other.jobDurationInSeconds) return false
        if (jobSubmissionTime != other.jobSubmissionTime) return false
        if (outputConfiguration != other.outputConfiguration) return false
        if (status != other.status) return false

        return true
    }

    /**
     * Leaves this instance untouched because the block edits a Builder pre-filled from it, so with
     * the default empty block the result equals the original.
     */
    fun copy(block: Builder.() -> kotlin.Unit = {}): GetDataAutomationStatusResponse = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var errorMessage: kotlin.String? = null
        var errorType: kotlin.String? = null
        var jobCompletionTime: aws.smithy.kotlin.runtime.time.Instant? = null
        var jobDurationInSeconds: kotlin.Int? = null
        var jobSubmissionTime: aws.smithy.kotlin.runtime.time.Instant? = null
        var outputConfiguration: aws.sdk.kotlin.services.bedrockdataautomationruntime.model.OutputConfiguration? = null
        var status: aws.sdk.kotlin.services.bedrockdataautomationruntime.model.AutomationJobStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetDataAutomationStatusResponse) : this() {
            this.errorMessage = x.errorMessage
            this.errorType = x.errorType
            this.jobCompletionTime = x.jobCompletionTime
            this.jobDurationInSeconds = x.jobDurationInSeconds
            this.jobSubmissionTime = x.jobSubmissionTime
            this.outputConfiguration = x.outputConfiguration
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): GetDataAutomationStatusResponse = GetDataAutomationStatusResponse(this)

        // Builds the nested OutputConfiguration in place through its own companion invoke,
        // replacing any value set before.
        fun outputConfiguration(block: aws.sdk.kotlin.services.bedrockdataautomationruntime.model.OutputConfiguration.Builder.() -> kotlin.Unit) {
            this.outputConfiguration = aws.sdk.kotlin.services.bedrockdataautomationruntime.model.OutputConfiguration.invoke(block)
        }

        // Returns the same builder unchanged, as no property here is required.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
