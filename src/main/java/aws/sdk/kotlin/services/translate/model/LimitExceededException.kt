/*
 * Service error created only through its Builder, which passes the optional message to
 * TranslateException.
 */
package aws.sdk.kotlin.services.translate.model

class LimitExceededException private constructor(builder: Builder) : TranslateException(builder.message) {
    class Builder {
        var message: String? = null
        fun build(): LimitExceededException = LimitExceededException(this)
        internal fun correctErrors(): Builder = this
    }
}
