/*
 * Turns the HTTP reply of an UpdateParallelData call into an UpdateParallelDataResponse, or throws
 * an exception for it. The deserializer class checks the status code first. On success, the JSON
 * body goes through deserializeUpdateParallelDataOperationBody into a response builder. On any
 * other status, throwUpdateParallelDataError reads the error code from the headers and body and
 * picks a matching exception deserializer. Both paths work only from the payload bytes the caller
 * passes in.
 */
package aws.sdk.kotlin.services.translate.serde

import aws.sdk.kotlin.services.translate.model.ParallelDataStatus
import aws.sdk.kotlin.services.translate.model.TranslateException
import aws.sdk.kotlin.services.translate.model.UpdateParallelDataResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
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
import aws.smithy.kotlin.runtime.time.Instant

class UpdateParallelDataOperationDeserializer : HttpDeserializer.NonStreaming<UpdateParallelDataResponse> {
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateParallelDataResponse {
        // Success is judged by the status code alone. Because throwUpdateParallelDataError returns
        // Nothing, it can stand as this branch's value.
        return if (!call.response.status.isSuccess()) {
            throwUpdateParallelDataError(context, call, payload)
        } else {
            val builder = UpdateParallelDataResponse.Builder()
            // A null payload does not fail. It leaves every builder field unset, and the response
            // is still built.
            payload?.let { deserializeUpdateParallelDataOperationBody(builder, it) }
            // correctErrors runs after the body has set its fields and before build, so it sees
            // whatever the payload supplied.
            builder.correctErrors()
            builder.build()
        }
    }
}

internal fun throwUpdateParallelDataError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload bytes already read are attached to the wrapped response, so the code lookup
    // below and the per-type deserializer read the same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    // The per-type exception deserializers get this copy, so they see a response that carries the
    // payload rather than the original call.
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the headers or body cannot be parsed as an error, a generic TranslateException is thrown
    // instead. It wraps the parse failure, and its metadata comes from the response with no error
    // details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = TranslateException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(e, wrappedResponse, null)
        throw e
    }

    // The code is matched exactly against eight names, and each match builds its own exception
    // type from the same wrapped call and payload. Any other code falls back to a
    // TranslateException that carries only the parsed message.
    val e = when (errorDetails.code) {
        "ConcurrentModificationException" -> ConcurrentModificationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> TranslateException(errorDetails.message)
    }
    // Metadata from both the wrapped response and the parsed details is attached to whichever
    // exception was chosen, just before it is thrown.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

/**
 * Reads one JSON object from payload and sets the four known fields on builder. A field absent
 * from the object leaves its builder value as it was.
 */
internal fun deserializeUpdateParallelDataOperationBody(builder: UpdateParallelDataResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val LATESTUPDATEATTEMPTAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LatestUpdateAttemptAt"))
    val LATESTUPDATEATTEMPTSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("LatestUpdateAttemptStatus"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))

    // The object descriptor gives each field the index that findNextFieldIndex reports when it
    // meets that field's key.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LATESTUPDATEATTEMPTAT_DESCRIPTOR)
        field(LATESTUPDATEATTEMPTSTATUS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex returns null at the end of the object, which breaks the loop. A
            // key that matches none of the four descriptors lands in else and its value is
            // skipped, so extra fields in the reply do not fail the read.
            when (findNextFieldIndex()) {
                // The timestamp is read as text and passed to Instant.fromEpochSeconds, so it is
                // taken as seconds since the epoch.
                LATESTUPDATEATTEMPTAT_DESCRIPTOR.index -> builder.latestUpdateAttemptAt = Instant.fromEpochSeconds(deserializeString())
                // Both status fields pass the raw string through ParallelDataStatus.fromValue.
                LATESTUPDATEATTEMPTSTATUS_DESCRIPTOR.index -> builder.latestUpdateAttemptStatus = ParallelDataStatus.fromValue(deserializeString())
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = ParallelDataStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
