package aws.sdk.kotlin.services.translate.serde

import aws.sdk.kotlin.services.translate.model.DeleteParallelDataResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteParallelDataOperationDeserializer : HttpDeserializer.NonStreaming<DeleteParallelDataResponse> {
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteParallelDataResponse {
        return if (!call.response.status.isSuccess()) {
            throwDeleteParallelDataError(context, call, payload)
        } else {
            val builder = DeleteParallelDataResponse.Builder()
            payload?.let { deserializeDeleteParallelDataOperationBody(builder, it) }
            builder.correctErrors()
            builder.build()
        }
    }
}
