/*
 * Service error built only through its nested Builder, which hands the optional message to
 * TranslateException.
 */
package aws.sdk.kotlin.services.translate.model

class ConflictException private constructor(builder: Builder) : TranslateException(builder.message) {
    class Builder {
        var message: String? = null
        fun build(): ConflictException = ConflictException(this)
        internal fun correctErrors(): Builder = this
    }
}
