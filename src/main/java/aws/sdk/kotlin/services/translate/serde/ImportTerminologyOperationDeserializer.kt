package aws.sdk.kotlin.services.translate.serde

import aws.sdk.kotlin.services.translate.model.ImportTerminologyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Any non-success status goes to the error path, which always throws.
 */
class ImportTerminologyOperationDeserializer : HttpDeserializer.NonStreaming<ImportTerminologyResponse> {
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ImportTerminologyResponse {
        return if (!call.response.status.isSuccess()) {
            throwImportTerminologyError(context, call, payload)
        } else {
            val builder = ImportTerminologyResponse.Builder()
            // A null payload leaves every field unset; the builder is still corrected and built.
            payload?.let { deserializeImportTerminologyOperationBody(builder, it) }
            builder.correctErrors()
            builder.build()
        }
    }
}
