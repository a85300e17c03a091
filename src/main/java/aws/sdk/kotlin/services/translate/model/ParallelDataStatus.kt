/*
 * Lifecycle states of parallel data keyed by wire string; fromValue returns one of five shared
 * objects for a known string and a new SdkUnknown for anything else. DeleteParallelDataResponse
 * deserialization turns its Status string into one of these through fromValue.
 */
package aws.sdk.kotlin.services.translate.model

sealed class ParallelDataStatus(val value: String) {
    object Creating : ParallelDataStatus("CREATING")
    object Updating : ParallelDataStatus("UPDATING")
    object Active : ParallelDataStatus("ACTIVE")
    object Deleting : ParallelDataStatus("DELETING")
    object Failed : ParallelDataStatus("FAILED")
    class SdkUnknown(value: String) : ParallelDataStatus(value)
    companion object {
        fun fromValue(value: String): ParallelDataStatus = when (value) {
            "CREATING" -> Creating
            "UPDATING" -> Updating
            "ACTIVE" -> Active
            "DELETING" -> Deleting
            "FAILED" -> Failed
            else -> SdkUnknown(value)
        }
    }
}
