// Stand-in for the runtime's JSON error reader: the code and message of an error response, read with Jackson.
package aws.smithy.kotlin.runtime.awsprotocol.json

import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.http.Headers
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonParseException
import com.fasterxml.jackson.core.JsonToken

object RestJsonErrorDeserializer {
    fun deserialize(headers: Headers, payload: ByteArray?): ErrorDetails {
        val fields = mutableMapOf<String, String>()
        if (payload != null && payload.isNotEmpty()) {
            val parser = JsonFactory().createParser(payload)
            if (parser.nextToken() != JsonToken.START_OBJECT) throw JsonParseException(parser, "error body is not a JSON object")
            while (parser.nextToken() == JsonToken.FIELD_NAME) {
                val name = parser.currentName()
                if (parser.nextToken() == JsonToken.VALUE_STRING) fields[name] = parser.text else parser.skipChildren()
            }
        }
        val code = headers["X-Amzn-ErrorType"] ?: fields["__type"] ?: fields["code"]
        return ErrorDetails(code?.substringAfter('#')?.substringBefore(':'), fields["message"] ?: fields["Message"])
    }
}
