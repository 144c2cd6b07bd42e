/*
 * Compose login screen for a user who is not yet registered: a title, a tckn input, a PIN input, a
 * forgot-password link and two buttons. UnRegisteredLoginScreen owns the tckn text and a PIN-focus
 * flag and passes them to Inputs through callbacks. Inputs tracks whether the tckn passed its
 * validation rules and whether the PIN field has focus, and reports the two together upward. That
 * flag enables the login button in ButtonsContent. Both the login button and the first valid PIN
 * focus call viewModel.onRegister with the current tckn, and events collected from
 * viewModel.events are fed to the PIN input.
 */
package com.dorvano.finance.gflogin.ui.login.unregistered.main

import android.text.TextUtils
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import com.dorvano.finance.gfbank.components.pininput.unregisteredPinInput
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.Typography
import com.dorvano.finance.gfcomponents.base.compose.theme.asLink
import com.dorvano.finance.gfcomponents.base.compose.theme.asTitle
import com.dorvano.finance.gfcomponents.base.event.GFPinUiEventWrapper
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.base.validator.Validations
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.textinput.input.autoValidatedTextInput
import com.dorvano.finance.gfcomponents.components.toolbar.GFToolbarViewData
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarIconViewData
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarViewData
import com.dorvano.finance.gfcomponents.extensions.clearFocusOnKeyboardDismiss
import com.dorvano.finance.gfcomponents.extensions.imeOffset
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcore.extensions.Empty
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.toImageRes
import kotlinx.coroutines.android.awaitFrame
import kotlinx.coroutines.delay

@Composable
internal fun UnRegisteredLoginScreen(
    viewModel: UnRegisteredLoginViewModel,
    onDOB: () -> Unit,
    onForgotPassword: () -> Unit,
) {
    // May be null, in which case the safe calls in the toolbar's back click make it do nothing.
    val owner = LocalOnBackPressedDispatcherOwner.current

    // Starts as null, so the PIN input gets no event until the view model emits one.
    val pinEvent = viewModel.events.collectAsState(initial = null)
    // Attached to the tckn input inside Inputs; the LaunchedEffect at the end of this function
    // uses it to focus that field.
    val requester = remember { FocusRequester() }

    // True only when Inputs reports a valid tckn and a focused PIN field. It uses plain remember,
    // so unlike tckn it resets to false when the screen is recreated.
    var isPinFocused = remember { mutableStateOf(false) }
    // rememberSaveable keeps the typed tckn across recreation, matching the saveable validity flag
    // in Inputs.
    val tckn = rememberSaveable {
        mutableStateOf(String.Empty)
    }
    // height of the buttons block, used to keep the link above the keyboard
    var buttonsHeight by remember { mutableIntStateOf(0) }

//render content
    Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

        // The back icon goes through the dispatcher, so any registered back callbacks run just as
        // they would for a system back press.
        GFToolbarViewData(
            modifier = Modifier.fillMaxWidth(), viewData = ToolbarViewData(
                centerImage = com.dorvano.finance.gfcomponents.R.drawable.gf_ic_getirfinans_logo.toImageRes(),
                leftIcon = ToolbarIconViewData(com.dorvano.finance.gfcomponents.R.drawable.gf_ic_toolbar_back),
            ),
            onLeftClick = {
                owner?.onBackPressedDispatcher?.onBackPressed()
            }
        )

        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            //infoText
            Header()

            //the following Inputs will be used to validate the input data
            Inputs(
                requester, tckn = tckn.value, pinEvent = pinEvent.value, onRegister = {
                    viewModel.onRegister(tckn = tckn.value)
                }, onTcknChanged = {
                    tckn.value = it
                }, onPinFocused = {
                    isPinFocused.value = it
                }
            )

            Spacer(modifier = Modifier.weight(1f))

            // imeOffset receives the measured buttons height. It is 0 until ButtonsContent is
            // first placed, so the first layout uses no extra offset.
            Text(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(
                        top = Spacing.linkSpacing,
                        bottom = Spacing.contentSpacing
                    )
                    .imeOffset(buttonsHeight)
                    .safeClickable(onClick = {
                        onForgotPassword.invoke()
                    }),
                text = stringLocalise("GF_LOGIN_UNREG_FORGOT_PASS_LINK"),
                style = Typography.bodyLSemiBold.asLink().copy(color = GFComposeColor.textPrimary)
            )

            // onPlaced writes buttonsHeight on each placement, so a change in the block's height
            // recomposes the link with the new offset.
            ButtonsContent(
                modifier = Modifier
                    .onPlaced {
                        buttonsHeight = it.size.height
                    }
                    .fillMaxWidth()
                    .padding(bottom = Spacing.contentSpacing)
                    .padding(horizontal = Spacing.spacing16),
                isPinFocused = isPinFocused.value,
                onApply = {
                    viewModel.onRegister(tckn = tckn.value)
                },
                onDOB = onDOB
            )
        }
    }

    //request focus on the TCKN input once the first frame is drawn
    LaunchedEffect(key1 = Unit, block = {
        awaitFrame()
        delay(100L)
        requester.requestFocus()
    })
}

