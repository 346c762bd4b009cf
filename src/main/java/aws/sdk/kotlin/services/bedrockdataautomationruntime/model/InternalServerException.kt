/*
 * Models a server-side failure from the service as an exception whose only own data is its
 * message, which is passed to the base BedrockDataAutomationRuntimeException. It is built through
 * the companion invoke or copy like the other model types. When created, it tags its error
 * metadata as a server error.
 */
package aws.sdk.kotlin.services.bedrockdataautomationruntime.model

import aws.smithy.kotlin.runtime.SdkDsl

class InternalServerException private constructor(builder: Builder) : BedrockDataAutomationRuntimeException(builder.message) {
    init {
        // Runs on every construction, so each instance reports ErrorType.Server through
        // sdkErrorMetadata.
        sdkErrorMetadata.attributes[aws.smithy.kotlin.runtime.ServiceErrorMetadata.ErrorType] = aws.smithy.kotlin.runtime.ServiceException.ErrorType.Server
    }

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): InternalServerException = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("InternalServerException(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = message?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as InternalServerException

        // Only the message is compared, so two instances with the same message are equal even if
        // thrown from different places.
        if (message != other.message) return false

        return true
    }

    fun copy(block: Builder.() -> kotlin.Unit = {}): InternalServerException = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: InternalServerException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): InternalServerException = InternalServerException(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
