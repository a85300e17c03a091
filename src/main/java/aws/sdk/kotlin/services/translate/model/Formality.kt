/*
 * Maps wire strings to formality values: FORMAL and INFORMAL give shared objects, and any other
 * string becomes a new SdkUnknown that keeps it.
 */
package aws.sdk.kotlin.services.translate.model

sealed class Formality(val value: String) {
    object Formal : Formality("FORMAL")
    object Informal : Formality("INFORMAL")
    class SdkUnknown(value: String) : Formality(value)
    companion object {
        fun fromValue(value: String): Formality = when (value) {
            "FORMAL" -> Formal
            "INFORMAL" -> Informal
            else -> SdkUnknown(value)
        }
    }
}
