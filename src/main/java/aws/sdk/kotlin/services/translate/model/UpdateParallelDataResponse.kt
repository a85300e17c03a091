/*
 * Response reporting the parallel data name, its current status, and the status and time of the
 * latest update attempt. status and latestUpdateAttemptStatus are separate ParallelDataStatus
 * values, and nothing in this class ties them together.
 */
package aws.sdk.kotlin.services.translate.model

import aws.smithy.kotlin.runtime.time.Instant

class UpdateParallelDataResponse private constructor(builder: Builder) {
    val name: String? = builder.name
    val status: ParallelDataStatus? = builder.status
    val latestUpdateAttemptStatus: ParallelDataStatus? = builder.latestUpdateAttemptStatus
    val latestUpdateAttemptAt: Instant? = builder.latestUpdateAttemptAt
    class Builder {
        var name: String? = null
        var status: ParallelDataStatus? = null
        var latestUpdateAttemptStatus: ParallelDataStatus? = null
        var latestUpdateAttemptAt: Instant? = null
        fun build(): UpdateParallelDataResponse = UpdateParallelDataResponse(this)
        internal fun correctErrors(): Builder = this
    }
}
