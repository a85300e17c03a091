/*
 * Holds the S3 URI for output data, copied from the Builder and null when the builder left it
 * unset.
 */
package aws.sdk.kotlin.services.translate.model

class OutputDataConfig private constructor(builder: Builder) {
    val s3Uri: String? = builder.s3Uri
    class Builder {
        var s3Uri: String? = null
        fun build(): OutputDataConfig = OutputDataConfig(this)
        internal fun correctErrors(): Builder = this
    }
}
