/*
 * Renders the debit card application step where the user picks a linked account, sets online
 * shopping and may opt into saving the card to Masterpass, then continues. Lists and labels come
 * from the nullable initialize model, while the two toggle values are read from the view model's
 * UI state. The switch and the Masterpass view report changes back through the view model's update
 * methods. The continue button hands the chosen account and both flags to the caller's callback.
 */
package com.dorvano.finance.gfcards.ui.debitCardApplication.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.dorvano.finance.gfcards.domain.model.account.AccountModel
import com.dorvano.finance.gfcards.domain.model.cardApplication.DebitCardApplicationInitializeModel
import com.dorvano.finance.gfcards.ui.components.AccountRadioButtonListView
import com.dorvano.finance.gfcards.ui.components.saveToMasterpass.SaveCardToMasterpassView
import com.dorvano.finance.gfcards.ui.debitCardApplication.DebitCardApplicationViewModel
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.gfhtmltext.GFHtmlText
import com.dorvano.finance.gfcomponents.components.gftitleamount.GFSwitch
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcomponents.extensions.onSafeClick
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.localise

@Composable
fun DebitCardApplicationAccountsScreen(
    modifier: Modifier = Modifier,
    viewModel: DebitCardApplicationViewModel,
    initializeModel: DebitCardApplicationInitializeModel?,
    title: String?,
    buttonOnClick: (
        accounts: AccountModel?,
        saveToMasterpass: Boolean?,
        onlineShopping: Boolean?
    ) -> Unit,
    onInformationClick: ((String?) -> Unit)? = null
) {
    // Remembered across recompositions and set only by the Masterpass view's callback; until that
    // fires, the continue button sends false.
    var saveCardToMasterpass by remember {
        mutableStateOf(false)
    }
    // Plain local rather than Compose state, so it is rebuilt on every recomposition; the lambdas
    // below capture the variable itself, so the continue click reads the last value assigned.
    var selectedAccount: AccountModel? = null
    val uiState = viewModel.uiState.collectAsState()
    val toolbarTitle = title?.fromCharSequence()
    // An empty list becomes null, which skips the account section entirely and keeps first() below
    // from throwing on an empty list.
    val accounts = initializeModel?.accountInfoList?.ifEmpty {
        null
    }
    val onlineShopping = initializeModel?.onlineShopping
    val saveToMasterpass = initializeModel?.saveToMasterpass
    val information = initializeModel?.informationTextLabel

    Column(modifier = modifier) {
        GFDefaultToolbar(
            title = toolbarTitle,
            color = ToolbarColor.WHITE,
            hasIcon = true
        )
        accounts?.let { account ->
            selectedAccount = account.find { it.selectedValue == true } ?: account.first()
            AccountRadioButtonListView(
                modifier = Modifier.padding(Spacing.spacing16),
                accounts = account,
                selectedAccountNo = selectedAccount?.accountNumberValue,
                title = "GF_CARD_NCA_IN_LINKED_ACCOUNT_TO_CARD".stringLocalise(),
                onAccountSelected = { selectedAccount = it }
            )
        }
        // The switch appears only when the model supplies its label; its checked value comes from
        // UI state, with null treated as off.
        onlineShopping?.let {
            GFSwitch(
                modifier = Modifier.padding(
                    horizontal = Spacing.spacing16
                ),
                title = it.keyString.orEmpty(),
                titleStyle = typography.body1.copy(color = GFComposeColor.textColor),
                checked = uiState.value.onlineShopping.orFalse(),
                isValueEnabled = true,
                onStateChanged = viewModel::updateOnlineShopping
            )
            Divider(
                modifier = Modifier.padding(horizontal = Spacing.spacing16),
                color = GFComposeColor.dividerColor
            )
        }
        // Shown only when the model carries Masterpass content; the view starts from the UI
        // state's saveToMasterpass value.
        saveToMasterpass?.let { model ->
            SaveCardToMasterpassView(
                modifier = Modifier.padding(Spacing.spacing16),
                model = model,
                initial = uiState.value.saveToMasterpass
            ) {
                // Updates the local flag that the continue button sends and mirrors the change
                // into the view model.
                saveCardToMasterpass = it
                viewModel.updateSaveToMasterpass(saveCardToMasterpass)
            }
        }
        // Weighted spacer takes the leftover height of the column, pushing the information text
        // and button to the bottom.
        Spacer(modifier = Modifier.weight(1f))
        // Shown only for non-null, non-empty information text.
        if (information.isNullOrEmpty().not()) {
            GFHtmlText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(Spacing.spacing16).onSafeClick {
                        // Sends the model's requestId, which may be null; nothing happens when no
                        // callback was given.
                        onInformationClick?.invoke(initializeModel?.requestId)
                    },
                wrapHtml = information?.fromCharSequence(),
                textStyle = typography.body2.withOpenSansFont()
                    .copy(color = GFComposeColor.textColor, textAlign = TextAlign.Center),
                openLinkInDeeplink = true
            )
        }
        // Passes the selected account, the local Masterpass flag and the UI state's online
        // shopping value, which can still be null if never set.
        ComposeButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Spacing.spacing16)
                .padding(bottom = Spacing.spacing16),
            text = localise("GF_GENERAL_BUTTON_CONTINUE"),
            onClick = {
                buttonOnClick(
                    selectedAccount,
                    saveCardToMasterpass,
                    uiState.value.onlineShopping
                )
            }
        )
    }
}
