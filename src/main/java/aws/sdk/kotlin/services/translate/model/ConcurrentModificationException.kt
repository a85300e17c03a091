/*
 * Service error type built through a Builder whose optional message is passed to
 * TranslateException; correctErrors returns the builder unchanged.
 */
package aws.sdk.kotlin.services.translate.model

class ConcurrentModificationException private constructor(builder: Builder) : TranslateException(builder.message) {
    class Builder {
        var message: String? = null
        fun build(): ConcurrentModificationException = ConcurrentModificationException(this)
        internal fun correctErrors(): Builder = this
    }
}
