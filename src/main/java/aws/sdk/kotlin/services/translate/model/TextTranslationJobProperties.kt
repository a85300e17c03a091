/*
 * Snapshot of a text translation job: identity, status and message, timing, S3 input and output
 * configs, language codes, terminology and parallel data names, settings and document counts. Each
 * property is nullable and copied from the Builder in one pass at construction, and none is
 * reassigned after build. Nested values use the InputDataConfig, OutputDataConfig, JobDetails and
 * TranslationSettings types.
 */
package aws.sdk.kotlin.services.translate.model

import aws.smithy.kotlin.runtime.time.Instant

class TextTranslationJobProperties private constructor(builder: Builder) {
    val dataAccessRoleArn: String? = builder.dataAccessRoleArn
    val endTime: Instant? = builder.endTime
    val inputDataConfig: InputDataConfig? = builder.inputDataConfig
    val jobDetails: JobDetails? = builder.jobDetails
    val jobId: String? = builder.jobId
    val jobName: String? = builder.jobName
    val jobStatus: JobStatus? = builder.jobStatus
    val message: String? = builder.message
    val outputDataConfig: OutputDataConfig? = builder.outputDataConfig
    /**
     * The three name lists are stored by reference exactly as the builder held them, so null and
     * an empty list stay distinct.
     */
    val parallelDataNames: List<String>? = builder.parallelDataNames
    val settings: TranslationSettings? = builder.settings
    val sourceLanguageCode: String? = builder.sourceLanguageCode
    /**
     * submittedTime and endTime are separate optional Instants; nothing here checks their order.
     */
    val submittedTime: Instant? = builder.submittedTime
    val targetLanguageCodes: List<String>? = builder.targetLanguageCodes
    val terminologyNames: List<String>? = builder.terminologyNames
    class Builder {
        var dataAccessRoleArn: String? = null
        var endTime: Instant? = null
        var inputDataConfig: InputDataConfig? = null
        var jobDetails: JobDetails? = null
        var jobId: String? = null
        var jobName: String? = null
        var jobStatus: JobStatus? = null
        var message: String? = null
        var outputDataConfig: OutputDataConfig? = null
        var parallelDataNames: List<String>? = null
        var settings: TranslationSettings? = null
        var sourceLanguageCode: String? = null
        var submittedTime: Instant? = null
        var targetLanguageCodes: List<String>? = null
        var terminologyNames: List<String>? = null
        fun build(): TextTranslationJobProperties = TextTranslationJobProperties(this)
        internal fun correctErrors(): Builder = this
    }
}
