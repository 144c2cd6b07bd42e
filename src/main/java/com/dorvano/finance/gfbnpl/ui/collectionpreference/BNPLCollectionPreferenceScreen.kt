/*
 * Renders the BNPL collection preference settings screen: a toolbar with a back button, then
 * content built from the model carried by the view model's constants state. The toggle position,
 * selected account and changes flag come from the view model's UI state, while GFComponentUIState
 * decides when the content lambda runs with the model. Flipping the switch goes back through
 * updateToggleOpen, and Continue sends an analytics event before calling submitUpdate. Tapping the
 * account picker passes the full accounts list up to the caller, and only when more than one
 * account exists.
 */
package com.dorvano.finance.gfbnpl.ui.collectionpreference

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.ui.GFComponentUIState
import com.dorvano.finance.gfbnpl.domain.analytics.BNPLAnalyticsTrackEvents
import com.dorvano.finance.gfbnpl.domain.model.collectionPreference.BNPLCollectionPreferenceModel
import com.dorvano.finance.gfbnpl.domain.model.common.AccountsModel
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.accountpickerview.GFAccountPickerView
import com.dorvano.finance.gfcomponents.components.buttons.GFComposeButton
import com.dorvano.finance.gfcomponents.components.gfamount.formatAmountText
import com.dorvano.finance.gfcomponents.components.gftitleamount.SwitchToggle
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcomponents.extensions.asStringWithParams
import com.dorvano.finance.gfcore.extensions.currencySymbolTl
import com.dorvano.finance.gfcore.extensions.orTrue
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise

@Composable
internal fun BNPLCollectionPreferenceScreen(
    viewModel: BNPLCollectionPreferenceViewModel,
    onAccountPickerClicked: (List<AccountsModel>) -> Unit,
) {
    // collectAsState subscribes to the flow, so each new emission of constantsState recomposes
    // this screen.
    val state by viewModel.constantsState.collectAsState()
    // Read directly rather than collected, so the toggle, account and changes values below are
    // whatever getUiState returns at this composition.
    val uiState = viewModel.getUiState()

    Column(
        Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        GFDefaultToolbar(
            modifier = Modifier,
            title = "GF_BNPL_COLLECTION_PREFERENCE_HEADER".localise(),
            showBackButton = true
        )

        // The content lambda receives the BNPLCollectionPreferenceModel held by state; the toolbar
        // above is drawn regardless of state.
        GFComponentUIState(
            state,
            content = { constantsModel: BNPLCollectionPreferenceModel ->
                CollectionPreferenceContent(
                    modifier = Modifier.padding(Spacing.spacing16),
                    model = constantsModel,
                    isToggleOpen = uiState.isToggleOpen,
                    selectedAccount = uiState.selectedAccount,
                    hasChanges = uiState.hasChanges,
                    onToggle = { isOpen -> viewModel.updateToggleOpen(isOpen) },
                    onAccountPickerClicked = onAccountPickerClicked,
                    onSubmit = {
                        send(BNPLAnalyticsTrackEvents.settingsCollectionPreferenceClicked(uiState.isToggleOpen))
                        viewModel.submitUpdate()
                    }
                )
            }
        )
    }
}

@Composable
private fun CollectionPreferenceContent(
    modifier: Modifier = Modifier,
    model: BNPLCollectionPreferenceModel,
    isToggleOpen: Boolean,
    selectedAccount: AccountsModel?,
    hasChanges: Boolean,
    onToggle: ((Boolean) -> Unit)? = null,
    onAccountPickerClicked: (List<AccountsModel>) -> Unit,
    onSubmit: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) makes this column take all leftover height, which pushes the Continue button
        // to the bottom of the outer column.
        Column(
            modifier = Modifier
                .weight(1f),
            verticalArrangement = Arrangement.spacedBy(Spacing.spacing16),
            horizontalAlignment = Alignment.Start
        ) {
            // The row appears only when preferenceRow is non-null, and a null isActive is treated
            // as enabled through orTrue.
            model.preferenceRow?.let {
                SettingsToggleRow(
                    title = it.title,
                    subTitle = it.subTitle,
                    onToggle = onToggle,
                    isChecked = isToggleOpen,
                    isEnabled = it.isActive.orTrue()
                )
            }

            // The divider and the account picker show, with animation, only while the toggle is
            // on.
            AnimatedVisibility(visible = isToggleOpen) {
                // A null list counts as empty: null or one account gives false, so the picker
                // looks inactive and ignores taps, while two accounts give true.
                val hasMultipleAccounts = model.accountsList.orEmpty().size > 1

                Divider(
                    modifier = Modifier.fillMaxWidth(),
                    color = GFComposeColor.dividerColor,
                    thickness = Spacing.spacing1
                )

                // With no selected account, only the divider shows under the toggle.
                selectedAccount?.let {
                    GFAccountPickerView(
                        modifier = Modifier
                            .padding(
                                top = Spacing.spacing12
                            )
                            .fillMaxWidth(),
                        title = stringLocalise("GF_BNPL_COLLECTION_PREFERENCE_ACCOUNT"),
                        description = it.accountTag,
                        amount = it.balance?.amountValue,
                        currency = String.currencySymbolTl(),
                        overdraftAmount = it.overdraftBalance?.let { data ->
                            data.titleWrapper?.asStringWithParams(
                                data.amountData?.formatAmountText()
                            )
                        },
                        isAccountSelectionActive = hasMultipleAccounts,
                        onAccountPickerClicked = {
                            if (hasMultipleAccounts) model.accountsList?.let(
                                onAccountPickerClicked
                            )
                        }
                    )
                }
            }
        }

        // Continue stays inactive until hasChanges is true.
        GFComposeButton(
            Modifier.fillMaxWidth(),
            title = "GF_GENERAL_BUTTON_CONTINUE".localise(),
            isButtonActive = hasChanges,
            onClick = onSubmit
        )
    }
}

/**
 * Draws a title and subtitle on the left with a switch on the right; the switch shows isChecked
 * and reports changes through onToggle.
 */
@Composable
private fun SettingsToggleRow(
    modifier: Modifier = Modifier,
    title: TextWrapper?,
    subTitle: TextWrapper?,
    onToggle: ((Boolean) -> Unit)? = null,
    isChecked: Boolean,
    isEnabled: Boolean = true,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) lets the text column fill the width left over by the switch, so long
        // subtitles wrap rather than push the switch off screen.
        Column(
            modifier = Modifier
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                modifier = Modifier
                    .padding(bottom = Spacing.spacing2),
                text = title?.asString().orEmpty(),
                softWrap = false,
                style = typography.title.withSemiBold()
            )

            Text(
                modifier = Modifier,
                text = subTitle?.asString().orEmpty(),
                softWrap = true,
                style = typography.description
            )
        }

        SwitchToggle(
            modifier = Modifier
                .padding(start = Spacing.spacing8),
            checked = isChecked,
            enabled = isEnabled,
            onStateChanged = { onToggle?.invoke(it) }
        )
    }
}
