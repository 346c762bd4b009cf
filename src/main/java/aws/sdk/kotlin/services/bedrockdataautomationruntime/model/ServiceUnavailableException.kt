/*
 * Models the service-unavailable error as a message-only exception built through its Builder. Its
 * init tags the error metadata as a server error, unlike the access-denied, throttling and
 * validation errors here, which are tagged as client errors.
 */
package aws.sdk.kotlin.services.bedrockdataautomationruntime.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import kotlin.PublishedApi

/**
 * The service is unavailable; try your request again later.
 */
public class ServiceUnavailableException private constructor(builder: Builder) :
    BedrockDataAutomationRuntimeException(builder.message) {

    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Server
    }

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ServiceUnavailableException = ServiceUnavailableException(this)

        internal fun correctErrors(): Builder = this
    }
}
