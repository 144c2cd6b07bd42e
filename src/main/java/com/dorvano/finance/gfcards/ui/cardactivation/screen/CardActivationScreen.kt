/*
 * Compose UI for activating a card: the user types four digits into a field drawn over a card
 * image and can set two toggles, then taps continue. CardActivationScreen owns all the state.
 * CardInput reports each accepted edit upward through onComplete, which sets cardValid and
 * cardNumber together. SwitchArea holds no state: it shows the switch values it is given and
 * passes each toggle back through callbacks. The continue button stays disabled until four digits
 * are present. It then hands onActivateClick the digits and both switch values.
 */
package com.dorvano.finance.gfcards.ui.cardactivation.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue

import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.TextSpacing
import com.dorvano.finance.gfcomponents.base.compose.theme.shapes
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.gftitleamount.GFSwitchWithImage
import com.dorvano.finance.gfcomponents.components.gftitleamount.GFSwitchWithSubtitle
import com.dorvano.finance.gfcomponents.components.textinput.input.autoValidatedTextInputValue
import com.dorvano.finance.gfcomponents.components.textinput.util.textFieldColors
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.normalizeImageCdn

import kotlinx.coroutines.delay

/**
 * The masterpassEnabled and onlineShoppingEnabled parameters only seed the remembered switch
 * state. remember has no keys, so if the caller later passes different values, the switches keep
 * their current state.
 */
@Composable
fun CardActivationScreen(
    modifier: Modifier = Modifier,
    cardType: String?,
    focusCardInput: Boolean = false,
    masterpassEnabled: Boolean,
    onlineShoppingEnabled: Boolean,
    showSwitchArea: Boolean,
    onActivateClick: (String, Boolean, Boolean) -> Unit,
    onBackClick: () -> Unit
) {
    // onComplete always sets cardValid and cardNumber as a pair: true with four digits, or false
    // with null. So cardNumber is non-null whenever cardValid is true.
    var cardValid by remember { mutableStateOf(false) }
    var cardNumber by remember { mutableStateOf<String?>(null) }
    var masterpassSwitch by remember { mutableStateOf(masterpassEnabled) }
    var onlineShoppingSwitch by remember { mutableStateOf(onlineShoppingEnabled) }

    // The Box lets the continue button be pinned to the bottom, independent of the column's
    // height.
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
            GFDefaultToolbar(
                modifier = Modifier,
                title = localise("GF_CARD_ACTIVATION_CARD_ACTIVATION"),
                color = ToolbarColor.WHITE,
                showBackButton = true,
                onBackClick = { onBackClick() }
            )
            // This lambda is the only writer of cardValid and cardNumber.
            CardInput(cardType = cardType, onComplete = { valid, cardNo ->
                cardValid = valid
                cardNumber = cardNo
            }, requestFocus = focusCardInput)
            InfoArea(text = stringLocalise("GF_CARD_ACTIVATION_FOUR_DIGIT_INPUT"))
            // When showSwitchArea is false, the toggles are not shown, but onActivateClick still
            // receives their initial values.
            if (showSwitchArea) {
                SwitchArea(modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Spacing.spacing16, vertical = Spacing.spacing16),
                    masterpassSwitch = masterpassSwitch,
                    masterpassSwitchStateChange = { masterpassSwitch = it },
                    onlineShoppingSwitch = onlineShoppingSwitch,
                    onlineShoppingSwitchStateChange = {
                        onlineShoppingSwitch = it
                    })
            }
        }

        // The button is clickable only while cardValid is true, which means cardNumber is set. The
        // empty-string fallback just satisfies the non-null String parameter.
        ComposeButton(modifier = Modifier
            .fillMaxWidth()
            .align(Alignment.BottomCenter)
            .padding(horizontal = Spacing.spacing16, vertical = Spacing.spacing34),
            text = localise("GF_GENERAL_BUTTON_CONTINUE"), enabled = cardValid, onClick = {
                onActivateClick(
                    cardNumber ?: "", masterpassSwitch, onlineShoppingSwitch
                )
            })
    }
}

/**
 * Draws a card image with a narrow digit field overlaid on its right side. After every accepted
 * edit, it calls onComplete with whether exactly four digits are present.
 */
