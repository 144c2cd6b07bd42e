/*
 * Renders a phone-number row with a country-code label, a spacer and a ten-digit text field shown
 * through the "### ### ## ##" mask. Typed text reaches onTextChanged only when it is all digits,
 * and the field always shows the number passed back in by the caller. Whenever number or
 * comparisonNumber changes, an effect checks the number against a rule set chosen by
 * isChangeableCountry and, if no rule fails, against comparisonNumber. It then shows the result as
 * the field's error and reports it through onValidationChanged.
 */
package com.dorvano.finance.gfcomponents.components.gfphonenumber

import android.text.TextUtils
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.validator.InputValidator
import com.dorvano.finance.gfcomponents.base.validator.Validations
import com.dorvano.finance.gfcomponents.components.gfcountrycode.GFCountryCodeView
import com.dorvano.finance.gfcomponents.components.textinput.input.renderStringTextInput
import com.dorvano.finance.gfcomponents.components.textinput.util.transformation.MaskVisualTransformation
import com.dorvano.finance.gfcomponents.extensions.clearFocusOnKeyboardDismiss
import com.dorvano.finance.gfcore.wrapper.TextWrapper

/**
 * 手机号输入，自动插入空格
 * @param number - 当前手机号
 * @param countryCode - 当前国家码
 * @param isChangeableCountry - 是否可改国家
 * @param options - 指定键盘手机号和下一步
 * @param comparisonNumber - 与老的手机号比较用
 * */
@Composable
fun PhoneNumberInputView(
    modifier: Modifier = Modifier,
    hint: String,
    number: String,
    requester: FocusRequester? = remember { FocusRequester() },
    countryCode: String? = "+90",
    isChangeableCountry: Boolean = false,
    comparisonNumber: String? = null,
    options: KeyboardOptions? = KeyboardOptions(
        keyboardType = KeyboardType.Phone,
        imeAction = ImeAction.Next
    ),
    onTextChanged: (String) -> Unit,
    onValidationChanged: (Boolean) -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        var errorInput by remember {
            mutableStateOf<TextWrapper?>(null)
        }
        // The rule set is rebuilt only when isChangeableCountry changes, not on every keystroke.
        val validations = remember(isChangeableCountry) {
            if (isChangeableCountry) {
                Validations.getPhoneStartRules()
            } else {
                Validations.getPhoneRules()
            }
        }
        // An explicitly passed null falls back to the same "+90" as the default.
        GFCountryCodeView(
            countryCode = countryCode ?: "+90"
        )
        Spacer(modifier = Modifier.size(Spacing.spacing4))
        // The wrapper is remembered per onTextChanged instance, so the field gets the same lambda
        // across recompositions until the callback changes.
        renderStringTextInput(
            modifier = Modifier.clearFocusOnKeyboardDismiss(),
            text = number,
            maxLength = 10,
            hint = hint,
            isRequired = true,
            requester = requester,
            options = options,
            error = errorInput,
            visualTransformation = MaskVisualTransformation(mask = "### ### ## ##"),
            onTextChanged = remember(onTextChanged) {
                {
                    // Rejected text is dropped, so the field keeps showing the previous number. An
                    // empty string passes, so clearing the field is still reported.
                    if (TextUtils.isDigitsOnly(it)) {
                        onTextChanged(it)
                    }
                }
            },
        )
        LaunchedEffect(number, comparisonNumber) {
            // Reset first so an error left from the previous number does not survive a valid edit.
            errorInput = null
            InputValidator.validate(number, validations)?.let {
                errorInput = it
            }
            // The comparison only runs when the rules found no error
            if (errorInput == null) {
                comparisonNumber?.let {
                    // Lengths must match, so a partly typed number, for example 5 digits against a
                    // stored 10, is not compared yet.
                    if (it.length == number.length) {
                        Validations.samePhoneNumberError(number, it)?.let { error ->
                            errorInput = TextWrapper.Localise(error)
                        }
                    }
                }
            }
            // Runs on the first composition and again on each key change, so the caller always
            // gets an initial validity value.
            onValidationChanged(errorInput == null)
        }
    }
}
