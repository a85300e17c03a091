package aws.sdk.kotlin.services.translate.serde

import aws.sdk.kotlin.services.translate.model.InvalidRequestException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class InvalidRequestExceptionDeserializer : HttpDeserializer.NonStreaming<InvalidRequestException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidRequestException {
        val builder = InvalidRequestException.Builder()

        if (payload != null) {
            deserializeInvalidRequestExceptionError(builder, payload)
        }
        return builder.correctErrors().build()
    }
}
