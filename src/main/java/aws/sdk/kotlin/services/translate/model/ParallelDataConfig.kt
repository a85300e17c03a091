/*
 * Pairs an S3 URI with a ParallelDataFormat for parallel data; both are optional and fixed once
 * build copies them from the Builder.
 */
package aws.sdk.kotlin.services.translate.model

class ParallelDataConfig private constructor(builder: Builder) {
    val s3Uri: String? = builder.s3Uri
    val format: ParallelDataFormat? = builder.format
    class Builder {
        var s3Uri: String? = null
        var format: ParallelDataFormat? = null
        fun build(): ParallelDataConfig = ParallelDataConfig(this)
        internal fun correctErrors(): Builder = this
    }
}
