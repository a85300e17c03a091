package aws.sdk.kotlin.services.translate.serde

import aws.sdk.kotlin.services.translate.model.DeleteParallelDataRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteParallelDataOperationSerializer : HttpSerializer.NonStreaming<DeleteParallelDataRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteParallelDataRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // Every request is a POST to path "/"; the operation name is not part of the URL.
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        builder.body = HttpBody.fromBytes(serializeDeleteParallelDataOperationBody(context, input))
        // The header is added only when there is a body to describe. setMissing keeps a
        // Content-Type that was already set elsewhere.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
