/*
 * Holds one immutable output segment made of three nullable results, with equality, hashing and a
 * string form based on their values. Instances come from the companion invoke, which runs a block
 * on a fresh Builder and then calls build, or from copy, which first fills a Builder from an
 * existing instance. The constructor reads each Builder field once, so changing the Builder later
 * does not affect an object already built.
 */
package aws.sdk.kotlin.services.bedrockdataautomationruntime.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

public class OutputSegment private constructor(builder: Builder) {

    /**
     * Custom blueprint output result.
     */
    public val customOutput: String? = builder.customOutput

    /**
     * Indicates the status of the custom output result obtained from the matched blueprint.
     */
    public val customOutputStatus: CustomOutputStatus? = builder.customOutputStatus

    /**
     * Standard result that applies to all data types.
     */
    public val standardOutput: String? = builder.standardOutput

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): OutputSegment = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("OutputSegment(")
        append("customOutput=$customOutput,")
        append("customOutputStatus=$customOutputStatus,")
        append("standardOutput=$standardOutput")
        append(")")
    }

    override fun hashCode(): Int {
        // Combines the three fields in declaration order with multiplier 31, counting a null field
        // as 0. For example, all three null gives 0. Equal instances always hash alike because
        // equals compares the same three fields.
        var result = customOutput?.hashCode() ?: 0
        result = 31 * result + (customOutputStatus?.hashCode() ?: 0)
        result = 31 * result + (standardOutput?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so an instance of a subclass never equals this
        // one.
        if (other == null || this::class != other::class) return false

        other as OutputSegment

        if (customOutput != other.customOutput) return false
        if (customOutputStatus != other.customOutputStatus) return false
        if (standardOutput != other.standardOutput) return false

        return true
    }

    /**
     * Because this function is inline, the PublishedApi Builder constructor and build must stay
     * reachable from callers' compiled code. With the default empty block it returns an equal but
     * separate instance.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): OutputSegment = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var customOutput: String? = null

        public var customOutputStatus: CustomOutputStatus? = null

        public var standardOutput: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: OutputSegment) : this() {
            this.customOutput = x.customOutput
            this.customOutputStatus = x.customOutputStatus
            this.standardOutput = x.standardOutput
        }

        @PublishedApi
        internal fun build(): OutputSegment = OutputSegment(this)

        // Returns the builder unchanged and neither checks nor fills any field.
        internal fun correctErrors(): Builder = this
    }
}