@Composable
fun CardInput(
    cardType: String?, onComplete: (Boolean, String?) -> Unit, requestFocus: Boolean
) {
    Box(modifier = Modifier.padding(Spacing.spacing16), contentAlignment = Alignment.Center) {
        // Only the exact value "CREDIT_CARD" selects the credit card image. Null and any other
        // value get the debit image.
        Image(
            painterResource((if ("CREDIT_CARD" == cardType) R.drawable.gf_ic_credit_card_input_field else R.drawable.gf_ic_debit_card_input_field)),
            modifier = Modifier.fillMaxWidth(),
            contentDescription = null,
            contentScale = ContentScale.Fit
        )
        // The field's text and selection live here, not in the parent. The parent only learns the
        // validity and the completed digits.
        var cardInputValue by remember { mutableStateOf(TextFieldValue(String.emptyString())) }
        val keyboardController = LocalSoftwareKeyboardController.current
        val focusRequester = remember { FocusRequester() }

        // The effect is keyed on requestFocus, so it runs on first composition and again whenever
        // the flag changes. It acts only when the flag is true.
        LaunchedEffect(requestFocus) {
            if (requestFocus) {
                focusRequester.requestFocus()
                // Waiting 100 ms puts the keyboard show call after the focus request instead of in
                // the same step.
                delay(100)
                keyboardController?.show()
            }
        }

        // The field fills 30% of the box width and sits at the end, with padding so it lines up
        // with the digit area of the image.
        autoValidatedTextInputValue(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(top = Spacing.spacing16, end = Spacing.spacing32)
                .fillMaxWidth(0.3f)
                .focusRequester(focusRequester),
            value = cardInputValue,
            textStyle = typography.body.withSemiBold().copy(letterSpacing = TextSpacing.textSpacing2),
            foregroundColor = textFieldColors(cursorColor = GFComposeColor.black, textColor = GFComposeColor.black),
            keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() }),
            onValueChange = { value, _ ->
                if (value.text.all { it.isDigit() }) {
                    // An edit is kept only if it is all digits and at most four characters.
                    // Otherwise, cardInputValue stays unchanged and onComplete is not called. For
                    // example, "12" → "123" is kept and reports (false, null). Typing or pasting
                    // to "12345" or "12a" is ignored. Deleting everything gives "", which passes
                    // the digit check and reports (false, null).
                    if (value.text.length <= 4) {
                        cardInputValue = value
                        // Reaching four digits reports (true, digits) and closes the keyboard.
                        // Deleting back to three reports (false, null), which disables the
                        // continue button again.
                        if (value.text.length == 4) {
                            onComplete.invoke(true, cardInputValue.text)
                            keyboardController?.hide()
                        } else {
                            onComplete.invoke(false, null)
                        }
                    }
                }
            },
        )
    }
}

/**
 * Shows an info icon next to a caption in a tinted card, padded to line up with the card input
 * above it.
 */
@Composable
fun InfoArea(text: String) {
    Card(modifier = Modifier.padding(horizontal = Spacing.spacing16), backgroundColor = GFComposeColor.cardBackground) {
        Row(modifier = Modifier.padding(Spacing.spacing16), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            // The empty contentDescription is not null, so the image is not marked as decorative.
            Image(painterResource(com.dorvano.finance.gfcards.R.drawable.gf_ic_info), contentDescription = String.emptyString())
            Text(
                text, modifier = Modifier.padding(horizontal = Spacing.spacing8), style = typography.caption.withSemiBold().copy(color = GFComposeColor.infoText)
            )
        }
    }
}

/**
 * Stateless: it shows the switch values passed in and forwards each toggle to the matching
 * callback. A switch only changes when the parent writes its state and recomposes.
 */
@Composable
fun SwitchArea(
    modifier: Modifier = Modifier,
    masterpassSwitch: Boolean,
    masterpassSwitchStateChange: (isOn: Boolean) -> Unit,
    onlineShoppingSwitch: Boolean,
    onlineShoppingSwitchStateChange: (isOn: Boolean) -> Unit
) {
    // The white rounded background is drawn before the inner padding, so it covers the padded area
    // as well as the content.
    Column(
        modifier = modifier
            .background(GFComposeColor.white, shapes.medium)
            .padding(horizontal = Spacing.spacing16, vertical = Spacing.spacing4), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The Masterpass toggle. Its icon is loaded from a CDN path passed through
        // normalizeImageCdn.
        GFSwitchWithImage(
            titleComposeText = stringLocalise("GF_DOB_ACCOUNT_APPLICATION_SUCCESS_CB_MASTERPASS"),
            titleTextStyle = typography.subtitle.withSemiBold().withOpenSansFont().copy(color = GFComposeColor.titleText),
            descriptionComposeText = stringLocalise("GF_DOB_CREDIT_CARD_SETTINGS_MASTERPASS_SWITCH_LABEL_DESCRIPTION"),
            descriptionTextStyle = typography.caption.withOpenSansFont().copy(color = GFComposeColor.subtitleText),
            imageResource = ImageWrapper.Image.Cdn(normalizeImageCdn("statics/dob/masterpassicon.png")),
            switchState = masterpassSwitch,
            onBooleanChanged = { masterpassSwitchStateChange(it) }
        )

        // The online shopping toggle has a title and subtitle but no image. It otherwise matches
        // the Masterpass toggle's styling.
        GFSwitchWithSubtitle(
            titleComposeText = stringLocalise("GF_DOB_ACCOUNT_APP_INTERNET_SHOPPING_TITLE"),
            titleTextStyle = typography.subtitle.withSemiBold().withOpenSansFont().copy(color = GFComposeColor.titleText),
            descriptionComposeText = stringLocalise("GF_DOB_ACCOUNT_APP_INTERNET_SHOPPING_SUBTITLE"),
            descriptionTextStyle = typography.caption.withOpenSansFont().copy(color = GFComposeColor.subtitleText),
            switchState = onlineShoppingSwitch,
            onBooleanChanged = { onlineShoppingSwitchStateChange(it) }
        )
    }
}
