/*
 * Numeric, date and display helpers for amounts. Rounding goes through a BigDecimal built from the
 * Double's decimal text, so calculateFee and round both rest on toBigDecimalRounded. The orZero
 * and isZero helpers give null-tolerant defaults and checks. The screen and dp helpers read the
 * system-wide display metrics rather than an Activity's resources.
 */
package com.dorvano.finance.gfcore.extensions

import android.content.res.Resources
import android.graphics.Point
import android.util.TypedValue
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Calendar
import java.util.Locale
import kotlin.math.roundToInt

/**
 * NaN and both infinities become 0.0, which is useful before the BigDecimal helpers below, since
 * those throw NumberFormatException on such strings.
 */
fun Double.finiteOrZero(): Double {
    return if (this.isFinite) this else Double.zero
}

/**
 * Percentage fee with a floor of 0.01. A zero amount or a zero rate yields 0.0, and any result
 * under 0.01 is raised to 0.01. Anything else is rounded HALF_UP to two decimals, so the commented
 * case gives 440.3717888 and returns 440.37, while 10.0 at 0.05 gives 0.005 and returns 0.01.
 */
fun Double.calculateFee(_feePercentage: Double): Double {
    if (this == Double.zero) return Double.zero
    if (_feePercentage == Double.zero) return Double.zero

    val feeStatic = 0.01

    // 5417.96 * 8.128 / 100
    val calculated = this * _feePercentage / 100
    return if (calculated < feeStatic) feeStatic
    else {
        calculated
            .toBigDecimalRounded(
                roundingMode = RoundingMode.HALF_UP
            ).toDouble()
    }
}

fun Double.round(decimals: Int = 2): Double {
    return toBigDecimalRounded(decimals).toDouble()
}

val Int.toMillis: Long
    get() = this * 1000L

/**
 * Going through toString keeps the Double's shortest decimal text, so 2.675 rounds HALF_UP to 2.68
 * rather than the 2.67 its exact binary value would give. NaN or infinite input makes the
 * BigDecimal constructor throw NumberFormatException.
 */
fun Double.toBigDecimalRounded(
    decimals: Int = 2
): BigDecimal {
    return BigDecimal(this.toString()).setScale(decimals, RoundingMode.HALF_UP)
}

fun Double.toBigDecimalRounded(
    decimals: Int = 2,
    roundingMode: RoundingMode
): BigDecimal {
    return BigDecimal(this.toString()).setScale(decimals, roundingMode)
}

/**
 * Truncates toward zero, so 1.999 becomes 1.99 and -1.999 becomes -1.99.
 */
fun Double.toBigDecimalRoundedDown(
    decimals: Int = 2
): BigDecimal {
    return BigDecimal(this.toString()).setScale(decimals, RoundingMode.DOWN)
}

/**
 * Both null and 0.0 map to null, so callers can treat a zero as an absent value.
 */
fun Double?.toNonZeroString(): String? {
    return if (this == null || this == 0.0) null else this.toString()
}

/**
 * Treats the receiver as a count of days: `to` is today and `from` is that many days earlier, both
 * in SHOW_DATE_FORMAT. For example, 7 gives a range starting seven days before today.
 */
fun Int.getDateRange(): Pair<String, String> {
    val calendar = Calendar.getInstance()
    // Today must be formatted before add moves the calendar back.
    val to = calendar.time.toString(DateFormat.SHOW_DATE_FORMAT)
    calendar.add(Calendar.DATE, -this)
    val year = calendar.get(Calendar.YEAR)
    val month = calendar.get(Calendar.MONTH)
    val day = calendar.get(Calendar.DATE)
    val from = calendar.time.toString(DateFormat.SHOW_DATE_FORMAT)

    return from to to
}

/**
 * Builds a grouped pattern with the given number of fraction digits and the default locale's
 * separators. DecimalFormat rounds HALF_EVEN by default, unlike the HALF_UP helpers above.
 */
fun Double.formatDecimal(decimals: Int): String {
    return DecimalFormat(
        "###,###,##0." + String.zero.repeat(decimals),
        DecimalFormatSymbols(Locale.getDefault())
    ).format(this)
}

fun getScreenSize(): Point {
    return Point(Resources.getSystem().displayMetrics.widthPixels, Resources.getSystem().displayMetrics.heightPixels)
}

fun Float.dp(): Float {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, Resources.getSystem().displayMetrics)
}

/**
 * The converted pixel value is rounded to the nearest integer, so 1.5 px becomes 2.
 */
fun Int.dp(): Int {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), Resources.getSystem().displayMetrics).roundToInt()
}

val Int.Companion.hundred: Int
    get() = 100

fun Double?.orZero() =
        this ?: 0.0

fun Int?.orZero() =
        this ?: 0

fun Long?.orZero() =
        this ?: 0L

fun BigDecimal?.orZero(): BigDecimal =
        this ?: BigDecimal.ZERO

/**
 * Integer division truncates, so 1999 ms gives 1.
 */
fun Long.toSeconds(): Int =
        (this / 1000).toInt()

val Double.Companion.zero
    get() = 0.0

val Int.isEven
    get() = this % 2 == 0

/**
 * Returns true if the value is a finite floating-point number, or false otherwise
 *
 * The result is false if this value is either a `NaN` or an infinite number.
 */
val Double.isFinite
    get() = !this.isInfinite() && !this.isNaN()

val Int.isOdd
    get() = this % 2 != 0

val Double.isZero: Boolean
    get() = this == 0.0

val Int.isZero: Boolean
    get() = this == 0

val Long.isZero: Boolean
    get() = this == 0L

/**
 * Returns true if value is exactly zero
 */
val Number.isZero: Boolean
    get() = toDouble().isZero

/**
 * Returns true if bigDecimal is exactly zero
 */
val BigDecimal.isZero: Boolean
    get() = toDouble().isZero

/**
 * NaN is neither null nor <= 0, so it returns false.
 */
fun Double?.isZeroOrLessThanZero(): Boolean {
    return this == null || this <= 0
}

/**
 * Returns true if dbl is null or exactly zero
 */
fun Double?.isZeroOrNull(): Boolean = this == null || isZero

/**
 * Returns true if int is null or exactly zero
 */
fun Int?.isZeroOrNull(): Boolean =
        this == null || isZero

/**
 * Returns true if long is null or exactly zero
 */

fun Long?.isZeroOrNull(): Boolean =
        this == null || isZero

/**
 * Returns true if bigDecimal is null or exactly zero
 */
fun BigDecimal?.isZeroOrNull(): Boolean =
        this == null || isZero

/**
 * toInt truncates and abs drops the sign, so -123.9 gives 3 and 0.7 gives 1 (the single digit of
 * "0").
 */
fun Double.countIntegerDigits(): Int =
        Math.abs(this.toInt()).toString().length
