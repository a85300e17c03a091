package aws.sdk.kotlin.services.translate.serde

import aws.sdk.kotlin.services.translate.model.ConcurrentModificationException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ConcurrentModificationExceptionDeserializer : HttpDeserializer.NonStreaming<ConcurrentModificationException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ConcurrentModificationException {
        val builder = ConcurrentModificationException.Builder()

        if (payload != null) {
            deserializeConcurrentModificationExceptionError(builder, payload)
        }
        return builder.correctErrors().build()
    }
}
