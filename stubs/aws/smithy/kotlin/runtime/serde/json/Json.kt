// Stand-in for the runtime's JSON serde: the serializer and deserializer hand the JSON work to Jackson's streaming API.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken
import java.io.ByteArrayOutputStream

class JsonSerialName(val name: String)

private val factory = JsonFactory()

class JsonSerializer : Serializer {
    private val out = ByteArrayOutputStream()
    private val generator = factory.createGenerator(out)

    override fun beginStruct(descriptor: SdkObjectDescriptor) = generator.writeStartObject()
    override fun endStruct() = generator.writeEndObject()
    override fun beginField(descriptor: SdkFieldDescriptor) = generator.writeFieldName(descriptor.trait.name)
    override fun field(descriptor: SdkFieldDescriptor, value: String) = generator.writeStringField(descriptor.trait.name, value)
    override fun field(descriptor: SdkFieldDescriptor, value: Long) = generator.writeNumberField(descriptor.trait.name, value)
    override fun field(descriptor: SdkFieldDescriptor, value: Boolean) = generator.writeBooleanField(descriptor.trait.name, value)
    override fun field(descriptor: SdkFieldDescriptor, value: ByteArray) = generator.writeBinaryField(descriptor.trait.name, value)

    override fun <T> listField(descriptor: SdkFieldDescriptor, values: List<T>, serializeFn: (Serializer, T) -> Unit) {
        generator.writeArrayFieldStart(descriptor.trait.name)
        values.forEach { serializeFn(this, it) }
        generator.writeEndArray()
    }

    fun toByteArray(): ByteArray {
        generator.flush()
        return out.toByteArray()
    }
}

class JsonDeserializer(payload: ByteArray) : Deserializer {
    private val parser = factory.createParser(payload)
    private val structs = mutableListOf<SdkObjectDescriptor>()

    private fun expect(token: JsonToken?, what: String) {
        if (token != parser.currentToken()) throw DeserializationException("Expected $what but found ${parser.currentToken()}")
    }

    override fun beginStruct(descriptor: SdkObjectDescriptor) {
        if (parser.currentToken() == null) parser.nextToken()
        expect(JsonToken.START_OBJECT, "an object")
        structs.add(descriptor)
    }

    override fun findNextFieldIndex(): Int? {
        while (parser.nextToken() == JsonToken.FIELD_NAME) {
            val name = parser.currentName()
            if (parser.nextToken() == JsonToken.VALUE_NULL) continue
            return structs.last().fields.find { it.trait.name == name }?.index ?: -1
        }
        expect(JsonToken.END_OBJECT, "a field name")
        structs.removeAt(structs.lastIndex)
        return null
    }

    override fun <T> deserializeList(deserializeElement: (Deserializer) -> T): List<T> {
        expect(JsonToken.START_ARRAY, "a list")
        val list = mutableListOf<T>()
        while (parser.nextToken() != JsonToken.END_ARRAY) list.add(deserializeElement(this))
        return list
    }

    override fun deserializeString(): String {
        expect(JsonToken.VALUE_STRING, "a string")
        return parser.text
    }

    override fun deserializeInt(): Int {
        expect(JsonToken.VALUE_NUMBER_INT, "an integer")
        return parser.intValue
    }

    override fun deserializeInstant(format: TimestampFormat): Instant = Instant.parse(deserializeString())

    override fun skipValue() {
        parser.skipChildren()
    }
}
