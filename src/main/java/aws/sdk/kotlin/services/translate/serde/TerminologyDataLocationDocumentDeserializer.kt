/*
 * Reads a JSON object with the string keys "RepositoryType" and "Location" into a
 * TerminologyDataLocation. Each key is matched by the index its descriptor got when it was
 * registered, and the rest are skipped.
 */
package aws.sdk.kotlin.services.translate.serde

import aws.sdk.kotlin.services.translate.model.TerminologyDataLocation
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeTerminologyDataLocationDocument(deserializer: Deserializer): TerminologyDataLocation {
    val builder = TerminologyDataLocation.Builder()
    val REPOSITORYTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RepositoryType"))
    val LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Location"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(REPOSITORYTYPE_DESCRIPTOR)
        field(LOCATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Both values are kept as plain strings, so RepositoryType is not mapped to any enum.
            // The getTerminology test expects {"RepositoryType":"S3","Location":"t"} to give "S3"
            // and "t".
            when (findNextFieldIndex()) {
                REPOSITORYTYPE_DESCRIPTOR.index -> builder.repositoryType = deserializeString()
                LOCATION_DESCRIPTOR.index -> builder.location = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
