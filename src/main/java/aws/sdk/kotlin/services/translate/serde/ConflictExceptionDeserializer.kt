package aws.sdk.kotlin.services.translate.serde

import aws.sdk.kotlin.services.translate.model.ConflictException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ConflictExceptionDeserializer : HttpDeserializer.NonStreaming<ConflictException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ConflictException {
        val builder = ConflictException.Builder()

        if (payload != null) {
            deserializeConflictExceptionError(builder, payload)
        }
        return builder.correctErrors().build()
    }
}
