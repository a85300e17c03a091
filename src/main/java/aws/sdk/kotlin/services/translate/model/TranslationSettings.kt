/*
 * Groups optional Formality and Profanity choices for a translation; either may be null or hold an
 * SdkUnknown value.
 */
package aws.sdk.kotlin.services.translate.model

class TranslationSettings private constructor(builder: Builder) {
    val formality: Formality? = builder.formality
    val profanity: Profanity? = builder.profanity
    class Builder {
        var formality: Formality? = null
        var profanity: Profanity? = null
        fun build(): TranslationSettings = TranslationSettings(this)
        internal fun correctErrors(): Builder = this
    }
}
