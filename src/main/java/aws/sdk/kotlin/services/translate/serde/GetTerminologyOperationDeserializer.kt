/*
 * Turns the HTTP response of the GetTerminology call into either a GetTerminologyResponse or a
 * thrown TranslateException. The public deserializer checks the status first. A non-success status
 * goes to throwGetTerminologyError, which reads the error code and maps it to a specific
 * exception. A success body is parsed field by field into a response builder by
 * deserializeGetTerminologyOperationBody, which hands nested structures to the shared
 * TerminologyDataLocation and TerminologyProperties document readers.
 */
package aws.sdk.kotlin.services.translate.serde

import aws.sdk.kotlin.services.translate.model.GetTerminologyResponse
import aws.sdk.kotlin.services.translate.model.TranslateException
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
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

class GetTerminologyOperationDeserializer : HttpDeserializer.NonStreaming<GetTerminologyResponse> {
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetTerminologyResponse {
        // Any status outside the success range takes the error path; since that function returns
        // Nothing, the if expression still has the type GetTerminologyResponse.
        return if (!call.response.status.isSuccess()) {
            throwGetTerminologyError(context, call, payload)
        } else {
            val builder = GetTerminologyResponse.Builder()
            // A null payload skips parsing entirely, so the builder reaches correctErrors and
            // build with all fields unset.
            payload?.let { deserializeGetTerminologyOperationBody(builder, it) }
            builder.correctErrors()
            builder.build()
        }
    }
}

private fun throwGetTerminologyError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to a copy of the call so that each error deserializer below receives
    // a response carrying the same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body cannot be read, a generic exception is thrown with the parse failure
        // as its cause, and with response metadata but no error details.
        throw TranslateException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Map the modeled error code to its exception, falling back to the generic service exception
    val ex: TranslateException = when (errorDetails.code) {
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> TranslateException(errorDetails.message)
    }

    // Response metadata and the parsed error details are attached to whichever exception was
    // chosen, including the generic fallback.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

private fun deserializeGetTerminologyOperationBody(builder: GetTerminologyResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val AUXILIARYDATALOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AuxiliaryDataLocation"))
    val TERMINOLOGYDATALOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("TerminologyDataLocation"))
    val TERMINOLOGYPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("TerminologyProperties"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUXILIARYDATALOCATION_DESCRIPTOR)
        field(TERMINOLOGYDATALOCATION_DESCRIPTOR)
        field(TERMINOLOGYPROPERTIES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // AuxiliaryDataLocation has the same shape as TerminologyDataLocation, so both use
                // the same document reader.
                AUXILIARYDATALOCATION_DESCRIPTOR.index -> builder.auxiliaryDataLocation = deserializeTerminologyDataLocationDocument(deserializer)
                TERMINOLOGYDATALOCATION_DESCRIPTOR.index -> builder.terminologyDataLocation = deserializeTerminologyDataLocationDocument(deserializer)
                TERMINOLOGYPROPERTIES_DESCRIPTOR.index -> builder.terminologyProperties = deserializeTerminologyPropertiesDocument(deserializer)
                // A null index means the object has no more fields; names not in OBJ_DESCRIPTOR
                // fall to skipValue, so unknown fields are passed over rather than causing a
                // failure.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
