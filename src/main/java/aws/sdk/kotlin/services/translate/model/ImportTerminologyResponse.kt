/*
 * Response carrying TerminologyProperties and an auxiliary TerminologyDataLocation; the private
 * constructor copies both from the Builder, so build is the only way to create one.
 */
package aws.sdk.kotlin.services.translate.model

class ImportTerminologyResponse private constructor(builder: Builder) {
    val terminologyProperties: TerminologyProperties? = builder.terminologyProperties
    val auxiliaryDataLocation: TerminologyDataLocation? = builder.auxiliaryDataLocation
    class Builder {
        var terminologyProperties: TerminologyProperties? = null
        var auxiliaryDataLocation: TerminologyDataLocation? = null
        fun build(): ImportTerminologyResponse = ImportTerminologyResponse(this)
        internal fun correctErrors(): Builder = this
    }
}
