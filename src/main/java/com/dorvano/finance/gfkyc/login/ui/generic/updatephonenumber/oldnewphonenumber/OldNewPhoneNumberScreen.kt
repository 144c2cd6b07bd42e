/*
 * Collects an old and a new phone number in two inputs and passes both to `onClick`, each with its
 * dialling code in front, once both inputs report valid. The dialling codes come from the view
 * model's two state holders. The display falls back to a fixed code when a state or its code is
 * null. The typed text and the validity flags live in remembered local state, not in the view
 * model. On first composition, focus moves to the old-number input after one frame.
 */
package com.dorvano.finance.gfkyc.login.ui.generic.updatephonenumber.oldnewphonenumber

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.gfphonenumber.PhoneNumberInputView
import com.dorvano.finance.gfcomponents.extensions.clearFocusOnKeyboardDismiss
import com.dorvano.finance.gfcore.extensions.countryPhoneCodeTr
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.extensions.plus
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfkyc.login.ui.generic.options.KycStepProgress
import kotlinx.coroutines.android.awaitFrame
import kotlinx.coroutines.launch

@Composable
fun OldNewPhoneNumberScreen(
    modifier: Modifier = Modifier,
    viewModel: OldNewPhoneNumberViewModel,
    onClick: (oldNumber: String, newNumber: String) -> Unit
) {
    // `collectAsState` turns the view model's state into Compose state, so the whole screen
    // recomposes whenever either phone-number state emits a new value.
    val oldPhoneNumber = viewModel.getOldPhoneNumberState()
        .collectAsState()
    val newPhoneNumber = viewModel.getNewPhoneNumberState().collectAsState()
    // Each input's text goes through this state. `onTextChanged` stores it, and the next
    // recomposition hands it back as `number`, so the shown text always comes from here.
    val currentBindingText = remember { mutableStateOf(String.emptyString) }
    val newBindingText = remember { mutableStateOf(String.emptyString) }
    // Both flags start false, so the continue button stays disabled until each input has reported
    // valid at least once through `onValidationChanged`.
    val currentPhoneValid = remember { mutableStateOf(false) }
    val newPhoneValid = remember { mutableStateOf(false) }
    val focusRequester = remember { FocusRequester() }
    val scope = rememberCoroutineScope()
    // The `Unit` key never changes, so this effect runs only once per time the screen enters
    // composition, not on every recomposition.
    LaunchedEffect(Unit) {
        scope.launch {
            // Wait for the next frame so the input is attached before requesting focus
            awaitFrame()
            focusRequester.requestFocus()
        }
    }
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.TopCenter) {
        // The progress step (2 of 8) is hard-coded, and so is the "(2/8)" added to the title
        // below, so the two must be changed together.
        KycStepProgress(current = 2, total = 8)
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    start = Spacing.spacing16,
                    top = Spacing.spacing32,
                    end = Spacing.spacing16,
                    bottom = Spacing.spacing24
                )
                .align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // `weight(1F, true)` makes this inner column fill the height left in the outer column.
            Column(
                modifier = Modifier.weight(1F, true),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                Text(
                    text = stringLocalise("GF_LOGIN_UNREG_PHONE_CHANGE_TITLE1") + "(2/8)",
                    color = GFComposeColor.textPrimary,
                    style = MaterialTheme.typography.subtitle1.withSemiBold()
                )

                Spacer(modifier = Modifier.padding(top = Spacing.spacing24))

                // This input is the one tied to `focusRequester`, so it is the one the launched
                // effect focuses.
                PhoneNumberInputView(
                    modifier = Modifier
                        .padding(top = Spacing.spacing8)
                        .clearFocusOnKeyboardDismiss()
                        .focusRequester(focusRequester),
                    hint = stringLocalise("GF_LOGIN_CHANGE_CURRENT_PHONE_HINT"),
                    countryCode = String.plus + (oldPhoneNumber.value?.phoneNumberCodeOrNull
                        ?: String.countryPhoneCodeTr),
                    keepPCode = true,
                    number = currentBindingText.value,
                    onTextChanged = { value ->
                        currentBindingText.value = value
                    },
                    onValidationChanged = {
                        currentPhoneValid.value = it
                    }
                )

                Spacer(modifier = Modifier.height(Spacing.spacing4))

                PhoneNumberInputView(
                    modifier = Modifier
                        .padding(top = Spacing.spacing8)
                        .clearFocusOnKeyboardDismiss(),
                    hint = stringLocalise("GF_LOGIN_CHANGE_NEW_PHONE_HINT"),
                    countryCode = String.plus + (newPhoneNumber.value?.phoneNumberCodeOrNull
                        ?: String.countryPhoneCodeTr),
                    keepPCode = true,
                    number = newBindingText.value,
                    reference = currentBindingText.value,
                    onTextChanged = { value ->
                        newBindingText.value = value
                    },
                    onValidationChanged = {
                        newPhoneValid.value = it
                    }
                )

            }
        }

        // The button is a child of the `Box` aligned to `BottomCenter`, so it sits over the bottom
        // of the form area rather than following the inputs in the column.
        ComposeButton(
            Modifier
                .fillMaxWidth()
                .padding(
                    start = Spacing.spacing16,
                    top = Spacing.spacing14,
                    end = Spacing.spacing16,
                    bottom = Spacing.spacing16
                )
                .align(Alignment.BottomCenter),
            text = localise(id = "GF_GENERAL_BUTTON_CONTINUE"),
            enabled = currentPhoneValid.value && newPhoneValid.value,
            onClick = {
                val phoneNumberWithCode =
                    (String.plus + oldPhoneNumber.value?.phoneNumberCodeOrNull.toString()) + currentBindingText.value
                val newPhoneNumberWithCode =
                    (String.plus + newPhoneNumber.value?.phoneNumberCodeOrNull.toString()) + newBindingText.value
                onClick.invoke(phoneNumberWithCode, newPhoneNumberWithCode)
            }
        )
    }
}
