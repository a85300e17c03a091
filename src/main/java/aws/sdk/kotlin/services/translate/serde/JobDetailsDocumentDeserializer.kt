/*
 * Reads a JSON object of three integer counts into a JobDetails. The counts are declared as field
 * descriptors on one object descriptor. The struct's field iterator is polled until it reports the
 * end, and each matched value is set on the builder before correctErrors() and build() give the
 * result.
 */
package aws.sdk.kotlin.services.translate.serde

import aws.sdk.kotlin.services.translate.model.JobDetails
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeJobDetailsDocument(deserializer: Deserializer): JobDetails {
    val builder = JobDetails.Builder()
    val DOCUMENTSWITHERRORSCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("DocumentsWithErrorsCount"))
    val INPUTDOCUMENTSCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("InputDocumentsCount"))
    val TRANSLATEDDOCUMENTSCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("TranslatedDocumentsCount"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DOCUMENTSWITHERRORSCOUNT_DESCRIPTOR)
        field(INPUTDOCUMENTSCOUNT_DESCRIPTOR)
        field(TRANSLATEDDOCUMENTSCOUNT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Keys match in any order, and a repeated key overwrites the earlier value. Null ends
            // the object, and any other index, such as one for an unregistered key, has its whole
            // value skipped.
            when (findNextFieldIndex()) {
                DOCUMENTSWITHERRORSCOUNT_DESCRIPTOR.index -> builder.documentsWithErrorsCount = deserializeInt()
                INPUTDOCUMENTSCOUNT_DESCRIPTOR.index -> builder.inputDocumentsCount = deserializeInt()
                TRANSLATEDDOCUMENTSCOUNT_DESCRIPTOR.index -> builder.translatedDocumentsCount = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
