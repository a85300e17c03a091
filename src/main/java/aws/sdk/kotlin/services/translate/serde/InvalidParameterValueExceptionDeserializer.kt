package aws.sdk.kotlin.services.translate.serde

import aws.sdk.kotlin.services.translate.model.InvalidParameterValueException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class InvalidParameterValueExceptionDeserializer : HttpDeserializer.NonStreaming<InvalidParameterValueException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidParameterValueException {
        val builder = InvalidParameterValueException.Builder()

        if (payload != null) {
            deserializeInvalidParameterValueExceptionError(builder, payload)
        }
        return builder.correctErrors().build()
    }
}
