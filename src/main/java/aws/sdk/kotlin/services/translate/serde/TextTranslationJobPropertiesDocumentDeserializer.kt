/*
 * Reads a JSON object describing a text translation job into a TextTranslationJobProperties value
 * through its builder. Each known key is matched by its field descriptor and sent to a string,
 * epoch-seconds timestamp, enum, list or nested-document reader. Nested structures go to their own
 * document functions, which read from the same deserializer, so each must consume exactly its own
 * value before control returns to the loop. Keys not listed are skipped, and keys absent from the
 * input leave the matching builder property untouched.
 */
package aws.sdk.kotlin.services.translate.serde

import aws.sdk.kotlin.services.translate.model.JobStatus
import aws.sdk.kotlin.services.translate.model.TextTranslationJobProperties
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Expects the deserializer to be positioned at the start of the job-properties object; it consumes
 * that whole object and returns the built value. The descriptors are local, so they are rebuilt on
 * every call and nothing is shared between calls.
 */
fun deserializeTextTranslationJobPropertiesDocument(deserializer: Deserializer): TextTranslationJobProperties {
    val builder = TextTranslationJobProperties.Builder()
    val DATAACCESSROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DataAccessRoleArn"))
    val ENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("EndTime"))
    val INPUTDATACONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("InputDataConfig"))
    val JOBDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("JobDetails"))
    val JOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("JobId"))
    val JOBNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("JobName"))
    val JOBSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("JobStatus"))
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val OUTPUTDATACONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("OutputDataConfig"))
    val PARALLELDATANAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ParallelDataNames"))
    val SETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Settings"))
    val SOURCELANGUAGECODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SourceLanguageCode"))
    val SUBMITTEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("SubmittedTime"))
    val TARGETLANGUAGECODES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("TargetLanguageCodes"))
    val TERMINOLOGYNAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("TerminologyNames"))
    // The loop below dispatches on each descriptor's index, so supporting a new field needs both a
    // descriptor registered in this block and a matching branch in the when.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATAACCESSROLEARN_DESCRIPTOR)
        field(ENDTIME_DESCRIPTOR)
        field(INPUTDATACONFIG_DESCRIPTOR)
        field(JOBDETAILS_DESCRIPTOR)
        field(JOBID_DESCRIPTOR)
        field(JOBNAME_DESCRIPTOR)
        field(JOBSTATUS_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
        field(OUTPUTDATACONFIG_DESCRIPTOR)
        field(PARALLELDATANAMES_DESCRIPTOR)
        field(SETTINGS_DESCRIPTOR)
        field(SOURCELANGUAGECODE_DESCRIPTOR)
        field(SUBMITTEDTIME_DESCRIPTOR)
        field(TARGETLANGUAGECODES_DESCRIPTOR)
        field(TERMINOLOGYNAMES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys are handled in whatever order they arrive; if a key repeats, the later value
        // overwrites the earlier one in the builder.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                DATAACCESSROLEARN_DESCRIPTOR.index -> builder.dataAccessRoleArn = deserializeString()
                // The input is expected as a number of seconds since the Unix epoch rather than as
                // a date string; SubmittedTime is read the same way.
                ENDTIME_DESCRIPTOR.index -> builder.endTime =
                    deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                INPUTDATACONFIG_DESCRIPTOR.index -> builder.inputDataConfig =
                    deserializeInputDataConfigDocument(deserializer)
                JOBDETAILS_DESCRIPTOR.index -> builder.jobDetails = deserializeJobDetailsDocument(deserializer)
                JOBID_DESCRIPTOR.index -> builder.jobId = deserializeString()
                JOBNAME_DESCRIPTOR.index -> builder.jobName = deserializeString()
                // The status arrives as a plain string and is mapped through JobStatus.fromValue,
                // so that function's handling of unrecognised values decides what an unknown
                // status becomes.
                JOBSTATUS_DESCRIPTOR.index ->
                    builder.jobStatus = deserializeString().let(JobStatus::fromValue)
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                OUTPUTDATACONFIG_DESCRIPTOR.index -> builder.outputDataConfig =
                    deserializeOutputDataConfigDocument(deserializer)
                // Null list elements are consumed and dropped rather than stored, so an input of
                // ["a", null, "b"] gives a two-item list. An empty JSON array still sets the
                // property to an empty list, unlike an absent key, which leaves it unset. The
                // other two list fields behave the same way.
                PARALLELDATANAMES_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<String>()
                    deserializer.deserializeList(PARALLELDATANAMES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            if (nextHasValue()) {
                                col0.add(deserializeString())
                            } else {
                                deserializeNull()
                            }
                        }
                    }
                    builder.parallelDataNames = col0
                }
                SETTINGS_DESCRIPTOR.index -> builder.settings = deserializeTranslationSettingsDocument(deserializer)
                SOURCELANGUAGECODE_DESCRIPTOR.index -> builder.sourceLanguageCode = deserializeString()
                SUBMITTEDTIME_DESCRIPTOR.index -> builder.submittedTime =
                    deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                TARGETLANGUAGECODES_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<String>()
                    deserializer.deserializeList(TARGETLANGUAGECODES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            if (nextHasValue()) {
                                col0.add(deserializeString())
                            } else {
                                deserializeNull()
                            }
                        }
                    }
                    builder.targetLanguageCodes = col0
                }
                TERMINOLOGYNAMES_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<String>()
                    deserializer.deserializeList(TERMINOLOGYNAMES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            if (nextHasValue()) {
                                col0.add(deserializeString())
                            } else {
                                deserializeNull()
                            }
                        }
                    }
                    builder.terminologyNames = col0
                }
                // A null index means the object has no more fields, which ends the read. Any other
                // index, including keys not registered above, has its value skipped so the stream
                // stays aligned.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs on the builder before build, after every field present in the input has
    // been assigned.
    return builder.correctErrors().build()
}
