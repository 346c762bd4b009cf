/*
 * Holds the single required S3 URI string for output, built through a nested Builder whose s3Uri
 * starts as null. The check happens in the constructor, so building from a Builder left without
 * s3Uri fails with an IllegalArgumentException from requireNotNull. copy pre-fills the Builder
 * from the current object, which keeps the required field set unless the block clears it.
 */
package aws.sdk.kotlin.services.bedrockdataautomationruntime.model

import aws.smithy.kotlin.runtime.SdkDsl

public class OutputConfiguration private constructor(builder: Builder) {
    public val s3Uri: kotlin.String = requireNotNull(builder.s3Uri) { "A non-null value must be provided for s3Uri" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): OutputConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("OutputConfiguration(")
        append("s3Uri=$s3Uri")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = s3Uri.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as OutputConfiguration

        if (s3Uri != other.s3Uri) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): OutputConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var s3Uri: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: OutputConfiguration) : this() {
            this.s3Uri = x.s3Uri
        }

        @PublishedApi
        internal fun build(): OutputConfiguration = OutputConfiguration(this)

        // Fills required members with defaults so a partially read value can still be built
        internal fun correctErrors(): Builder {
            // A URI that is already set is left as is, and only a null one is replaced, which lets
            // the following build pass its non-null check.
            if (s3Uri == null) s3Uri = ""
            return this
        }
    }
}
