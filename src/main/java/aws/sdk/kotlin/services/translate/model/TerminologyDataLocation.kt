/*
 * Describes where terminology data is kept as a repository type plus a location string; both are
 * optional and copied from the Builder.
 */
package aws.sdk.kotlin.services.translate.model

class TerminologyDataLocation private constructor(builder: Builder) {
    val repositoryType: String? = builder.repositoryType
    val location: String? = builder.location
    class Builder {
        var repositoryType: String? = null
        var location: String? = null
        fun build(): TerminologyDataLocation = TerminologyDataLocation(this)
        internal fun correctErrors(): Builder = this
    }
}
