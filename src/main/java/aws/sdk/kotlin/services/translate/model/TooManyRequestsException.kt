/*
 * Service error thrown by throwDeleteParallelDataError for the TooManyRequestsException code, with
 * an optional message from its Builder.
 */
package aws.sdk.kotlin.services.translate.model

class TooManyRequestsException private constructor(builder: Builder) : TranslateException(builder.message) {
    class Builder {
        var message: String? = null
        fun build(): TooManyRequestsException = TooManyRequestsException(this)
        internal fun correctErrors(): Builder = this
    }
}
