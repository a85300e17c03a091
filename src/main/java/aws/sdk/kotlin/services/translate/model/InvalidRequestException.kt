/*
 * Service error with an optional message, filled by InvalidRequestExceptionDeserializer through
 * the Builder and passed to TranslateException.
 */
package aws.sdk.kotlin.services.translate.model

class InvalidRequestException private constructor(builder: Builder) : TranslateException(builder.message) {
    class Builder {
        var message: String? = null
        fun build(): InvalidRequestException = InvalidRequestException(this)
        internal fun correctErrors(): Builder = this
    }
}
