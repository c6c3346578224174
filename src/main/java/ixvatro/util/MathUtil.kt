/*
 * Rounds a Double to a given number of decimal places, as an extension or as a plain function.
 */
package ixvatro.util

import kotlin.math.pow
import kotlin.math.roundToInt

class MathUtil {
    companion object {
        /**
         * extension function to round
         */
        fun Double.round(decimals: Int): Double {
            val multiplier = 10.0.pow(decimals)
            // For example, 1.23456 with 4 decimals gives 12345.6, then 12346, then 1.2346.
            return (this * multiplier).roundToInt() / multiplier
        }

        @JvmName("roundValue")
        fun round(value: Double, decimals: Int): Double = value.round(decimals)
    }
}
