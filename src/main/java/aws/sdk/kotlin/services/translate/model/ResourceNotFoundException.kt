/*
 * Service error thrown by throwDeleteParallelDataError when the error code is
 * ResourceNotFoundException, carrying the optional message.
 */
package aws.sdk.kotlin.services.translate.model

class ResourceNotFoundException private constructor(builder: Builder) : TranslateException(builder.message) {
    class Builder {
        var message: String? = null
        fun build(): ResourceNotFoundException = ResourceNotFoundException(this)
        internal fun correctErrors(): Builder = this
    }
}
