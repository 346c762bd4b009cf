/*
 * Models the validation error as a message-only exception built through its Builder, whose message
 * a deserializer can fill from the error body. Its init tags the error metadata as a client error,
 * since the request itself was rejected.
 */
package aws.sdk.kotlin.services.bedrockdataautomationruntime.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import kotlin.PublishedApi

/**
 * A parameter of the request is missing or not valid.
 */
public class ValidationException private constructor(builder: Builder) :
    BedrockDataAutomationRuntimeException(builder.message) {

    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ValidationException = ValidationException(this)

        internal fun correctErrors(): Builder = this
    }
}
