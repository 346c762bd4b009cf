// Stand-in for the runtime's serde package: field and object descriptors and the format-neutral
// serializer and deserializer that the document functions are written against.
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat

enum class SerialKind { String, Integer, Long, Boolean, Timestamp, Blob, Enum, Struct, List }

class SdkFieldDescriptor(val kind: SerialKind, val trait: JsonSerialName) {
    var index: Int = 0
        internal set
}

class SdkObjectDescriptor private constructor(val fields: List<SdkFieldDescriptor>) {
    class Builder {
        internal val fields = mutableListOf<SdkFieldDescriptor>()

        fun field(descriptor: SdkFieldDescriptor) {
            descriptor.index = fields.size
            fields.add(descriptor)
        }
    }

    companion object {
        fun build(block: Builder.() -> Unit): SdkObjectDescriptor = SdkObjectDescriptor(Builder().apply(block).fields)
    }
}

class SerializationException(message: String) : RuntimeException(message)

class DeserializationException(message: String) : RuntimeException(message)

interface Serializer {
    fun beginStruct(descriptor: SdkObjectDescriptor)
    fun endStruct()
    fun beginField(descriptor: SdkFieldDescriptor)
    fun field(descriptor: SdkFieldDescriptor, value: String)
    fun field(descriptor: SdkFieldDescriptor, value: Long)
    fun field(descriptor: SdkFieldDescriptor, value: Boolean)
    fun field(descriptor: SdkFieldDescriptor, value: ByteArray)
    fun <T> listField(descriptor: SdkFieldDescriptor, values: List<T>, serializeFn: (Serializer, T) -> Unit)
}

inline fun Serializer.serializeStruct(descriptor: SdkObjectDescriptor, block: Serializer.() -> Unit) {
    beginStruct(descriptor)
    block()
    endStruct()
}

fun <T> Serializer.field(descriptor: SdkFieldDescriptor, value: T, serializeFn: (Serializer, T) -> Unit) {
    beginField(descriptor)
    serializeFn(this, value)
}

/**
 * Readers of a value read the one that the last findNextFieldIndex stopped on.
 * findNextFieldIndex passes over null values, gives -1 for a name the descriptor lacks and null at
 * the end of the object.
 */
interface Deserializer {
    fun beginStruct(descriptor: SdkObjectDescriptor)
    fun findNextFieldIndex(): Int?
    fun <T> deserializeList(deserializeElement: (Deserializer) -> T): List<T>
    fun deserializeString(): String
    fun deserializeInt(): Int
    fun deserializeInstant(format: TimestampFormat): Instant
    fun skipValue()
}

inline fun <T> Deserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: Deserializer.() -> T): T {
    beginStruct(descriptor)
    return block()
}
