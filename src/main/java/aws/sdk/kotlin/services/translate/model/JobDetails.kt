/*
 * Document counts for a translation job: translated, with errors, and input, each an optional Int
 * copied from the Builder. The counts are independent, and no check ties them together or rejects
 * negative values.
 */
package aws.sdk.kotlin.services.translate.model

class JobDetails private constructor(builder: Builder) {
    val translatedDocumentsCount: Int? = builder.translatedDocumentsCount
    val documentsWithErrorsCount: Int? = builder.documentsWithErrorsCount
    val inputDocumentsCount: Int? = builder.inputDocumentsCount
    class Builder {
        var translatedDocumentsCount: Int? = null
        var documentsWithErrorsCount: Int? = null
        var inputDocumentsCount: Int? = null
        fun build(): JobDetails = JobDetails(this)
        internal fun correctErrors(): Builder = this
    }
}
