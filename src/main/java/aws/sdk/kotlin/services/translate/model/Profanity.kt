/*
 * Profanity setting with a single known value, MASK; fromValue maps any other string to a new
 * SdkUnknown.
 */
package aws.sdk.kotlin.services.translate.model

sealed class Profanity(val value: String) {
    object Mask : Profanity("MASK")
    class SdkUnknown(value: String) : Profanity(value)
    companion object {
        fun fromValue(value: String): Profanity = when (value) {
            "MASK" -> Mask
            else -> SdkUnknown(value)
        }
    }
}
