/*
 * Job lifecycle states mapped from their wire strings; fromValue returns the shared object for
 * each of the seven known strings and wraps anything else in a new SdkUnknown, so an unknown state
 * never throws.
 */
package aws.sdk.kotlin.services.translate.model

sealed class JobStatus(val value: String) {
    object Submitted : JobStatus("SUBMITTED")
    object InProgress : JobStatus("IN_PROGRESS")
    object Completed : JobStatus("COMPLETED")
    object CompletedWithError : JobStatus("COMPLETED_WITH_ERROR")
    object Failed : JobStatus("FAILED")
    object StopRequested : JobStatus("STOP_REQUESTED")
    object Stopped : JobStatus("STOPPED")
    class SdkUnknown(value: String) : JobStatus(value)
    companion object {
        /**
         * Matching is exact and case sensitive: "IN_PROGRESS" gives InProgress, while
         * "in_progress" gives SdkUnknown("in_progress").
         */
        fun fromValue(value: String): JobStatus = when (value) {
            "SUBMITTED" -> Submitted
            "IN_PROGRESS" -> InProgress
            "COMPLETED" -> Completed
            "COMPLETED_WITH_ERROR" -> CompletedWithError
            "FAILED" -> Failed
            "STOP_REQUESTED" -> StopRequested
            "STOPPED" -> Stopped
            else -> SdkUnknown(value)
        }
    }
}
