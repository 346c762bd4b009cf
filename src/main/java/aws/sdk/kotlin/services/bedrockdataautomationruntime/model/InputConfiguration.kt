/*
 * Describes the input for a data automation job: a required s3Uri and an optional nested
 * AssetProcessingConfiguration. Values flow from a Builder, filled through the companion invoke or
 * through copy, into the private constructor, which rejects a missing s3Uri. correctErrors on the
 * Builder can be called before build() to avoid that failure.
 */
package aws.sdk.kotlin.services.bedrockdataautomationruntime.model

import aws.smithy.kotlin.runtime.SdkDsl

class InputConfiguration private constructor(builder: Builder) {
    val assetProcessingConfiguration: aws.sdk.kotlin.services.bedrockdataautomationruntime.model.AssetProcessingConfiguration? = builder.assetProcessingConfiguration
    /**
     * requireNotNull throws IllegalArgumentException with this message when the builder's s3Uri is
     * still null, so a built InputConfiguration always has a non-null s3Uri.
     */
    val s3Uri: kotlin.String = requireNotNull(builder.s3Uri) { "A non-null value must be provided for s3Uri" }

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): InputConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("InputConfiguration(")
        append("assetProcessingConfiguration=$assetProcessingConfiguration,")
        append("s3Uri=$s3Uri")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = assetProcessingConfiguration?.hashCode() ?: 0
        // s3Uri is non-null here, so unlike the optional field above it needs no null fallback.
        result = 31 * result + (s3Uri.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as InputConfiguration

        if (assetProcessingConfiguration != other.assetProcessingConfiguration) return false
        if (s3Uri != other.s3Uri) return false

        return true
    }

    fun copy(block: Builder.() -> kotlin.Unit = {}): InputConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var assetProcessingConfiguration: aws.sdk.kotlin.services.bedrockdataautomationruntime.model.AssetProcessingConfiguration? = null
        var s3Uri: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: InputConfiguration) : this() {
            this.assetProcessingConfiguration = x.assetProcessingConfiguration
            this.s3Uri = x.s3Uri
        }

        @PublishedApi
        internal fun build(): InputConfiguration = InputConfiguration(this)

        // Replaces any earlier assetProcessingConfiguration with one built by running the block on
        // a new nested Builder.
        fun assetProcessingConfiguration(block: aws.sdk.kotlin.services.bedrockdataautomationruntime.model.AssetProcessingConfiguration.Builder.() -> kotlin.Unit) {
            this.assetProcessingConfiguration = aws.sdk.kotlin.services.bedrockdataautomationruntime.model.AssetProcessingConfiguration.invoke(block)
        }

        internal fun correctErrors(): Builder = apply {
            // An unset s3Uri becomes an empty string, which lets build() pass the requireNotNull
            // check, while a value already set is kept.
            if (s3Uri == null) s3Uri = ""
        }
    }
}
