/*
 * Renders the card-settings step of a credit card application in Jetpack Compose. It reads
 * everything from the view model's uiState flow and sends user choices back through selectWeek,
 * updateSettings and saveSettings. The main screen shows a toolbar, a fixed progress bar, an
 * optional statement-week picker, optional toggle rows, an optional Masterpass view, an optional
 * info message and a continue button. Each optional section appears only when its part of
 * settingsModel is non-null. The week picker and toggle rows remember their own selection, seeded
 * from the first value passed in, so later uiState emissions do not change what they show.
 */
package com.dorvano.finance.gfcards.ui.creditcardapplication.cardsettings.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.dorvano.finance.gfbase.data.model.KeyValuePair
import com.dorvano.finance.gfcards.ui.components.saveToMasterpass.SaveCardToMasterpassView
import com.dorvano.finance.gfcards.ui.creditcardapplication.cardsettings.CreditCardApplicationCardSettingViewModel
import com.dorvano.finance.gfcards.ui.creditcardapplication.components.CCALinearProgressView
import com.dorvano.finance.gfcards.ui.creditcardapplication.components.CCASubToolbar
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.asBold
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.gfinformationview.StringInformationView
import com.dorvano.finance.gfcomponents.components.gftitleamount.SwitchToggle
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.extensions.onSafeClick
import com.dorvano.finance.gfcore.wrapper.localise

@Composable
fun CCACardSettingScreen(viewModel: CreditCardApplicationCardSettingViewModel) {
    // Collecting the flow as state makes the whole screen recompose whenever the view model emits
    // a new uiState.
    val uiState = viewModel.uiState.collectAsState()
    val masterPassEnrollText = remember { mutableStateOf(false) }
    Column(
        modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top
    ) {
        GFDefaultToolbar(modifier = Modifier, title = localise("GF_CARD_CS_CREDIT_CARD_APPLICATION"), showBackButton = true)
        // Progress is fixed at half, so this step always shows the bar 50% full.
        CCALinearProgressView(progress = 0.5.toFloat())
        CCASubToolbar(
            title = stringLocalise("GF_CARD_CS_CARD_SETTINGS"), subTitle = uiState.value.settingsModel?.cardSettingsSubtitleText ?: ""
        )
        // The statement week selector is shown only when the flag is present and true
        uiState.value.settingsModel?.cardSettingsModel?.showStatementWeekFlag?.takeIf { it }?.let {
            // selectedWeek only seeds the picker's remembered state on first composition, and the
            // view model learns of changes through selectWeek.
            CCASelectPaymentWeekRow(
                selectedValue = uiState.value.selectedWeek,
                onCallBack = { selected -> viewModel.selectWeek(selected) },
                paymentWeekList = uiState.value.settingsModel?.cardStatementWeekList
            )
            Divider(
                modifier = Modifier
                    .padding(horizontal = Spacing.spacing16, vertical = Spacing.spacing8)
                    .fillMaxWidth(), color = GFComposeColor.dividerColor
            )
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Spacing.spacing16, vertical = 0.dp), verticalArrangement = Arrangement.Top,
        ) {
            // The row appears whenever the flag is non-null, whatever its value. The switch starts
            // on only when internetPurchase is exactly true, so null starts it off.
            uiState.value.settingsModel?.cardSettingsModel?.internetPurchaseFlag?.let {
                SettingsRowItem(
                    text = stringLocalise("GF_CARD_CS_ONLINE_SHOPPING2"),
                    initState = uiState.value.internetPurchase == true,
                    callBack = { checked -> viewModel.updateSettings(onlineShopping = checked) }
                )
            }
            // Same pattern as the online shopping row: presence of the flag shows the row, and a
            // null autoLimitIncrease starts the switch off.
            uiState.value.settingsModel?.cardSettingsModel?.autoLimitIncreaseFlag?.let {
                SettingsRowItem(
                    text = stringLocalise("GF_CARD_CS_REGULAR_LIMIT_INCREASE2"),
                    initState = uiState.value.autoLimitIncrease == true,
                    callBack = { checked -> viewModel.updateSettings(regularLimitIncrease = checked) }
                )
            }
            // The Masterpass view is shown only when the enrolment model exists, and each toggle
            // is both stored locally and forwarded as saveToMasterpass.
            uiState.value.settingsModel?.cardSettingsModel?.enrollMasterpassModel?.let { masterPassModel ->
                SaveCardToMasterpassView(
                    modifier = Modifier.padding(vertical = Spacing.spacing16),
                    model = masterPassModel,
                    initState = uiState.value.enrollMasterpass,
                    onCheckedChanged = {
                        masterPassEnrollText.value = it
                        viewModel.updateSettings(saveToMasterpass = it)
                    })
            }
        }
        // A weight of 1 takes the remaining vertical space in the column, pushing the info message
        // and the continue button toward the bottom.
        Spacer(modifier = Modifier.weight(1f))
        uiState.value.settingsModel?.infoMessageText?.let {
            StringInformationView(
                modifier = Modifier.padding(
                    horizontal = Spacing.spacing16
                ), text = it
            )
        }
        // Whether the user may continue is decided by the view model, not by this screen.
        val enableButton = uiState.value.nextButtonEnable
        ComposeButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Spacing.spacing16),
            onClick = { viewModel.saveSettings() },
            enabled = enableButton,
            text = localise("GF_GENERAL_BUTTON_CONTINUE")
        )
    }
}

