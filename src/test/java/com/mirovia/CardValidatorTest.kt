@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.mirovia

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.mirovia.turkiye.enums.MPError
import com.mirovia.turkiye.mp.MPCard
import com.mirovia.turkiye.view.MPCheckBox
import com.mirovia.turkiye.view.MPText
import com.mirovia.turkiye.view.MPTextType
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CardValidatorTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val now = Calendar.getInstance()
    private val thisYear = now.get(Calendar.YEAR) % 100
    private val nextYear = "%02d01".format(thisYear + 1)

    private fun field(type: MPTextType, text: String) = MPText(context).apply { setType(type); setText(text) }

    private fun validate(number: String = "4111 1111 1111 1111", date: String = nextYear, cvv: String? = "123", type: MPTextType = MPTextType.CVV) =
        CardValidator.validateCard(MPCard(field(MPTextType.CARDNUMBER, number), cvv?.let { field(type, it) }, "Ada", date, null))

    @Test
    fun aCompleteCardPasses() {
        assertEquals(Success(), validate())
        // a 15 digit card with a CVC and a card without a CVV field
        assertEquals(Success(), validate(number = "378282246310005", cvv = "1234", type = MPTextType.CVC))
        assertEquals(Success(), validate(cvv = null))
        // the card's own month of this year still counts
        assertEquals(Success(), validate(date = "%02d%02d".format(thisYear, now.get(Calendar.MONTH) + 1)))
    }

    @Test
    fun eachWrongFieldGivesItsOwnError() {
        assertEquals(FailureResult(MPError.CardNoWrong), validate(number = "4111 1111 1111 1112"))
        assertEquals(FailureResult(MPError.CardNoWrong), validate(number = "4111 1111 1111"))
        assertEquals(FailureResult(MPError.WrongExpiryDate), validate(date = "%02d12".format(thisYear - 1)))
        assertEquals(FailureResult(MPError.WrongExpiryDate), validate(date = "%02d13".format(thisYear + 1)))
        assertEquals(FailureResult(MPError.WrongExpiryDate), validate(date = "261"))
        assertEquals(FailureResult(MPError.CvvInvalid), validate(cvv = "12"))
        // an unticked agreement box stops the card before anything else
        val unticked = MPCard(field(MPTextType.CARDNUMBER, "4111111111111111"), null, null, nextYear, MPCheckBox(context))
        assertEquals(FailureResult(MPError.CheckboxNotSelected), CardValidator.validateCard(unticked))
    }
}