/**
 * The login button is enabled only while isPinFocused is true. The second button just forwards to
 * onDOB and has no enabled condition.
 */
@Composable
private fun ButtonsContent(
    modifier: Modifier = Modifier, isPinFocused: Boolean, onApply: () -> Unit, onDOB: () -> Unit
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        ComposeButton(modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(), text = "GF_GENERAL_BUTTON_LOGIN".localise(), enabled = isPinFocused, onClick = onApply)
        ComposeButton(modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(top = Spacing.spacing8), text = "GF_LOGIN_UNREG_APPLY_BUTTON".localise(),
            textStyle = Typography.bodyLSemiBold.copy(color = GFComposeColor.textPrimary),
            colors = ButtonDefaults.buttonColors(backgroundColor = GFComposeColor.secondaryButtonBackground),
            border = BorderStroke(Spacing.borderWidth, GFComposeColor.borderColor),
            onClick = onDOB)
    }
}

/**
 * Padding is given positionally as start 16, top 32 and end 16, which leaves the bottom padding at
 * its default.
 */
@Composable
private fun Header(
) {
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                Spacing.spacing16, Spacing.spacing32, Spacing.spacing16
            ), text = stringLocalise("GF_LOGIN_UNREG_TITLE"), style = Typography.title.asTitle().copy(color = GFComposeColor.textPrimary)
    )
}

/**
 * Holds the validity and focus state, and the callbacks push the tckn text and the combined focus
 * flag back to the caller.
 */
@Composable
private fun Inputs(
    requester: FocusRequester, tckn: String, pinEvent: GFPinUiEventWrapper?, onRegister: () -> Unit, onTcknChanged: (String) -> Unit, onPinFocused: (Boolean) -> Unit
) {
    // Saveable like the caller's tckn, so after recreation the restored text and its validity
    // still agree.
    var isValid by rememberSaveable {
        mutableStateOf(false)
    }
    // makes sure registration is triggered only once from the pin focus
    var isRegisterTriggered by remember {
        mutableStateOf(false)
    }
    // Mirrors the latest focus value reported by the PIN input.
    var isFocused by remember {
        mutableStateOf(false)
    }

    // The field is capped at 11 characters and shows a number keyboard. Its Next action is the
    // only keyboard hint toward the PIN field.
    autoValidatedTextInput(
        modifier = Modifier
            .fillMaxWidth()
            .padding(Spacing.spacing16, Spacing.contentSpacing, Spacing.spacing16)
            .focusRequester(requester)
            .clearFocusOnKeyboardDismiss(),
        text = tckn,
        label = stringLocalise("GF_LOGIN_UNREG_TCKN_HINT"),
        keyboardOptions = KeyboardOptions(
            imeAction = ImeAction.Next, keyboardType = KeyboardType.Number
        ),
        validationRules = Validations.getTcknRules(),
        maxCharLimit = 11,
        clearFocusOnDone = true,
        onTextChanged = { value, valid ->
            if (TextUtils.isDigitsOnly(value)) {
                // Reached only for digit-only text. For example, typing "123a" is dropped and tckn
                // stays "123" with its old validity. An empty string passes isDigitsOnly, so
                // clearing the field is accepted.
                onTcknChanged.invoke(value)
                isValid = valid
            }
        })

    // The PIN input is passed the latest event and isValid, and the trailing lambda receives its
    // focus changes.
    unregisteredPinInput(
        Modifier
            .fillMaxWidth()
            .padding(Spacing.spacing16, Spacing.spacing16, Spacing.spacing16)
            .clearFocusOnKeyboardDismiss(),
        pinEvent,
        isValid
    ) {
        isFocused = it
        // The flag is never reset here. For example, with a valid tckn, the first focus gain calls
        // onRegister, while later focus gains in the same composition do not; the login button can
        // still call it.
        if (isValid && it && !isRegisterTriggered) {
            isRegisterTriggered = true
            onRegister.invoke()
        }
    }
    // Keyed on both values, so any change is reported. If the tckn turns invalid while the PIN
    // field stays focused, false is sent and the login button becomes disabled.
    LaunchedEffect(isValid, isFocused) {
        onPinFocused.invoke(isValid && isFocused)
    }
}
