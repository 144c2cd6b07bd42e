/*
 * Parcelable amount parsed from capitalized JSON keys. The init block formats money divided by 100
 * into displayValue once, so later changes to money, sign or currency leave that text unchanged
 * until setDisplayValue is called.
 */
package com.dalvobex.multipaysdk.data.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MoneyResponse(
    @SerializedName("Money") var money: Double = 0.0,
    @SerializedName("Currency") var currency: String? = null,
    @SerializedName("Sign") var sign: String? = null,
    @SerializedName("DisplayValue") private var displayValue: String? = null,
    @SerializedName("IsCountable") var isCountable: Int = 0
): Comparable<MoneyResponse>, Parcelable, BaseResponse {
    val isNotCountable: Boolean
        get() = isCountable == 0

    init {
        val dividedBy100 = money / 100
        // Example: money 12345.0 with sign "$" gives "$123.45". With an empty sign and currency
        // "EUR", it gives "123.45EUR". String.format uses the default locale, so the separator may
        // be a comma.
        displayValue = StringBuilder()
            .apply {
                if (sign.isNullOrEmpty()) {
                    append(String.format("%.2f", dividedBy100))
                    append("")
                    append(currency)
                    return@apply
                }
                append(sign)
                append(String.format("%.2f", dividedBy100))
            }
            .toString()
    }

    override fun compareTo(other: MoneyResponse): Int {
        // The difference is truncated to Int, so amounts less than 1.0 apart compare as equal; for
        // example, 10.9 against 10.0 gives 0.
        return (money - other.money).toInt()
    }

    fun getDisplayValue(): String? {
        // Both branches return the stored displayValue; when isCountable isn't 1, sign must be
        // non-null or sign!! throws.
        return if (isCountable == 1) {
            displayValue
        } else {
            // Scans the sign up to its first undefined character; the result is not used.
            val len = sign!!.length
            if (len > 0) {
                var i = 0
                while (true) {
                    val next = i + 1
                    if (!Character.isDefined(sign!![i]) || next >= len) break
                    i = next
                }
            }
            displayValue
        }
    }

    fun setDisplayValue(displayValue: String?) {
        this.displayValue = displayValue
    }

    fun isZero(): Boolean {
        return money == 0.0
    }

    fun isLessThan(money: MoneyResponse?): Boolean {
        // A null argument throws through !!, and the result follows compareTo's truncated
        // difference.
        return this < money!!
    }

    fun isLessThanOrEqual(money: MoneyResponse?): Boolean {
        return this <= money!!
    }

}
