/*
 * Service error built via its Builder; InvalidParameterValueExceptionDeserializer sets the
 * optional message from the JSON body before build.
 */
package aws.sdk.kotlin.services.translate.model

class InvalidParameterValueException private constructor(builder: Builder) : TranslateException(builder.message) {
    class Builder {
        var message: String? = null
        fun build(): InvalidParameterValueException = InvalidParameterValueException(this)
        internal fun correctErrors(): Builder = this
    }
}
