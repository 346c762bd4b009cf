package aws.sdk.kotlin.services.bedrockdataautomationruntime.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * <p>Request body for list tags for resource API call.</p>
 */
public class ListTagsForResourceRequest private constructor(builder: Builder) {
    /**
     * <p>The Amazon Resource Name (ARN) of the resource whose tags you want to retrieve.</p>
     */
    public val resourceArn: kotlin.String? = builder.resourceArn

    public companion object {
        /**
         * Runs the DSL block on a new builder and builds the request; a field the block leaves
         * unset stays null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListTagsForResourceRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListTagsForResourceRequest(")
        append("resourceArn=$resourceArn")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null ARN hashes to 0, which keeps this consistent with equals: two requests without an
        // ARN are equal and hash alike.
        var result = resourceArn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListTagsForResourceRequest

        if (resourceArn != other.resourceArn) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListTagsForResourceRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * <p>The Amazon Resource Name (ARN) of the resource whose tags you want to retrieve.</p>
         */
        public var resourceArn: kotlin.String? = null

        // Published so the public inline copy can call this internal constructor from caller code.
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ListTagsForResourceRequest) : this() {
            this.resourceArn = x.resourceArn
        }

        @PublishedApi
        internal fun build(): ListTagsForResourceRequest = ListTagsForResourceRequest(this)

        // No member is required, so there is nothing to fill in.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
