/*
 * Turns a DeleteParallelDataRequest into an HTTP POST to the root path with a JSON body. serialize
 * builds the request and hands the body to serializeDeleteParallelDataOperationBody. It then sets
 * the JSON content type if the body is not empty. The two functions share no state, and each call
 * builds its own descriptors and serializer.
 */
package aws.sdk.kotlin.services.translate.serde

import aws.sdk.kotlin.services.translate.model.DeleteParallelDataRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class DeleteParallelDataOperationSerializer : HttpSerializer.NonStreaming<DeleteParallelDataRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteParallelDataRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // Every request goes to the root path, and nothing in the path names the resource
            // being deleted.
            path.encoded = "/"
        }
        builder.body = HttpBody.fromBytes(serializeDeleteParallelDataOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type the builder already has.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeDeleteParallelDataOperationBody(context: ExecutionContext, input: DeleteParallelDataRequest): ByteArray {
    val serializer = JsonSerializer()

    // The descriptors are rebuilt on each call, and "Name" is the exact JSON key written for the
    // field.
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null name leaves the field out, giving the body {}. A name of "pd1" gives
        // {"Name":"pd1"}.
        input.name?.let { field(NAME_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}
