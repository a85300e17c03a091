/*
 * Response combining TerminologyProperties with two TerminologyDataLocation values, one for the
 * terminology data and one for auxiliary data; each is copied from the Builder and stays null if
 * unset.
 */
package aws.sdk.kotlin.services.translate.model

class GetTerminologyResponse private constructor(builder: Builder) {
    val terminologyProperties: TerminologyProperties? = builder.terminologyProperties
    val terminologyDataLocation: TerminologyDataLocation? = builder.terminologyDataLocation
    val auxiliaryDataLocation: TerminologyDataLocation? = builder.auxiliaryDataLocation
    class Builder {
        var terminologyProperties: TerminologyProperties? = null
        var terminologyDataLocation: TerminologyDataLocation? = null
        var auxiliaryDataLocation: TerminologyDataLocation? = null
        fun build(): GetTerminologyResponse = GetTerminologyResponse(this)
        internal fun correctErrors(): Builder = this
    }
}
