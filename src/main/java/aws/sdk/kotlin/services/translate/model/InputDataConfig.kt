/*
 * Holds an S3 URI and a content type for input data; deserializeInputDataConfigDocument fills its
 * Builder from JSON.
 */
package aws.sdk.kotlin.services.translate.model

class InputDataConfig private constructor(builder: Builder) {
    val s3Uri: String? = builder.s3Uri
    val contentType: String? = builder.contentType
    class Builder {
        var s3Uri: String? = null
        var contentType: String? = null
        fun build(): InputDataConfig = InputDataConfig(this)
        internal fun correctErrors(): Builder = this
    }
}
