/*
 * Builds a Compose screen where the user types a four-digit card password twice and saves it. Each
 * input keeps its text in a remembered TextFieldValue state that only accepts edits made of
 * digits, plus a nullable String copy used for the match check and for the value passed to onSave.
 * Each input's validationCallback writes one Boolean flag, and focus changes on either field
 * recompute a single shared mismatch message. The save button is enabled only when both flags are
 * false.
 */
package com.dorvano.finance.gfcards.ui.cardpassword

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.getTypography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.base.validator.Validations
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.rulelist.ruleListView
import com.dorvano.finance.gfcomponents.components.textinput.input.GFAutoValidatedPasswordInput
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise

import kotlinx.coroutines.android.awaitFrame
import kotlinx.coroutines.launch

/**
 * Thin accessors around MutableState; reading the value through them during composition still
 * subscribes the screen to that state, so the inputs recompose when it changes.
 */
fun readFieldValue(state: MutableState<TextFieldValue>) = state.value

fun getConfirmFieldValue(state: MutableState<TextFieldValue>) = state.value

/**
 * Called by both onValueChange handlers, only after the digit filter has accepted the new value.
 */
fun setFieldValue(state: MutableState<TextFieldValue>, value: TextFieldValue) {
    state.value = value
}

fun setConfirmFieldValue(state: MutableState<TextFieldValue>, value: TextFieldValue) {
    state.value = value
}

/**
 * A type of "CLOSE" selects activation wording and the close button, "BACK" shows the back button,
 * and any other value, including null, shows neither button and uses change-password wording;
 * onSave receives the first field's text.
 */
