package aws.sdk.kotlin.services.translate.serde

import aws.sdk.kotlin.services.translate.model.TooManyRequestsException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * When the response carries no body, payload is null. Nothing is parsed in that case and the
 * exception is built with its message unset.
 */
class TooManyRequestsExceptionDeserializer : HttpDeserializer.NonStreaming<TooManyRequestsException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): TooManyRequestsException {
        val builder = TooManyRequestsException.Builder()

        if (payload != null) {
            deserializeTooManyRequestsExceptionError(builder, payload)
        }
        return builder.correctErrors().build()
    }
}
