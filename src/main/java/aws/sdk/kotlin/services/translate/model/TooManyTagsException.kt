/*
 * Service error that, besides the message passed to TranslateException, keeps an optional
 * resourceArn copied from its Builder.
 */
package aws.sdk.kotlin.services.translate.model

class TooManyTagsException private constructor(builder: Builder) : TranslateException(builder.message) {
    val resourceArn: String? = builder.resourceArn
    class Builder {
        var message: String? = null
        var resourceArn: String? = null
        fun build(): TooManyTagsException = TooManyTagsException(this)
        internal fun correctErrors(): Builder = this
    }
}
