/*
 * Reads the HTTP reply to a DeleteTerminology call. A success status yields an empty response, and
 * no payload bytes are read. Any other status goes to throwDeleteTerminologyError. That function
 * parses the error code from the headers and payload, then throws an exception chosen by that
 * code, with error metadata attached. Because it returns Nothing, deserialize goes past the status
 * check only on success.
 */
package aws.sdk.kotlin.services.translate.serde

import aws.sdk.kotlin.services.translate.model.DeleteTerminologyResponse
import aws.sdk.kotlin.services.translate.model.TranslateException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteTerminologyOperationDeserializer : HttpDeserializer.NonStreaming<DeleteTerminologyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteTerminologyResponse {
        if (!call.response.status.isSuccess()) throwDeleteTerminologyError(context, call, payload)

        // The response carries no fields from the payload, so a successful body is ignored.
        val builder = DeleteTerminologyResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwDeleteTerminologyError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The copied call holds a response carrying the already-read payload, so the exception
    // deserializers and the metadata step can still reach those bytes.
    val wrappedCall = call.copy(response = call.response.withPayload(payload))
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (e: Exception) {
        val ex = TranslateException("Failed to parse response as 'awsJson1_1' error", e)
        setAseErrorMetadata(ex, wrappedCall.response, null)
        throw ex
    }
    // The code string must match a case exactly. Each of the four known codes is built by its own
    // deserializer from the wrapped call and then tagged with the parsed details.
    when (errorDetails.code) {
        "InvalidParameterValueException" -> {
            val ex = InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(ex, wrappedCall.response, errorDetails)
            throw ex
        }

        "InternalServerException" -> {
            val ex = InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(ex, wrappedCall.response, errorDetails)
            throw ex
        }

        "TooManyRequestsException" -> {
            val ex = TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(ex, wrappedCall.response, errorDetails)
            throw ex
        }

        "ResourceNotFoundException" -> {
            val ex = ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(ex, wrappedCall.response, errorDetails)
            throw ex
        }

        else -> {
            // Any code not listed, such as an unknown or empty one, becomes a generic
            // TranslateException carrying the server's message.
            val ex = TranslateException(errorDetails.message)
            setAseErrorMetadata(ex, wrappedCall.response, errorDetails)
            throw ex
        }
    }
}
