/*
 * Response with no fields; its Builder only produces an empty instance.
 */
package aws.sdk.kotlin.services.translate.model

class DeleteTerminologyResponse private constructor() {
    class Builder {
        fun build(): DeleteTerminologyResponse = DeleteTerminologyResponse()
        internal fun correctErrors(): Builder = this
    }
}
