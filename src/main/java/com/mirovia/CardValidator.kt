/*
 * Checks an MPCard entry and returns Success or a FailureResult carrying the MPError of the
 * problem. Checks run in order: consent checkbox, field classes, card number, expiry date, then
 * the optional CVV. Each stage stops early only on one specific error code, found by comparing
 * with == against a newly built FailureResult.
 */
package com.mirovia

import com.mirovia.turkiye.enums.MPError
import com.mirovia.turkiye.mp.MPCard
import com.mirovia.turkiye.view.MPText
import com.mirovia.turkiye.view.MPTextType
import com.mirovia.turkiye.view.MasterPassTextHelper
import java.util.Calendar

internal class CardValidator {

    companion object {

        val validator = CardValidator()

        /**
         * Shared helper that reads the string out of the card number field.
         */
        private val textHelper = MasterPassTextHelper()

        fun validateCard(card: MPCard): AbstractMarker {
            // A null checkbox skips this check; only an unchecked one fails.
            if (card.checkBox != null && card.checkBox?.isChecked == false) {
                return FailureResult(MPError.CheckboxNotSelected)
            }
            // The exact runtime class must be MPText, so a subclass also ends in NotMPTextField.
            if (card.cardNo.javaClass == MPText::class.java) {
                // The CVV field class is checked before the card number is read.
                if (card.cvv != null && card.cvv!!.javaClass != MPText::class.java) {
                    return FailureResult(MPError.NotMPTextField)
                }
                val cardNo = card.cardNo
                val cardNumber = textHelper.getText(cardNo)

                // The first matching branch wins, so an empty or blank number is reported before
                // validate() is called.
                var cardResult = when {
                    cardNo.javaClass != MPText::class.java -> FailureResult(MPError.NotMPTextField)
                    cardNo.type != MPTextType.CARDNUMBER -> FailureResult(MPError.WrongEditTextType)
                    cardNumber.isEmpty() || cardNumber.isBlank() -> FailureResult(MPError.CardNoEmpty)
                    !cardNo.validate() -> FailureResult(MPError.CardNoWrong)
                    else -> Success()
                }
                // Only CardNoWrong stops here; other card-number results are not returned by this
                // step.
                if (cardResult == FailureResult(MPError.CardNoWrong)) return cardResult

                val expiryDate = card.date
                // The date is four characters with a two-digit year first and a two-digit month
                // second; for example "2703" splits into year 27 and month 03.
                var expiryDateResult = if (expiryDate.isEmpty() || expiryDate.length != 4) {
                    FailureResult(MPError.WrongExpiryDate)
                } else {
                    val date = expiryDate.substring(2, 4)
                    // A leading zero is dropped, so "03" becomes "3" before toInt().
                    val formattedMonth = if (date.startsWith("0", ignoreCase = true)) date.substring(1) else date
                    // Month must be between 1 and 12
                    if (formattedMonth.toInt() in 1..12) {
                        val year = expiryDate.substring(0, 2)
                        var currentDate = Calendar.getInstance().get(Calendar.YEAR).toString()
                        // Only the last two digits of the current year are compared with the
                        // card's year.
                        val currentYear = currentDate.substring(2, 4)
                        if (year.toInt() < currentYear.toInt()) {
                            FailureResult(MPError.WrongExpiryDate)
                        } else {
                            // Calendar.MONTH is zero-based, so the card's own month still counts as valid
                            val currentMonth = Calendar.getInstance().get(Calendar.MONTH)
                            // Example: when Calendar.MONTH is 2, a card month of 3 passes and a
                            // card month of 2 fails.
                            if (year.toInt() == currentYear.toInt() && formattedMonth.toInt() <= currentMonth) {
                                FailureResult(MPError.WrongExpiryDate)
                            } else Success()
                        }
                    } else FailureResult(MPError.WrongExpiryDate)
                }
                // Only WrongExpiryDate ends the check here.
                if (expiryDateResult == FailureResult(MPError.WrongExpiryDate)) return expiryDateResult

                if (card.cvv != null) {
                    val cvv = card.cvv!!
                    // Reuses cardResult for the CVV outcome; both CVC and CVV field types are
                    // accepted.
                    cardResult = when {
                        cvv.javaClass != MPText::class.java -> FailureResult(MPError.NotMPTextField)
                        cvv.type != MPTextType.CVC && cvv.type != MPTextType.CVV -> FailureResult(MPError.WrongEditTextType)
                        !cvv.validate() -> FailureResult(MPError.CvvInvalid)
                        else -> Success()
                    }
                    if (cardResult == FailureResult(MPError.CvvInvalid)) return cardResult
                } else return Success()
            } else {
                return FailureResult(MPError.NotMPTextField)
            }
            return Success()
        }

    }

}
