/*
 * Terminology file formats keyed by wire string; CSV, TMX and TSV map to shared objects, and every
 * other string becomes a new SdkUnknown holding that exact value.
 */
package aws.sdk.kotlin.services.translate.model

sealed class TerminologyDataFormat(val value: String) {
    object Csv : TerminologyDataFormat("CSV")
    object Tmx : TerminologyDataFormat("TMX")
    object Tsv : TerminologyDataFormat("TSV")
    class SdkUnknown(value: String) : TerminologyDataFormat(value)
    companion object {
        fun fromValue(value: String): TerminologyDataFormat = when (value) {
            "CSV" -> Csv
            "TMX" -> Tmx
            "TSV" -> Tsv
            else -> SdkUnknown(value)
        }
    }
}
