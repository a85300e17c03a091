/*
 * Builds the HTTP request for an UpdateParallelData call: a POST to the root path whose body is
 * the request written as JSON. The class sets the method and path, then asks
 * serializeUpdateParallelDataOperationBody for the body bytes. That function hands the nested
 * ParallelDataConfig to serializeParallelDataConfigDocument. Each call creates a fresh request
 * builder and JSON serializer.
 */
package aws.sdk.kotlin.services.translate.serde

import aws.sdk.kotlin.services.translate.model.ParallelDataConfig
import aws.sdk.kotlin.services.translate.model.UpdateParallelDataRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class UpdateParallelDataOperationSerializer : HttpSerializer.NonStreaming<UpdateParallelDataRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateParallelDataRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        // A body is always produced. When every input field is null, it holds an empty JSON
        // object.
        builder.body = HttpBody.fromBytes(serializeUpdateParallelDataOperationBody(context, input))

        // Content-Type is added only when the body is not HttpBody.Empty, and setMissing leaves
        // any value already in the headers untouched.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}

/**
 * Each descriptor's JsonSerialName is the key written for that field in the JSON object.
 */
private fun serializeUpdateParallelDataOperationBody(context: ExecutionContext, input: UpdateParallelDataRequest): ByteArray {
    val serializer = JsonSerializer()

    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClientToken"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val PARALLELDATACONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ParallelDataConfig"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTTOKEN_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PARALLELDATACONFIG_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null inputs are left out rather than written as JSON null.
        input.clientToken?.let { field(CLIENTTOKEN_DESCRIPTOR, it) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        // The nested config is written as its own JSON object, with
        // serializeParallelDataConfigDocument passed as the serializer for that field.
        input.parallelDataConfig?.let { field(PARALLELDATACONFIG_DESCRIPTOR, it, ::serializeParallelDataConfigDocument) }
    }

    return serializer.toByteArray()
}

/**
 * Writes a ParallelDataConfig as a JSON object with Format and S3Uri keys. A null member is left
 * out, so a config with both members null becomes an empty object.
 */
private fun serializeParallelDataConfigDocument(serializer: Serializer, input: ParallelDataConfig) {
    val FORMAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Format"))
    val S3URI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("S3Uri"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FORMAT_DESCRIPTOR)
        field(S3URI_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The format is written as the enum's value string, the same form the response side reads
        // back through fromValue.
        input.format?.let { field(FORMAT_DESCRIPTOR, it.value) }
        input.s3Uri?.let { field(S3URI_DESCRIPTOR, it) }
    }
}
