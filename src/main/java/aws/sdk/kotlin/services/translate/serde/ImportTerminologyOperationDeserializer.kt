/*
 * Turns the HTTP response of ImportTerminology into an ImportTerminologyResponse or a thrown
 * TranslateException. It follows the same flow as the GetTerminology deserializer: a status check,
 * then either error mapping or field-by-field parsing. Its helpers are internal rather than
 * private, so other code in the module can call them. The error mapping covers six modeled codes,
 * including limit, tag-count and concurrent-modification errors. Any other code becomes a plain
 * TranslateException carrying the service message.
 */
package aws.sdk.kotlin.services.translate.serde

import aws.sdk.kotlin.services.translate.model.ImportTerminologyResponse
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

class ImportTerminologyOperationDeserializer : HttpDeserializer.NonStreaming<ImportTerminologyResponse> {
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ImportTerminologyResponse {
        // A failed status never reaches the body parser, and throwImportTerminologyError always
        // throws.
        return if (!call.response.status.isSuccess()) {
            throwImportTerminologyError(context, call, payload)
        } else {
            val builder = ImportTerminologyResponse.Builder()
            // An absent payload leaves every field unset before correctErrors and build run.
            payload?.let { deserializeImportTerminologyOperationBody(builder, it) }
            builder.correctErrors()
            builder.build()
        }
    }
}

internal fun throwImportTerminologyError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The copy keeps the original call but swaps in a response that carries the payload, which
    // each modeled-error deserializer reads again.
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails: ErrorDetails = try {
        // The code and message come from the headers and payload; an exception here means the body
        // could not be parsed as an error document.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw TranslateException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Each known code builds its exception from the full wrapped call; an unmatched code keeps
    // only errorDetails.message.
    val ex: TranslateException = when (errorDetails.code) {
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyTagsException" -> TooManyTagsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConcurrentModificationException" -> ConcurrentModificationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> TranslateException(errorDetails.message)
    }

    // Metadata is set after the mapping so that every branch, including the fallback, carries the
    // response and the parsed error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeImportTerminologyOperationBody(builder: ImportTerminologyResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val AUXILIARYDATALOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AuxiliaryDataLocation"))
    val TERMINOLOGYPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("TerminologyProperties"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUXILIARYDATALOCATION_DESCRIPTOR)
        field(TERMINOLOGYPROPERTIES_DESCRIPTOR)
    }

    // Fields may arrive in any order; each index found is matched to its descriptor, and the loop
    // ends when findNextFieldIndex returns null.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The auxiliary location is read with the TerminologyDataLocation reader, as in
                // the GetTerminology response.
                AUXILIARYDATALOCATION_DESCRIPTOR.index -> builder.auxiliaryDataLocation = deserializeTerminologyDataLocationDocument(deserializer)
                TERMINOLOGYPROPERTIES_DESCRIPTOR.index -> builder.terminologyProperties = deserializeTerminologyPropertiesDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
