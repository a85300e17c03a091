package aws.sdk.kotlin.services.translate.serde

import aws.sdk.kotlin.services.translate.model.DeleteTerminologyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteTerminologyOperationDeserializer : HttpDeserializer.NonStreaming<DeleteTerminologyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteTerminologyResponse {
        // Non-success statuses never return here, because the error function's return type is
        // Nothing. A successful response body is not read.
        if (!call.response.status.isSuccess()) throwDeleteTerminologyError(context, call, payload)

        val builder = DeleteTerminologyResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
