/*
 * Maps custom-output match results: MATCH and NO_MATCH become singletons, and fromValue wraps any
 * other string in SdkUnknown, keeping it in value. toString gives the Kotlin name rather than the
 * wire value, for example NoMatch against NO_MATCH.
 */
package aws.sdk.kotlin.services.bedrockdataautomationruntime.model

public sealed class CustomOutputStatus {
    public abstract val value: String

    public object Match : CustomOutputStatus() {
        override val value: String = "MATCH"

        override fun toString(): String = "Match"
    }

    public object NoMatch : CustomOutputStatus() {
        override val value: String = "NO_MATCH"

        override fun toString(): String = "NoMatch"
    }

    public data class SdkUnknown(override val value: String) : CustomOutputStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): CustomOutputStatus =
            when (value) {
                "MATCH" -> Match
                "NO_MATCH" -> NoMatch
                else -> SdkUnknown(value)
            }
    }
}
