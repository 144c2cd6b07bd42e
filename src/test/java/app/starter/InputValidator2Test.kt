/*
 * Robolectric tests of InputValidator2. They check the error code for each password rule, the
 * check-digit test on identity numbers, and which error message validateTckn puts on a
 * TextInputLayout.
 */
package app.starter

import android.view.ContextThemeWrapper
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.textfield.TextInputLayout
import com.lantefen.bexandroidsdk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InputValidator2Test {

    @Test
    fun passwordRulesGiveTheirOwnCodes() {
        // Each input is expected to break a different rule, and the codes are compared as plain
        // integers, so renumbering a rule breaks this test.
        assertEquals(1, InputValidator2.getPasswordErrorCode("12345"))
        assertEquals(2, InputValidator2.getPasswordErrorCode("051973"))
        assertEquals(3, InputValidator2.getPasswordErrorCode("581581"))
        assertEquals(4, InputValidator2.getPasswordErrorCode("519876"))
        assertEquals(4, InputValidator2.getPasswordErrorCode("xq3210ab"))
        assertEquals(6, InputValidator2.getPasswordErrorCode("517779"))
        // These two inputs differ by one more leading 'a': a run of three is expected to pass with
        // 0, and a run of four to give 5.
        assertEquals(0, InputValidator2.getPasswordErrorCode("aaab7c"))
        assertEquals(5, InputValidator2.getPasswordErrorCode("aaaab7c"))
        assertEquals(7, InputValidator2.getPasswordErrorCode("ab c93x"))
    }

    @Test
    fun identityNumberChecksBothCheckDigits() {
        // Each rejected number changes one digit of the accepted one: the last digit, the tenth
        // digit, or the first digit set to zero.
        assertTrue(InputValidator2.isValidTcknText("10000000146"))
        assertFalse(InputValidator2.isValidTcknText("10000000147"))
        assertFalse(InputValidator2.isValidTcknText("10000000157"))
        assertFalse(InputValidator2.isValidTcknText("00000000146"))
    }

    @Test
    fun identityFieldShowsFormatAndChecksumErrorsApart() {
        // TextInputLayout needs a MaterialComponents theme on its context, so the application
        // context is wrapped in one.
        val context = ContextThemeWrapper(
            ApplicationProvider.getApplicationContext(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light
        )
        val field = EditText(context)
        val layout = TextInputLayout(context)

        field.setText("1234")
        assertFalse(InputValidator2.validateTckn(context, field, layout))
        assertEquals(context.getString(R.string.bxsdk_validator_message_turkish_identity_no_non_valid), layout.error)

        field.setText("10000000147")
        assertFalse(InputValidator2.validateTckn(context, field, layout))
        assertEquals(context.getString(R.string.bxsdk_validator_message_turkish_identity_no_non_valid2), layout.error)

        // The error is cleared by hand first, so the null check below does not show whether
        // validateTckn clears an earlier error itself.
        layout.error = null
        field.setText("10000000146")
        assertTrue(InputValidator2.validateTckn(context, field, layout))
        assertNull(layout.error)
    }
}
