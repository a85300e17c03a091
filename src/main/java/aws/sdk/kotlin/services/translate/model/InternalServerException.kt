/*
 * Service error whose Builder carries an optional message; InternalServerExceptionDeserializer
 * fills that message from the JSON error body.
 */
package aws.sdk.kotlin.services.translate.model

class InternalServerException private constructor(builder: Builder) : TranslateException(builder.message) {
    class Builder {
        var message: String? = null
        fun build(): InternalServerException = InternalServerException(this)
        internal fun correctErrors(): Builder = this
    }
}
