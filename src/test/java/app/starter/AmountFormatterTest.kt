package app.starter

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.lantefen.bexandroidsdk.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AmountFormatterTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun bankAmountsAreReadInMinorUnitsAndShownWithTurkishSeparators() {
        // the payment screen adds two bank amounts given in minor units and shows the sum
        val total = AmountFormatter.parseAmount("1.234,56", true) + AmountFormatter.parseAmount("10", true)
        assertEquals(1234.66, total, 1e-9)
        assertEquals(123456.0, AmountFormatter.parseAmount("1.234,56", false), 1e-9)
        assertEquals(0.0, AmountFormatter.parseAmount("abc", true), 0.0)
        assertEquals(0.0, AmountFormatter.parseAmount(null, true), 0.0)

        assertEquals("1.234,50 " + context.getString(R.string.bxsdk_tl), AmountFormatter.formatAmount(context, 1234.5, true, true))
        assertEquals("1.234.568", AmountFormatter.formatAmount(context, 1234567.8, false, false))
    }

    @Test
    fun oneOrZeroInstallmentsReadAsSinglePayment() {
        val single = context.getString(R.string.bxsdk_installment_1_exp)
        assertEquals(single, AmountFormatter.formatInstallment(context, 0, "x", true))
        assertEquals(single, AmountFormatter.formatInstallment(context, 1, "x", true))
        assertEquals("3 taksit", AmountFormatter.formatInstallment(context, 3, "3 taksit", true))
        assertEquals("3", AmountFormatter.formatInstallment(context, 3, "", true))
        assertEquals("6", AmountFormatter.formatInstallment(context, 6, "6 taksit", false))
    }

    @Test
    fun cardNumbersAreMaskedByBinAndLastFourDigits() {
        // a card starting with 3 (15 digits) hides one digit less in the middle
        assertEquals("3742  45****  *1001", AmountFormatter.maskCardNumber("374245", "1001"))
        assertEquals("4543  21**  ****  9876", AmountFormatter.maskCardNumber("454321", "9876"))
        // short parts are padded with X
        assertEquals("4543  0X**  ****  12XX", AmountFormatter.maskCardNumber("45430", "12"))
    }
}