@Composable
fun CardCreatePasswordScreen(
    type: String? = null,
    onBackClick: (() -> Unit)? = null,
    onCloseClick: (() -> Unit)? = null,
    onSave: ((password: String) -> Unit)? = null
) {
    // Used to clear focus once the confirm field is complete, which fires that field's
    // focus-change validation.
    val focusManager = LocalFocusManager.current
    var keyboardController = LocalSoftwareKeyboardController.current

    // region Auto Start Focus
    val passwordFieldRequester = remember { FocusRequester() }
    val passwordAgainFieldRequester = remember { FocusRequester() }
    val scope = rememberCoroutineScope()
    // Keyed on Unit, so the focus request and keyboard show run once when the screen enters
    // composition, not on every recomposition.
    LaunchedEffect(Unit) {
        scope.launch {
            // Wait one frame so the field is attached before requesting focus
            awaitFrame()
            passwordFieldRequester.requestFocus()
            keyboardController?.show()
        }
    }
    // endregion

    // region Fields

    //region Vars & State
    val passwordFieldValue = remember { mutableStateOf(TextFieldValue(String.emptyString)) }
    val passwordAgainFieldValue = remember { mutableStateOf(TextFieldValue(String.emptyString)) }

    // String mirrors of the two fields; they stay null until the first accepted edit, and the
    // match check treats null like blank.
    val passwordFieldStringValue = remember { mutableStateOf<String?>(null) }
    val passwordAgainFieldStringValue = remember { mutableStateOf<String?>(null) }

    // One message shared by both inputs, so a mismatch shows on both at once; null means no
    // mismatch.
    val validationState = remember { mutableStateOf<TextWrapper?>(null) }

    // Both flags start true, so save stays disabled until each field's validationCallback clears
    // its own flag.
    val isSaveClickEnabled = remember { mutableStateOf(true) }
    val isPasswordAgainFieldEnabled = remember { mutableStateOf(true) }

    val isSaveButtonEnabled = remember { mutableStateOf(false) }
    // endregion

    var validateForPasswordMatch = { initialPassword: String?, passwordAgain: String? ->
        if (
            !passwordAgain.isNullOrBlank()
            && !initialPassword.isNullOrBlank()
            && initialPassword != passwordAgain
        ) {
            "GF_CARD_PASSWORD_VALIDATION".localise()
        } else null
    }

    // Recomputed on every recomposition: with 1357 in both fields, both callbacks reporting false
    // and no mismatch message, this is !false && !false, which is true.
    isSaveButtonEnabled.value = !isPasswordAgainFieldEnabled.value && !isSaveClickEnabled.value

    // Only "CLOSE" switches these texts to activation wording; every other type uses
    // change-password wording.
    val titleText = if (type == "CLOSE") "GF_CARD_ACTIVATION_SET_PASSWORD2".localise()
    else "GF_CARD_PASSWORD_CHANGE".localise()

    val passwordFieldTitle =
        if (type == "CLOSE") stringLocalise("GF_CARD_ACTIVATION_CARD_PASSWORD")
        else stringLocalise("GF_CARD_PASSWORD_NEW_PW")

    val passwordAgainFieldTitle =
        if (type == "CLOSE") stringLocalise("GF_CARD_ACTIVATION_CARD_PASSWORD_AGAIN")
        else stringLocalise("GF_CARD_PASSWORD_NEW_PW_AGAIN")

    Column() {
        GFDefaultToolbar(
            title = titleText,
            modifier = Modifier.fillMaxWidth(),
            color = ToolbarColor.WHITE,
            showBackButton = type == "BACK",
            isCloseButtonVisible = type == "CLOSE",
            onBackClick = onBackClick,
            onCloseClick = onCloseClick
        )

        // This field's own onFocusChanged parameter moves focus to the confirm field whenever it
        // gains focus while already holding four digits. The 4 passed below matches the length
        // checks used throughout the screen.
        GFAutoValidatedPasswordInput(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = Spacing.spacing16, vertical = Spacing.spacing8)
                .focusRequester(passwordFieldRequester)
                .onFocusChanged {
                    // Runs whenever this field's focus changes. It returns the localised mismatch
                    // text only when both values are non-blank and differ, for example 1234
                    // against 1243; otherwise it returns null, so a half-filled pair shows no
                    // error.
                    validationState.value = validateForPasswordMatch(
                        passwordFieldStringValue.value,
                        passwordAgainFieldStringValue.value
                    )
                },
            readFieldValue(passwordFieldValue),
            4,
            passwordFieldTitle,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.e(),
            ),
            validationRules = Validations.getCardPasswordRules(),
            onValueChange = {
                if (it.text.all { char -> char.isDigit() }) {
                    // Any non-digit character rejects the whole edit, leaving both the field and
                    // its String mirror unchanged.
                    setFieldValue(passwordFieldValue, it)
                    passwordFieldStringValue.value = it.text
                }
            },
            onFocusChanged = {
                if (readFieldValue(passwordFieldValue).text.length == 4 && it)
                    passwordAgainFieldRequester.requestFocus()
            },
            validation = validationState.value,
            validationCallback = { needValidation ->
                if (passwordFieldStringValue.value?.let { it.length == 4 } == true) {
                    // With four digits entered, the flag follows the input's own validation
                    // result; with fewer digits it is forced to true, which keeps save disabled.
                    isPasswordAgainFieldEnabled.value = needValidation
                } else {
                    isPasswordAgainFieldEnabled.value = true
                }
            }
        )

        // The confirm field's Done keyboard action hides the software keyboard.
        GFAutoValidatedPasswordInput(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = Spacing.spacing16, vertical = Spacing.spacing8)
                .focusRequester(passwordAgainFieldRequester)
                .onFocusChanged {
                    // The arguments are in the opposite order from the first field's call, which
                    // does not change the result because the check only tests inequality.
                    validationState.value = validateForPasswordMatch(
                        passwordAgainFieldStringValue.value,
                        passwordFieldStringValue.value
                    )
                },
            getConfirmFieldValue(passwordAgainFieldValue),
            4,
            passwordAgainFieldTitle,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.e(),

            ),
            keyboardActions = KeyboardActions(
                onDone = { keyboardController?.hide() }
            ),
            validationRules = Validations.getCardPasswordRules(),
            onValueChange = {
                if (it.text.all { char -> char.isDigit() }) {
                    // The length check below reads the state after this possible update, so a
                    // rejected keystroke on an already complete value also clears focus.
                    setConfirmFieldValue(passwordAgainFieldValue, it)
                    passwordAgainFieldStringValue.value = it.text
                }
                if (getConfirmFieldValue(passwordAgainFieldValue).text.length == 4)
                    focusManager.clearFocus()
            },
            validation = validationState.value,
            validationCallback = { needValidation ->
                if (getConfirmFieldValue(passwordAgainFieldValue).text.length == 4) {
                    // Save stays blocked while the input still reports needValidation or a
                    // mismatch message is set.
                    isSaveClickEnabled.value =
                        needValidation || validationState.value != null // e.g. 1234 != 1235
                } else {
                    // Fewer than four confirm digits keeps the flag true, whatever the callback
                    // reports.
                    isSaveClickEnabled.value = true
                }
            }
        )
        // endregion

        ruleListView(
            modifier = Modifier
                .padding(
                    horizontal = Spacing.spacing16,
                    vertical = 0.dp
                ),
            title = "GF_CARD_ACTIVATION_PASSWORD".localise(),
            titleStyle = getTypography().subtitle1.withSemiBold()
                .copy(color = GFComposeColor.ruleTitleColor),
            rules = listOf(
                "GF_CARD_ACTIVATION_CONTAIN_FOUR_DIGIT",
                "GF_CARD_ACTIVATION_NOT_YEAR_OF_BIRTH",
                "GF_CARD_ACTIVATION_NOT_SAME_DIGIT",
                "GF_CARD_ACTIVATION_NOT_SERRIED_DIGIT"
            ).U3().map { it.localise() },
            messageStyle = getTypography().subtitle1.withSemiBold()
                .copy(color = GFComposeColor.ruleMessageColor),
            color = GFComposeColor.ruleColor
        )

        // The weighted spacer takes the remaining column height, pushing the save button to the
        // bottom of the screen.
        Spacer(modifier = Modifier.weight(1f))

        // The click sends the first field's String mirror; if that field was never edited the
        // mirror is null and nothing is sent.
        ComposeButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Spacing.spacing16),
            text = localise("GF_CARD_ACTIVATION_SAVE"),
            enabled = isSaveButtonEnabled.value,
            onClick = {
                passwordFieldStringValue.value?.let { passwordValue ->
                    onSave?.invoke(passwordValue)
                }
            }
        )
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewCardCreatePasswordScreen() {
    // Uses only defaults: a null type gives no back or close button and change-password titles,
    // and every callback is null.
    CardCreatePasswordScreen()
}
