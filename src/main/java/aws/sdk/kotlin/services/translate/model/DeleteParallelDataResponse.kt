/*
 * Immutable response carrying a name and a ParallelDataStatus, both copied from the Builder at
 * construction; either stays null when the builder left it unset.
 */
package aws.sdk.kotlin.services.translate.model

class DeleteParallelDataResponse private constructor(builder: Builder) {
    val name: String? = builder.name
    val status: ParallelDataStatus? = builder.status
    class Builder {
        var name: String? = null
        var status: ParallelDataStatus? = null
        fun build(): DeleteParallelDataResponse = DeleteParallelDataResponse(this)
        internal fun correctErrors(): Builder = this
    }
}
