package aws.sdk.kotlin.services.bedrockdataautomationruntime.model

import aws.smithy.kotlin.runtime.ServiceException

/**
 * Base class for every error that this service's operations throw.
 */
public open class BedrockDataAutomationRuntimeException : ServiceException {
    public constructor(message: String?) : super(message)

    public constructor(message: String?, cause: Throwable?) : super(message, cause)
}
