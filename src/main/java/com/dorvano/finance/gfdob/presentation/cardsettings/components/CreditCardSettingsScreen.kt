/*
 * Draws the credit card settings step: a payment week picker, three option switches, an info note
 * and a Next button, inside a scrolling column. It reads the switch values from
 * CreditCardSettingsViewModel's StateFlows and writes each change back through that view model's
 * setters. This makes the view model the only holder of the switch state. The week picker instead
 * writes its index straight into the view model's weekIndex field. Next only calls the caller's
 * onContinue, and this screen never calls submitSettings itself.
 */
package com.dorvano.finance.gfdob.presentation.cardsettings.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.components.buttons.GFButton
import com.dorvano.finance.gfcomponents.components.gftitleamount.GFSwitch
import com.dorvano.finance.gfcomponents.components.gftitleamount.GFSwitchWithImage
import com.dorvano.finance.gfcomponents.components.gfweeksgroup.GFWeeksGroupView
import com.dorvano.finance.gfcomponents.components.infoview.GFInfoModel
import com.dorvano.finance.gfcomponents.components.infoview.GFInfoView
import com.dorvano.finance.gfcomponents.components.viewdivider.GFDividerView
import com.dorvano.finance.gfcore.wrapper.toCdnImage
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.toResImage
import com.dorvano.finance.gfdob.presentation.cardsettings.CreditCardSettingsViewModel

@Composable
fun CreditCardSettingsScreen(
    modifier: Modifier = Modifier,
    viewModel: CreditCardSettingsViewModel,
    onContinue: () -> Unit
) {
    // collectAsState turns each StateFlow into Compose State, so a setter call in the view model
    // recomposes the matching switch.
    val internetShoppingPermission = viewModel.internetShoppingPermission.collectAsState()
    val automaticLimitIncrease = viewModel.automaticLimitIncrease.collectAsState()
    val masterPassDataSharing = viewModel.masterPassDataSharing.collectAsState()

    // Padding comes before verticalScroll, so the horizontal inset stays fixed and does not scroll
    // with the content.
    Column(
        modifier = modifier
            .fillMaxHeight()
            .padding(horizontal = Spacing.spacing16)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The selected index goes into a plain var rather than a flow, so a new selection causes
        // no recomposition. GFWeeksGroupView is given no selected index here, so any highlight it
        // shows comes from the component itself.
        GFWeeksGroupView(
            modifier = Modifier.padding(top = Spacing.spacing12, bottom = Spacing.spacing16),
            weekSelectedIndex = { index ->
                viewModel.weekIndex = index
            },
        )
        GFDividerView()
        // This switch is controlled: checked comes from the view model, so a toggle appears only
        // after setInternetShoppingPermission updates the flow and recomposition runs.
        GFSwitch(
            text = stringLocalise("GF_DOB_CREDIT_CARD_SETTINGS_INTERNET_SHOPPING_SWITCH_LABEL"),
            checked = internetShoppingPermission.value,
            onStateChanged = {
                viewModel.setInternetShoppingPermission(it)
            },
        )
        GFDividerView()
        GFSwitch(
            text = stringLocalise("GF_DOB_CREDIT_CARD_SETTINGS_AUTOMATIC_LIMIT_INCREASE_SWITCH_LABEL"),
            checked = automaticLimitIncrease.value,
            onStateChanged = {
                viewModel.setAutomaticLimitIncrease(it)
            },
        )
        GFDividerView()
        // Same controlled pattern as the other switches, plus a subtitle and an icon built from a
        // relative path with toCdnImage.
        GFSwitchWithImage(
            text = stringLocalise("GF_DOB_CREDIT_CARD_SETTINGS_MASTERPASS_SWITCH_LABEL"),
            subtitle = stringLocalise("GF_DOB_CREDIT_CARD_SETTINGS_MASTERPASS_SWITCH_LABEL_DESCRIPTION"),
            image = "statics/dob/masterpassicon.png".toCdnImage(),
            checked = masterPassDataSharing.value,
            onStateChanged = {
                viewModel.setMasterPassDataSharing(it)
            },
        )
        Spacer(modifier = Modifier.weight(1f))
        // The info note uses localise rather than stringLocalise, with a fixed text key and the
        // shared info icon from the components module.
        GFInfoView(
            infoModel = GFInfoModel(
                text = localise("GF_DOB_CREDIT_CARD_DIGITAL_STATEMENT"),
                image = com.dorvano.finance.gfcomponents.R.drawable.gf_ic_info.toResImage(),
                backgroundColor = GFComposeColor.backgroundColor,
                textColor = GFComposeColor.textColor,
            ),
            horizontalPadding = Spacing.spacing16,
            verticalPadding = Spacing.spacing24,
        )
        Spacer(modifier = Modifier.size(Spacing.spacing16))
        // The button passes onContinue through unchanged, so any saving of these settings must be
        // started by the caller.
        GFButton(
            modifier = Modifier.fillMaxWidth(),
            text = localise("GF_DOB_COMMON_BUTTON_NEXT"),
            onClick = onContinue,
        )
        Spacer(modifier = Modifier.size(Spacing.spacing16))
    }
}