@Composable
fun CCASelectPaymentWeekRow(
    selectedValue: String?, paymentWeekList: List<KeyValuePair>?, onCallBack: (KeyValuePair) -> Unit
) {
    // An empty list is turned into null so that the empty and missing cases both render an empty
    // row.
    val paymentWeeksList = paymentWeekList?.ifEmpty { null }
    // Without a key, remember keeps the first selectedValue, so a new selectedValue from the
    // caller is ignored until this composable leaves and re-enters composition.
    val selectedValueState = remember { mutableStateOf(selectedValue) }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Spacing.spacing18, vertical = Spacing.spacing8), horizontalArrangement = Arrangement.SpaceBetween
    ) {
        paymentWeeksList?.let { stringList ->
            stringList.forEach { week ->
                val isSelected = selectedValueState.value == week.key
                // Selected and unselected chips swap the primary and secondary brand colours
                // between text and background.
                val textColor = if (isSelected) GFComposeColor.brandSecondary else GFComposeColor.brandPrimary
                val backgroundColor = if (isSelected) GFComposeColor.brandPrimary else GFComposeColor.brandSecondary
                val borderColor = if (isSelected) GFComposeColor.selectedBorderColor else GFComposeColor.borderColor
                // weight(1F) gives every chip an equal share of the row. For example, with four
                // weeks each chip gets a quarter of the width left after the row padding.
                Box(
                    modifier = Modifier
                        .padding(all = Spacing.spacing4)
                        .clip(shape = RoundedCornerShape(Spacing.spacing8))
                        .border(width = Spacing.spacing2, color = borderColor, shape = RoundedCornerShape(Spacing.spacing8))
                        .background(backgroundColor)
                        .fillMaxWidth()
                        .weight(1F)
                ) {
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = Spacing.spacing2, vertical = Spacing.spacing12)
                            .onSafeClick(onClick = {
                                // Clicking the already selected week does nothing
                                if (!isSelected) {
                                    // The caller is notified before the local selection changes.
                                    // The chip is matched by key, so two entries with the same key
                                    // would both highlight.
                                    onCallBack.invoke(week)
                                    selectedValueState.value = week.key
                                }
                            }),
                        style = typography.body1.asBold().copy(color = textColor),
                        text = week.value ?: "",
                        textAlign = TextAlign.Center,
                        softWrap = true,
                        maxLines = 1,
                    )
                }
            }
        }
    }
}

@Composable
fun SettingsRowItem(text: String, initState: Boolean, callBack: (Boolean) -> Unit) {
    // The switch state is remembered once from initState, so a later initState from the caller
    // does not move the switch.
    val state = remember {
        mutableStateOf(initState)
    }
    Column(modifier = Modifier) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Spacing.spacing16), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            Text(modifier = Modifier, text = text, style = typography.body2.copy(color = GFComposeColor.contentColor))
            Spacer(Modifier.weight(1f))
            // The new value goes to the caller first and then updates the local state that draws
            // the switch.
            SwitchToggle(checked = state.value) {
                callBack(it)
                state.value = it
            }
        }
        // Each settings row ends with a thin divider below it, spaced 16 from the content above.
        Divider(
            modifier = Modifier.padding(top = Spacing.spacing16).fillMaxWidth().height(Spacing.spacing1),
            color = GFComposeColor.dividerColor
        )
    }
}
