/*
 * Builds the HTTP request for GetTerminology as a POST to the root path whose JSON body holds the
 * request's Name and TerminologyDataFormat. The descriptors are file-level values shared by every
 * call to serializeGetTerminologyOperationBody, and nothing from the input goes into the URL or
 * headers.
 */
package aws.sdk.kotlin.services.translate.serde

import aws.sdk.kotlin.services.translate.model.GetTerminologyRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class GetTerminologyOperationSerializer : HttpSerializer.NonStreaming<GetTerminologyRequest> {
    public override fun serialize(context: ExecutionContext, input: GetTerminologyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeGetTerminologyOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type that is already present, and the header is added
            // only when there is a body to describe.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

private fun serializeGetTerminologyOperationBody(context: ExecutionContext, input: GetTerminologyRequest): ByteArray {
    val serializer = JsonSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out of the JSON object rather than written as null; the enum is
        // written as its value string.
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.terminologyDataFormat?.let { field(TERMINOLOGYDATAFORMAT_DESCRIPTOR, it.value) }
    }

    return serializer.toByteArray()
}

/**
 * These descriptors are private to this file, so the same names in other serde files do not
 * collide.
 */
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
private val TERMINOLOGYDATAFORMAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("TerminologyDataFormat"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(NAME_DESCRIPTOR)
    field(TERMINOLOGYDATAFORMAT_DESCRIPTOR)
}
