/*
 * Turns an HTTP response for deleting parallel data into either a DeleteParallelDataResponse or a
 * thrown exception. A success status sends the body to deserializeDeleteParallelDataOperationBody,
 * which reads Name and Status into a Builder; any other status goes to
 * throwDeleteParallelDataError, which parses the error code with RestJsonErrorDeserializer and
 * picks a matching typed exception deserializer. Every thrown exception gets response metadata
 * through setAseErrorMetadata before it leaves.
 */
package aws.sdk.kotlin.services.translate.serde

import aws.sdk.kotlin.services.translate.model.DeleteParallelDataResponse
import aws.sdk.kotlin.services.translate.model.ParallelDataStatus
import aws.sdk.kotlin.services.translate.model.TranslateException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class DeleteParallelDataOperationDeserializer : HttpDeserializer.NonStreaming<DeleteParallelDataResponse> {
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteParallelDataResponse {
        // Because throwDeleteParallelDataError returns Nothing, the if branch type-checks as the
        // response type while always throwing.
        return if (!call.response.status.isSuccess()) {
            throwDeleteParallelDataError(context, call, payload)
        } else {
            val builder = DeleteParallelDataResponse.Builder()
            // A null payload leaves both fields unset, giving a response with null name and
            // status.
            payload?.let { deserializeDeleteParallelDataOperationBody(builder, it) }
            builder.correctErrors()
            builder.build()
        }
    }
}

internal fun deserializeDeleteParallelDataOperationBody(builder: DeleteParallelDataResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // The enum arrives as a string; "ACTIVE" becomes ParallelDataStatus.Active, while
                // an unlisted value such as "ARCHIVED" becomes SdkUnknown("ARCHIVED").
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { ParallelDataStatus.fromValue(it) }

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal fun throwDeleteParallelDataError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is placed on a copy of the call's response so the typed deserializers and
    // setAseErrorMetadata receive a response carrying the body.
    val wrappedCall = call.copy(response = call.response.withPayload(payload))
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (e: Exception) {
        // If the error body cannot be parsed, a generic TranslateException wraps the parse failure
        // as its cause, with metadata set from the response and no error details.
        val ex = TranslateException("Failed to parse response as 'awsJson1_1' error", e)
        setAseErrorMetadata(ex, wrappedCall.response, null)
        throw ex
    }
    // Dispatch is by exact code string; a code with no branch here, such as ConflictException,
    // falls to the generic TranslateException below.
    when (errorDetails.code) {
        "ConcurrentModificationException" -> {
            val ex = ConcurrentModificationExceptionDeserializer().deserialize(context, wrappedCall, payload)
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
            // The fallback keeps the parsed message but loses the specific type, so callers can
            // only catch it as TranslateException.
            val ex = TranslateException(errorDetails.message)
            setAseErrorMetadata(ex, wrappedCall.response, errorDetails)
            throw ex
        }
    }
}
