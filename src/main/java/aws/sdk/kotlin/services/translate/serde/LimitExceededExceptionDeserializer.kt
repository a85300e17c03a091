package aws.sdk.kotlin.services.translate.serde

import aws.sdk.kotlin.services.translate.model.LimitExceededException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class LimitExceededExceptionDeserializer : HttpDeserializer.NonStreaming<LimitExceededException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): LimitExceededException {
        val builder = LimitExceededException.Builder()

        if (payload != null) {
            deserializeLimitExceededExceptionError(builder, payload)
        }
        return builder.correctErrors().build()
    }
}
