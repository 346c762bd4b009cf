/*
 * Maps the service's modality strings to fixed singleton objects. Any unrecognized string is kept
 * in SdkUnknown, so its raw text stays available through value.
 */
package aws.sdk.kotlin.services.bedrockdataautomationruntime.model

public sealed class SemanticModality {
    public abstract val value: String

    public object Audio : SemanticModality() {
        override val value: String = "AUDIO"

        override fun toString(): String = "Audio"
    }

    public object Document : SemanticModality() {
        override val value: String = "DOCUMENT"

        override fun toString(): String = "Document"
    }

    public object Image : SemanticModality() {
        override val value: String = "IMAGE"

        override fun toString(): String = "Image"
    }

    public object Video : SemanticModality() {
        override val value: String = "VIDEO"

        override fun toString(): String = "Video"
    }

    public data class SdkUnknown(override val value: String) : SemanticModality() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is case-sensitive, so "audio" does not become Audio but SdkUnknown("audio"). As
         * a data class, that equals any other SdkUnknown holding the same text.
         */
        public fun fromValue(value: String): SemanticModality =
            when (value) {
                "AUDIO" -> Audio
                "IMAGE" -> Image
                "VIDEO" -> Video
                "DOCUMENT" -> Document
                else -> SdkUnknown(value)
            }

        /**
         * Lists only the four known objects and never includes SdkUnknown.
         */
        public fun values(): List<SemanticModality> = values

        private val values: List<SemanticModality> by lazy {
            listOf(
                Audio,
                Document,
                Image,
                Video,
            )
        }
    }
}
