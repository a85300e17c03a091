package aws.sdk.kotlin.services.translate.transform

import aws.sdk.kotlin.services.translate.model.UpdateParallelDataRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Every request goes as a POST to the root path, with the input carried in the body.
 */
class UpdateParallelDataOperationSerializer : HttpSerialize<UpdateParallelDataRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateParallelDataRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        val payload = serializeUpdateParallelDataOperationBody(context, input)
        builder.body = ByteArrayContent(payload)

        // setMissing keeps a Content-Type already set on the builder; the header is only added
        // when a body is present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}
