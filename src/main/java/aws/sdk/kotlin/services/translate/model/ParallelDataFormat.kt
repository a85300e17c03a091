/*
 * Parallel data file formats keyed by wire string: TSV, CSV and TMX give shared objects, while
 * fromValue wraps any other string, including lowercase forms, in SdkUnknown.
 */
package aws.sdk.kotlin.services.translate.model

sealed class ParallelDataFormat(val value: String) {
    object Tsv : ParallelDataFormat("TSV")
    object Csv : ParallelDataFormat("CSV")
    object Tmx : ParallelDataFormat("TMX")
    class SdkUnknown(value: String) : ParallelDataFormat(value)
    companion object {
        fun fromValue(value: String): ParallelDataFormat = when (value) {
            "TSV" -> Tsv
            "CSV" -> Csv
            "TMX" -> Tmx
            else -> SdkUnknown(value)
        }
    }
}
