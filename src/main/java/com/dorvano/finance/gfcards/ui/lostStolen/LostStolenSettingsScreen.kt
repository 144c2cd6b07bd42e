/*
 * Renders the lost-or-stolen card settings page. It shows a toolbar, then a scrollable area with
 * an optional online-shopping switch, an optional save-to-Masterpass choice and optional warning
 * text, then a Yes button. The two choices live in local Compose state seeded from the model. The
 * button reports both choices to onConfirm, and nothing is sent anywhere else from here.
 */
package com.dorvano.finance.gfcards.ui.lostStolen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfcards.domain.model.lostStolen.LostStolenGetCardSettingsModel
import com.dorvano.finance.gfcards.ui.components.saveToMasterpass.SaveCardToMasterpassView
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.gfinformationview.StringInformationView
import com.dorvano.finance.gfcomponents.components.gftitleamount.GFSwitch
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.localise

@Composable
fun LostStolenSettingsScreen(
    model: LostStolenGetCardSettingsModel,
    onConfirm: ((onlineShopping: Boolean, masterPassForLater: Boolean) -> Unit)? = null
) {

    // Seeded once from the model, with a missing onlineShopping or value read as false. Because
    // remember has no key, a later model passed to this screen does not reset the switch.
    val onlineShoppingState = remember { mutableStateOf(model.onlineShopping?.value.orFalse()) }
    // Always starts unchecked, whatever the model holds, and stays false if the Masterpass view is
    // never shown.
    val masterpassForLaterState = remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
    ) {
        GFDefaultToolbar(
            modifier = Modifier,
            title = model.pageHeader?.fromCharSequence(),
            showBackButton = true
        )

        // weight(1f) gives this column the height left between the toolbar and the button, so the
        // button stays at the bottom while the options scroll.
        Column(
            modifier = Modifier
                .padding(Spacing.spacing16)
                .weight(1f)
                .verticalScroll(rememberScrollState())
        ) {

            // The switch needs the flag to be exactly true, with null counting as hidden, and
            // onlineShopping to be present.
            if (model.showOnlineShopping == true) {
                model.onlineShopping?.let {
                    GFSwitch(
                        text = it.keyString.orEmpty(),
                        textStyle = typography.body2.withSemiBold().copy(
                            color = GFComposeColor.textColor
                        ),
                        checked = onlineShoppingState.value,
                        enabled = true,
                        onStateChanged = { onlineShoppingState.value = it }
                    )

                    // The divider appears only together with the switch.
                    Divider(color = GFComposeColor.dividerColor)
                }
            }

            // Shown only when the model has a saveToMasterPass value; its check state is held in
            // this screen, not in the model.
            model.saveToMasterPass?.let {
                SaveCardToMasterpassView(
                    modifier = Modifier.padding(vertical = Spacing.spacing16),
                    checkBoxValue = it,
                    initialCheckState = masterpassForLaterState.value,
                    onStateChanged = { state ->
                        masterpassForLaterState.value = state
                    }
                )
            }

            Spacer(Modifier.weight(1f))

            model.warningText?.let {
                StringInformationView(
                    text = it,
                    modifier = Modifier
                        .padding(horizontal = Spacing.spacing8),
                    textStyle = typography.subtitle1.withSemiBold()
                )
            }

        }

        // Sends the current switch and checkbox values; if onConfirm is left null, a click does
        // nothing.
        ComposeButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Spacing.spacing16),
            text = localise("GF_GENERAL_BUTTON_YES"),
            onClick = {
                onConfirm?.invoke(onlineShoppingState.value, masterpassForLaterState.value)
            }
        )
    }
}
