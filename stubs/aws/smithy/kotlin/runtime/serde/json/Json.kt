// Stand-in for the runtime package aws.smithy.kotlin.runtime.serde.json: JSON read and written through Jackson.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.StructSerializer
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonParseException
import com.fasterxml.jackson.core.JsonToken
import java.io.ByteArrayOutputStream

class JsonSerialName(val name: String) : FieldTrait

private val SdkFieldDescriptor.serialName: String
    get() = traits.filterIsInstance<JsonSerialName>().single().name

// Reads one value at a time, so a nested document deserializer handed this deserializer goes on
// from where it stands. Objects being read are kept on a stack with their descriptors.
class JsonDeserializer(payload: ByteArray) : Deserializer, Deserializer.FieldIterator, Deserializer.ElementIterator {
    private val parser = JsonFactory().createParser(payload)
    private val structs = ArrayDeque<SdkObjectDescriptor>()
    private var peeked: JsonToken? = null

    private fun peek(): JsonToken? = peeked ?: parser.nextToken().also { peeked = it }
    private fun next(): JsonToken? = peek().also { peeked = null }
    /**
     * A mismatched token throws Jackson's JsonParseException in this stub, unlike the
     * smithy-kotlin runtime, whose JSON deserializer reports such errors as
     * DeserializationException.
     */
    private fun expect(expected: Boolean, what: String) {
        if (!expected) throw JsonParseException(parser, "expected $what, found ${parser.currentToken()}")
    }

    override fun deserializeStruct(descriptor: SdkObjectDescriptor): Deserializer.FieldIterator {
        expect(next() == JsonToken.START_OBJECT, "an object")
        structs.addLast(descriptor)
        return this
    }

    override fun deserializeList(descriptor: SdkFieldDescriptor): Deserializer.ElementIterator {
        expect(next() == JsonToken.START_ARRAY, "an array")
        return this
    }

    override fun findNextFieldIndex(): Int? {
        while (true) {
            if (next() == JsonToken.END_OBJECT) {
                structs.removeLast()
                return null
            }
            val name = parser.currentName()
            // A field whose value is null is read as absent.
            if (peek() == JsonToken.VALUE_NULL) {
                next()
                continue
            }
            return structs.last().fields.find { it.serialName == name }?.index ?: Deserializer.FieldIterator.UNKNOWN_FIELD
        }
    }

    override fun skipValue() {
        next()
        parser.skipChildren()
    }

    override fun deserializeString(): String {
        expect(next()?.isScalarValue == true, "a string or number")
        return parser.text
    }

    override fun deserializeInt(): Int {
        expect(next() == JsonToken.VALUE_NUMBER_INT, "an integer")
        return parser.intValue
    }

    /**
     * Only epoch seconds can be read in this stub, unlike the smithy-kotlin runtime, whose
     * TimestampFormat also has ISO 8601 and RFC 5322 forms that its deserializer parses from
     * strings.
     */
    override fun deserializeInstant(format: TimestampFormat): Instant = when (format) {
        TimestampFormat.EPOCH_SECONDS -> {
            expect(next()?.isNumeric == true, "epoch seconds")
            Instant.fromEpochSeconds(parser.text)
        }
    }

    override fun hasNextElement(): Boolean {
        if (peek() != JsonToken.END_ARRAY) return true
        next()
        return false
    }

    override fun nextHasValue(): Boolean = peek() != JsonToken.VALUE_NULL

    override fun deserializeNull(): Nothing? {
        expect(next() == JsonToken.VALUE_NULL, "null")
        return null
    }
}

class JsonSerializer : Serializer, StructSerializer {
    private val out = ByteArrayOutputStream()
    private val generator = JsonFactory().createGenerator(out)

    override fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer {
        generator.writeStartObject()
        return this
    }

    override fun field(descriptor: SdkFieldDescriptor, value: String) {
        generator.writeStringField(descriptor.serialName, value)
    }

    override fun <T> field(descriptor: SdkFieldDescriptor, value: T, serializeFn: (Serializer, T) -> Unit) {
        generator.writeFieldName(descriptor.serialName)
        serializeFn(this, value)
    }

    override fun endStruct() {
        generator.writeEndObject()
    }

    fun toByteArray(): ByteArray {
        generator.flush()
        return out.toByteArray()
    }
}
