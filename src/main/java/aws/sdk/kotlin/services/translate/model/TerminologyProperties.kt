/*
 * Metadata about a terminology: identity, language codes, size and term counts, timestamps and
 * format, all optional and copied once from the Builder. It is carried inside
 * GetTerminologyResponse and ImportTerminologyResponse.
 */
package aws.sdk.kotlin.services.translate.model

import aws.smithy.kotlin.runtime.time.Instant

class TerminologyProperties private constructor(builder: Builder) {
    val name: String? = builder.name
    val description: String? = builder.description
    val arn: String? = builder.arn
    val sourceLanguageCode: String? = builder.sourceLanguageCode
    /**
     * The list reference is stored as given; build makes no copy of it.
     */
    val targetLanguageCodes: List<String>? = builder.targetLanguageCodes
    val sizeBytes: Int? = builder.sizeBytes
    val termCount: Int? = builder.termCount
    /**
     * Timestamps use the smithy runtime Instant, not java.time.
     */
    val createdAt: Instant? = builder.createdAt
    val lastUpdatedAt: Instant? = builder.lastUpdatedAt
    val format: TerminologyDataFormat? = builder.format
    class Builder {
        var name: String? = null
        var description: String? = null
        var arn: String? = null
        var sourceLanguageCode: String? = null
        var targetLanguageCodes: List<String>? = null
        var sizeBytes: Int? = null
        var termCount: Int? = null
        var createdAt: Instant? = null
        var lastUpdatedAt: Instant? = null
        var format: TerminologyDataFormat? = null
        fun build(): TerminologyProperties = TerminologyProperties(this)
        internal fun correctErrors(): Builder = this
    }
}
