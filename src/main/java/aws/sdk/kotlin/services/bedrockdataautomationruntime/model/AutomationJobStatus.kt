/*
 * Maps job status strings to singleton objects, with SdkUnknown carrying any string that is not
 * listed, so an unlisted value is kept rather than rejected.
 */
package aws.sdk.kotlin.services.bedrockdataautomationruntime.model

public sealed class AutomationJobStatus {
    public abstract val value: String

    public object ClientError : AutomationJobStatus() {
        override val value: String = "CLIENT_ERROR"

        override fun toString(): String = "ClientError"
    }

    public object Created : AutomationJobStatus() {
        override val value: String = "CREATED"

        override fun toString(): String = "Created"
    }

    public object InProgress : AutomationJobStatus() {
        override val value: String = "IN_PROGRESS"

        override fun toString(): String = "InProgress"
    }

    public object ServiceError : AutomationJobStatus() {
        override val value: String = "SERVICE_ERROR"

        override fun toString(): String = "ServiceError"
    }

    public object Success : AutomationJobStatus() {
        override val value: String = "SUCCESS"

        override fun toString(): String = "Success"
    }

    /**
     * Being a data class, two SdkUnknown values with the same string are equal, while the named
     * statuses compare by identity.
     */
    public data class SdkUnknown(override val value: String) : AutomationJobStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: "SUCCESS" gives Success, but "success" gives
         * SdkUnknown("success"); in both cases value returns the string that was passed in.
         */
        public fun fromValue(value: String): AutomationJobStatus =
            when (value) {
                "CLIENT_ERROR" -> ClientError
                "CREATED" -> Created
                "IN_PROGRESS" -> InProgress
                "SERVICE_ERROR" -> ServiceError
                "SUCCESS" -> Success
                else -> SdkUnknown(value)
            }
    }
}
