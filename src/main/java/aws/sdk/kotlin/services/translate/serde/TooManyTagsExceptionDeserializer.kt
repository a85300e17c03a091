package aws.sdk.kotlin.services.translate.serde

import aws.sdk.kotlin.services.translate.model.TooManyTagsException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * When the response carries no body, payload is null. Nothing is parsed in that case and the
 * exception is built with its fields unset.
 */
class TooManyTagsExceptionDeserializer : HttpDeserializer.NonStreaming<TooManyTagsException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): TooManyTagsException {
        val builder = TooManyTagsException.Builder()

        if (payload != null) {
            deserializeTooManyTagsExceptionError(builder, payload)
        }
        return builder.correctErrors().build()
    }
}
