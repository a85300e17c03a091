/*
 * Reads a JSON object with two enum-valued keys, "Formality" and "Profanity", into
 * TranslationSettings. Each value arrives as a string and is converted by the matching enum's
 * fromValue before it is set on the builder.
 */
package aws.sdk.kotlin.services.translate.serde

import aws.sdk.kotlin.services.translate.model.Formality
import aws.sdk.kotlin.services.translate.model.Profanity
import aws.sdk.kotlin.services.translate.model.TranslationSettings
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeTranslationSettingsDocument(deserializer: Deserializer): TranslationSettings {
    val builder = TranslationSettings.Builder()
    val FORMALITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Formality"))
    val PROFANITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Profanity"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FORMALITY_DESCRIPTOR)
        field(PROFANITY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The conversion happens per key as it is met, so either setting may be missing
                // and then stays unset. The job-properties test expects "FORMAL" and "MASK" as
                // Formality.Formal and Profanity.Mask.
                FORMALITY_DESCRIPTOR.index -> builder.formality = deserializeString().let(Formality::fromValue)
                PROFANITY_DESCRIPTOR.index -> builder.profanity = deserializeString().let(Profanity::fromValue)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
