package com.mirovia.turkiye.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * Secure input field of the MasterPass SDK (card number, CVV/CVC, OTP, MPIN, RTA). The SDK reads
 * its value only through rawText(); MasterPass and CardValidator accept exactly this class.
 * A SecureTextField keeps its own text and pushes it in with setComposeText.
 */
open class MPText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatEditText(context, attrs) {

    private var mpType: MPTextType = MPTextType.NONE

    val type: MPTextType
        get() = mpType

    // Set by SecureTextField; null while the field is used as a plain view.
    private var composeText: String? = null

    fun setType(type: MPTextType) {
        mpType = type
    }

    /**
     * The entered value without the grouping spaces of the display; digits only for the
     * numeric types.
     */
    fun rawText(): String {
        val value = composeText ?: (text?.toString() ?: "")
        return if (type == MPTextType.NONE) value else value.filter { it.isDigit() }
    }

    // The plain value handed out by MPCard.getOpenCard().
    val openCardText: String?
        get() = rawText()

    // Card number read from an NFC card; shown and used as the field's value.
    var nfcText: String?
        get() = composeText
        set(value) {
            composeText = value
            setText(value ?: "")
        }

    fun setComposeText(value: String) {
        composeText = value
    }

    fun clear() {
        composeText = null
        setText("")
    }

    /**
     * Checks the value's format for the field's type: a card number of 15 or 16 digits passing
     * the Luhn check, a CVV/CVC of 3 or 4 digits, a 6 digit OTP, a 4 digit MPIN, 1 to 3 digits
     * for RTA.
     */
    fun validate(): Boolean {
        val value = rawText()
        return when (type) {
            MPTextType.CARDNUMBER -> value.length in 15..16 && luhn(value)
            MPTextType.CVV, MPTextType.CVC -> value.length in 3..4
            MPTextType.OTP -> value.length == 6
            MPTextType.MPIN -> value.length == 4
            MPTextType.RTA -> value.length in 1..3
            MPTextType.NONE -> value.isNotEmpty()
        }
    }

    private fun luhn(digits: String): Boolean {
        var sum = 0
        var double = false
        for (i in digits.length - 1 downTo 0) {
            var d = digits[i] - '0'
            if (double) {
                d *= 2
                if (d > 9) d -= 9
            }
            sum += d
            double = !double
        }
        return sum % 10 == 0
    }
}
