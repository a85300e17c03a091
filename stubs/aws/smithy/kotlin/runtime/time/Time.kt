// Stand-in for the runtime package aws.smithy.kotlin.runtime.time: only the members this library calls.
package aws.smithy.kotlin.runtime.time

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * This stub has only epoch seconds, while the runtime enum has other timestamp formats as well.
 */
enum class TimestampFormat { EPOCH_SECONDS }

data class Instant(val value: java.time.Instant) {
    companion object {
        fun fromEpochSeconds(seconds: String): Instant {
            val decimal = BigDecimal(seconds)
            val whole = decimal.setScale(0, RoundingMode.FLOOR)
            return Instant(java.time.Instant.ofEpochSecond(whole.longValueExact(), decimal.subtract(whole).movePointRight(9).toLong()))
        }
    }
}
