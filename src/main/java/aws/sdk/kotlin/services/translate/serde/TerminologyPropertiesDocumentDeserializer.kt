/*
 * Reads a terminology's properties from a JSON object into TerminologyProperties. Ten keys are
 * declared as descriptors on one object descriptor. The field loop dispatches on the matched index
 * to read a string, an integer, an epoch-seconds timestamp, an enum parsed from its string, or a
 * list of strings read through a nested list iterator. Unregistered keys are skipped, and the
 * builder is finished with correctErrors() and build() once the object ends.
 */
package aws.sdk.kotlin.services.translate.serde

import aws.sdk.kotlin.services.translate.model.TerminologyDataFormat
import aws.sdk.kotlin.services.translate.model.TerminologyProperties
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeTerminologyPropertiesDocument(deserializer: Deserializer): TerminologyProperties {
    val builder = TerminologyProperties.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedAt"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val FORMAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Format"))
    val LASTUPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastUpdatedAt"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val SIZEBYTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("SizeBytes"))
    val SOURCELANGUAGECODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SourceLanguageCode"))
    val TARGETLANGUAGECODES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("TargetLanguageCodes"))
    val TERMCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("TermCount"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(FORMAT_DESCRIPTOR)
        field(LASTUPDATEDAT_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(SIZEBYTES_DESCRIPTOR)
        field(SOURCELANGUAGECODE_DESCRIPTOR)
        field(TARGETLANGUAGECODES_DESCRIPTOR)
        field(TERMCOUNT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // Timestamps are read as epoch seconds that may have a fraction: the
                // getTerminology test expects "CreatedAt":1.5 to be the instant 1500 milliseconds
                // after the epoch.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                // The wire string is turned into the enum by fromValue, so "CSV" becomes
                // TerminologyDataFormat.Csv, as the getTerminology test expects.
                FORMAT_DESCRIPTOR.index -> builder.format = deserializeString().let(TerminologyDataFormat::fromValue)
                LASTUPDATEDAT_DESCRIPTOR.index -> builder.lastUpdatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                SIZEBYTES_DESCRIPTOR.index -> builder.sizeBytes = deserializeInt()
                SOURCELANGUAGECODE_DESCRIPTOR.index -> builder.sourceLanguageCode = deserializeString()
                TARGETLANGUAGECODES_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<String>()
                    // The array is read through the outer deserializer with this field's
                    // descriptor. Each element is either a string, collected in order, or a JSON
                    // null, which is consumed and dropped, so ["de",null,"fr"] gives ["de","fr"].
                    deserializer.deserializeList(TARGETLANGUAGECODES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            if (nextHasValue()) {
                                col0.add(deserializeString())
                            } else {
                                deserializeNull()
                            }
                        }
                    }
                    // The list is assigned even when the array is empty, so [] gives an empty
                    // list, while an absent key leaves the property unset.
                    builder.targetLanguageCodes = col0
                }
                TERMCOUNT_DESCRIPTOR.index -> builder.termCount = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
