/*
 * Holds an optional list of Tag values in an immutable object that is built through a nested
 * Builder. Instances come from the companion invoke, which runs a configuration block on a fresh
 * Builder and then calls build, or from copy, which first seeds a Builder with the current tags
 * and then applies the block. Equality, hashing and the string form all depend only on tags, so
 * two responses with equal lists compare equal.
 */
package aws.sdk.kotlin.services.bedrockdataautomationruntime.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListTagsForResourceResponse private constructor(builder: Builder) {
    /**
     * <p>The list of tags associated with the specified resource.</p>
     */
    public val tags: List<Tag>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListTagsForResourceResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListTagsForResourceResponse(")
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null list hashes to 0, and equals still treats a null list and an empty list as
        // different.
        var result = tags?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListTagsForResourceResponse

        if (tags != other.tags) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListTagsForResourceResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * <p>The list of tags associated with the specified resource.</p>
         */
        public var tags: List<Tag>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ListTagsForResourceResponse) : this() {
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): ListTagsForResourceResponse = ListTagsForResourceResponse(this)

        // Because tags is optional there is nothing to fill in, so the builder comes back
        // unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
