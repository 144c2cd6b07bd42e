/*
 * Renders the loan closure screen: a toolbar, a card of amount rows, an account picker with
 * balance messages, an optional information text and a continue button. LoanClosureScreen collects
 * the view model's details state and either shows a shimmer, forwards pending deeplinks or calls
 * ClosureContentForState. ClosureContentForState derives the bottom message and button state from
 * LoanClosureUiState and the model. ClosureContent picks the amount rows and the error text, and
 * Content lays everything out. The three list builders turn nullable model amounts into
 * label/value pairs using the model's currency symbol.
 */
package com.dorvano.finance.gfloans.prensentation.closure

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFComponentUIState
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.TextSpacing
import com.dorvano.finance.gfcomponents.base.compose.theme.compact
import com.dorvano.finance.gfcomponents.base.compose.theme.gfTypography
import com.dorvano.finance.gfcomponents.base.compose.theme.medium
import com.dorvano.finance.gfcomponents.base.compose.theme.regular
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.base.stringLocaliseWithParameters
import com.dorvano.finance.gfcomponents.components.accountpickerview.GFAccountPickerViewEntry
import com.dorvano.finance.gfcomponents.components.buttons.GFButton
import com.dorvano.finance.gfcomponents.components.gfinformationview.AnnotatedInformationView
import com.dorvano.finance.gfcomponents.components.shimmer.GFShimmerView
import com.dorvano.finance.gfcomponents.components.shimmer.data.ShimmerType
import com.dorvano.finance.gfcomponents.components.summary.TitleLineItem
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcore.extensions.defaultCurrencySymbol
import com.dorvano.finance.gfcore.extensions.emptyText
import com.dorvano.finance.gfcore.extensions.labelSeparator
import com.dorvano.finance.gfcore.extensions.toAnnotatedString
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfloans.domain.model.AccountModel
import com.dorvano.finance.gfloans.domain.model.closure.LoanClosureDetailsModel
import com.dorvano.finance.gfloans.prensentation.components.GFCard
import com.dorvano.finance.gfloans.prensentation.components.TitleDescriptionDynamicRow
import com.dorvano.finance.gfloans.prensentation.components.getFormattedDecimalAmountInfoLineItem

/**
 * Builds the amount rows for an early closure: loan amount, remaining total installment amount and
 * closure amount, in that order. Each row appears only when its model field is non-null.
 */
@Composable
private fun getEarlyClosureList(model: LoanClosureDetailsModel): List<Pair<TitleLineItem, Any>> {
    // The list is remembered per model instance, so it survives recompositions and starts empty
    // again only when a different model arrives.
    val list: MutableList<Pair<TitleLineItem, Any>> = remember(model){ mutableListOf() }
    // A list that is already filled is returned as is, which keeps rows from being appended again
    // on every recomposition. If all amounts are null the list stays empty and this path runs
    // again each time, still adding nothing.
    if(list.isNotEmpty()) return list
    // Falls back to the default currency symbol when the model carries none. ClosureContent
    // instead falls back to an empty string for the account picker.
    val currencyCode = model.currencySymbol ?: String.defaultCurrencySymbol()
    model.loanAmount?.let {
        list.add(
            Pair(TitleLineItem(stringLocalise("GF_LOANS_EARLY_CLOSURE_LOAN_AMOUNT_LABEL")), it.toDouble().getFormattedDecimalAmountInfoLineItem(currencyCode))
        )
    }
    model.remainingTotalInstallmentAmount?.let {
        list.add(
            Pair(TitleLineItem(stringLocalise("GF_LOANS_EARLY_CLOSURE_REMAINING_LOAN_AMOUNT_LABEL")),
                it.toDouble().getFormattedDecimalAmountInfoLineItem(currencyCode))
        )
    }
    model.loanClosureAmount?.let {
        list.add(
            Pair(TitleLineItem(stringLocalise("GF_LOANS_EARLY_CLOSURE_CLOSURE_AMOUNT_LABEL")),
                it.toDouble().getFormattedDecimalAmountInfoLineItem(currencyCode))
        )
    }

    return list
}

/**
 * Builds the rows used for every status other than Early and Closure: loan amount, closure amount
 * and net closure amount, each skipped when null. It follows the same remember-and-fill-once
 * pattern as getEarlyClosureList.
 */
@Composable
private fun getCancelList(model: LoanClosureDetailsModel): List<Pair<TitleLineItem, Any>> {
    val list: MutableList<Pair<TitleLineItem, Any>> = remember(model){ mutableListOf() }
    if(list.isNotEmpty()) return list
    val currencyCode = model.currencySymbol ?: String.defaultCurrencySymbol()
    model.loanAmount?.let {
        list.add(
            Pair(
                TitleLineItem(stringLocalise("GF_LOANS_EARLY_CLOSURE_LOAN_AMOUNT_LABEL")),
                it.toDouble().getFormattedDecimalAmountInfoLineItem(currencyCode)
            )
        )
    }
    model.loanClosureAmount?.let {
        list.add(
            Pair(
                TitleLineItem(stringLocalise("GF_LOANS_EARLY_CLOSURE_CLOSURE_AMOUNT_LABEL")),
                it.toDouble().getFormattedDecimalAmountInfoLineItem(currencyCode)
            )
        )
    }
    model.loanNetClosureAmount?.let {
        list.add(
            Pair(
                TitleLineItem(stringLocalise("GF_LOANS_EARLY_CLOSURE_NET_CLOSURE_AMOUNT_LABEL")),
                it.toDouble().getFormattedDecimalAmountInfoLineItem(currencyCode)
            )
        )
    }

    return list
}

/**
 * Builds the rows for ClosureStatus.Closure. The labels, fields and order are the same as in
 * getCancelList; only the status that selects it differs.
 */
@Composable
private fun getClosureList(model: LoanClosureDetailsModel): List<Pair<TitleLineItem, Any>> {
    val list: MutableList<Pair<TitleLineItem, Any>> = remember(model){ mutableListOf() }
    if(list.isNotEmpty()) return list
    val currencyCode = model.currencySymbol ?: String.defaultCurrencySymbol()
    model.loanAmount?.let {
        list.add(
            Pair(
                TitleLineItem(stringLocalise("GF_LOANS_EARLY_CLOSURE_LOAN_AMOUNT_LABEL")),
                it.toDouble().getFormattedDecimalAmountInfoLineItem(currencyCode)
            )
        )
    }
    model.loanClosureAmount?.let {
        list.add(
            Pair(
                TitleLineItem(stringLocalise("GF_LOANS_EARLY_CLOSURE_CLOSURE_AMOUNT_LABEL")),
                it.toDouble().getFormattedDecimalAmountInfoLineItem(currencyCode)
            )
        )
    }
    model.loanNetClosureAmount?.let {
        list.add(
            Pair(
                TitleLineItem(stringLocalise("GF_LOANS_EARLY_CLOSURE_NET_CLOSURE_AMOUNT_LABEL")),
                it.toDouble().getFormattedDecimalAmountInfoLineItem(currencyCode)
            )
        )
    }

    return list
}


/**
 * Chooses the amount rows and the insufficient-balance text for a status, then hands everything to
 * Content with the account-detail label and continue-button text.
 */
@Composable
fun ClosureContent(
    model: LoanClosureDetailsModel,
    closureStatus: ClosureStatus,
    closureList: List<Any>,
    selectedAccount: AccountModel?,
    accountCount: Int,
    accountWarningMessage: TextWrapper?,
    bottomMessage: AnnotatedString?,
    hasInsufficientBalance: Boolean,
    isSufficientBalance: Boolean,
    onAccountSelect: () -> Unit,
    onConfirmClick: () -> Unit
) {
    // An empty symbol is passed when the model has none, unlike the list builders, which use the
    // default currency symbol.
    val currencyCode = model.currencySymbol ?: ""
    // The first matching branch wins. With insufficient balance and 3 accounts, the generic text
    // is shown even if a warning exists. With 1 account and a warning, the warning's text is used.
    // With 1 account and no warning, the one-account text is used. Without insufficient balance
    // the result is null.
    val insufficientBalanceMessage = when {
        hasInsufficientBalance && accountCount > 1 -> stringLocalise("GF_LOANS_INSTALLMENT_PAYMENT_INSUFFICIENT_BALANCE_ERROR_TEXT")
        hasInsufficientBalance && accountWarningMessage != null -> accountWarningMessage.asString()
        hasInsufficientBalance -> stringLocalise("GF_LOANS_INSTALLMENT_PAYMENT_ONE_ACCOUNT_INSUFFICIENT_BALANCE_ERROR_TEXT")
        else -> null
    }
    // Any status other than Early or Closure falls through to the cancel rows.
    val contentList = when (closureStatus) {
        ClosureStatus.Early -> getEarlyClosureList(model)
        ClosureStatus.Closure -> getClosureList(model)
        else -> getCancelList(model)
    }
    // Content reports the selected account to onAccountSelect, but this wrapper drops it and calls
    // the parameterless callback.
    Content(
        closureList = contentList,
        currencySymbol = currencyCode,
        accountTitleLabel = stringLocalise("GF_LOANS_EARLY_CLOSURE_ACCOUNT_DETAIL_LABEL"),
        accountList = closureList,
        selectedAccount = selectedAccount,
        insufficientBalanceMessage = insufficientBalanceMessage,
        accountWarningMessage = accountWarningMessage,
        bottomMessage = bottomMessage,
        buttonText = stringLocalise("GF_LOANS_EARLY_CLOSURE_CONTINUE_BUTTON"),
        isSufficientBalance = isSufficientBalance,
        onAccountSelect = { onAccountSelect() },
        onConfirmClick = onConfirmClick
    )
}

/**
 * Maps LoanClosureUiState and the details model to ClosureContent arguments. Nothing at all is
 * drawn while the account list is empty.
 */
@Composable
fun ClosureContentForState(
    uiState: LoanClosureUiState,
    model: LoanClosureDetailsModel,
    onAccountSelect: () -> Unit,
    onConfirmClick: (String) -> Unit
) {
    val closureStatus = uiState.closureStatus
    val selectedAccount = uiState.selectedAccount
    val accountList = uiState.accountList
    val accountCount = uiState.accountList.size
    val hasInsufficientBalance = uiState.hasInsufficientBalance
    // showClosureWarning is used here only to choose the backdown message, not to enable the
    // button.
    val isSufficientBalance = uiState.showClosureWarning
    // This negated flag becomes ClosureContent's isSufficientBalance, so the continue button is
    // enabled only while showEarlyWarning is false.
    val showEarlyWithWarning =  !uiState.showEarlyWarning

    // An absent backdown day becomes the empty text and is still passed as the message parameter.
    val backDownRequestDay = model.backDownRequestDay ?: String.emptyText()
    val bottomMessage = model.infoTextModel?.infoKey
    val bottomMessageParams = model.infoTextModel?.infoParameters ?: listOf()
    val accountWarningMessage = model.accountSelectionInfo

    // Guards the whole screen body, so with zero accounts the content slot stays blank rather than
    // showing rows without a picker.
    if (accountCount > 0) {
        // The backdown explanation takes precedence when showClosureWarning is set and the status
        // is not Early. Otherwise the model's info key is localised with its parameters, spread in
        // list order. With neither, there is no bottom message.
        val message = when {
            isSufficientBalance && closureStatus != ClosureStatus.Early -> {
                stringLocaliseWithParameters(
                    "GF_LOANS_EARLY_CLOSURE_BACKDOWN_REQUEST_EXPLANATION_MESSAGE_TEXT",
                    backDownRequestDay
                ).toAnnotatedString()
            }
            bottomMessage != null -> {
                stringLocaliseWithParameters(
                    bottomMessage, *bottomMessageParams.toTypedArray()
                ).toAnnotatedString()
            }
            else -> null
        }
        // The confirm callback receives the plain text of the chosen message, with annotations
        // dropped, or an empty string when there is no message.
        val continueButtonCallback = {
            onConfirmClick(message?.toString() ?: "")
        }
        ClosureContent(
            model = model,
            closureStatus = closureStatus,
            closureList = accountList,
            selectedAccount = selectedAccount,
            accountCount = accountCount,
            accountWarningMessage = accountWarningMessage,
            bottomMessage = message,
            hasInsufficientBalance = hasInsufficientBalance,
            isSufficientBalance = showEarlyWithWarning,
            onAccountSelect = onAccountSelect,
            onConfirmClick = continueButtonCallback
        )
    }
}

/**
 * Lays out the screen body in a scrollable column. The order is amount card, account picker,
 * warning text, flexible space, information text and button. accountDescription is never passed by
 * ClosureContent, so the card title is null here.
 */
@Composable
private fun Content(
    closureList: List<Pair<TitleLineItem, Any>>,
    currencySymbol: String,
    accountDescription: String? = null,
    accountTitleLabel: String,
    accountList: List<Any>,
    selectedAccount: AccountModel? = null,
    insufficientBalanceMessage: String? = null,
    accountWarningMessage: TextWrapper? = null,
    bottomMessage: AnnotatedString? = null,
    buttonText: String? = null,
    isSufficientBalance: Boolean = true,
    onAccountSelect: (AccountModel?) -> Unit,
    onConfirmClick: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
			modifier = Modifier
				.fillMaxSize()
				.verticalScroll(rememberScrollState())
				.padding(Spacing.spacing16, Spacing.spacing8, Spacing.spacing16, Spacing.spacing16),
		) {
            // The positional false and padding arguments go to GFCard's third and fourth
            // parameters after the named ones.
            GFCard(
                modifier = Modifier.fillMaxWidth(), title = accountDescription,
                false, PaddingValues(Spacing.spacing16, Spacing.cardVerticalPadding)
            ) {
                TitleDescriptionDynamicRow(items = closureList)
            }

            Spacer(modifier = Modifier.height(Spacing.spacing16))

            // The picker is hidden when there are no accounts. With exactly one account it is
            // shown but not clickable or enabled, since hasTwoAccounts requires at least two.
            if (accountList.isNotEmpty()) {
                val hasTwoAccounts = accountList.size >= 2
                val balanceText = selectedAccount?.fetchAvailableBalance()?.formattedAvailableBalance
                // The balance label is built only when both the formatted balance and its
                // localisation key exist. It is the localised key text, then the label separator,
                // then the formatted balance. If either is missing, balanceLabel is null.
                val balanceLabel = if (balanceText != null) selectedAccount?.fetchAvailableBalance()?.balanceLocalizeKey?.let {
                    stringLocalise(it) + String.labelSeparator() + balanceText
                }
                else null
                GFAccountPickerViewEntry(
                    modifier = Modifier.fillMaxWidth(),
                    title = accountTitleLabel,
                    value = selectedAccount?.fetchFormattedAccountTitle() ?: "",
                    balance = selectedAccount?.fetchBalance()?.availableBalance,
                    currencySymbol = currencySymbol,
                    balanceText = balanceLabel,
                    errorText = insufficientBalanceMessage,
                    isClickable = hasTwoAccounts,
                    isEnabled = hasTwoAccounts,
                    onClick = { onAccountSelect(selectedAccount) }
                )
            }

            // The warning is shown only when no insufficient-balance error is set, so the picker's
            // error text and this warning never appear together.
            if (insufficientBalanceMessage == null && accountWarningMessage != null) {
                val textStyle = gfTypography.caption.medium().compact().copy(color = GFComposeColor.warningText)
                Text(
                    text = accountWarningMessage.asString(),
                    modifier = Modifier.padding(
                        start = Spacing.spacing16, end = Spacing.spacing16, top = Spacing.spacing8
                    ), lineHeight = TextSpacing.smallLineHeight, style = textStyle
                )
            }

            // Takes up whatever height remains in the column, placing the information text and
            // button after it.
            Spacer(modifier = Modifier.weight(1f))

            // Both null and empty annotated strings suppress the information view.
            if (bottomMessage?.isNotEmpty() == true) {
                val textStyle =
					gfTypography.body.regular().copy(color = GFComposeColor.informationText)
                AnnotatedInformationView(
                    modifier = Modifier.padding(top = Spacing.spacing16),
                    text = bottomMessage,
                    style = textStyle
                )
            }

            // The button is enabled from the caller's flag. From ClosureContentForState that flag
            // is the negated showEarlyWarning.
            GFButton(
                modifier = Modifier
                    .padding(top = Spacing.spacing16)
                    .fillMaxWidth(),
                text = buttonText?.fromCharSequence(),
                isEnabled = isSufficientBalance,
                onClick = { onConfirmClick() }
            )
		}
    }
}


/**
 * Shimmer placeholder shown while the details state is loading, padded to match the content
 * layout.
 */
@Composable
internal fun Loading() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = Spacing.loadingTopPadding)
            .padding(horizontal = Spacing.spacing16),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        GFShimmerView(list = listOf(ShimmerType.LOAN_CLOSURE))
    }
}

/**
 * Entry composable for the screen. It draws the toolbar and dispatches on the collected details
 * state. Selecting an account, confirming with the bottom message text and opening deeplinks are
 * all forwarded to the caller's callbacks.
 */
@Composable
fun LoanClosureScreen(
    viewModel: LoanClosureViewModel,
    onAccountSelectClick: () -> Unit,
    onConfirmClick: (message: String) -> Unit,
    onGoToDeeplink: (uris: List<Uri>) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(GFComposeColor.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // uiState is read directly from the view model, while detailsState is a flow collected
        // into Compose state, so changes to detailsState trigger recomposition here.
        val uiState: LoanClosureUiState = viewModel.uiState
        val state = viewModel.detailsState.collectAsState()
        // A non-null infoText from uiState always wins. Otherwise the title is empty while loading
        // or empty, and the localised closure title in any other state.
        val toolbarTitle = uiState.infoText
            ?: if (state.value is GFUIState.Loading || state.value is GFUIState.EMPTY) String.emptyText().toTextWrapper()
            else TextWrapper.Localise(localise("GF_LOANS_EARLY_CLOSURE_TITLE"))
        GFDefaultToolbar(
            modifier = Modifier,
            title = toolbarTitle,
            showBackButton = true
        )

        // The loading, content and error slots are chosen from the current state value. The error
        // slot draws nothing, leaving only the toolbar.
        GFComponentUIState(
            state.value,
            onLoading = { Loading() },
            onContent = { model: LoanClosureDetailsModel ->
                val listOfUris = model.accountList
                // Pending deeplinks are forwarded instead of showing the closure content
                if (!listOfUris.isNullOrEmpty()) {
                    // Keyed on Unit, so the deeplinks are forwarded once when this branch enters
                    // composition. A later model with a different list does not fire it again
                    // while the branch stays active.
                    LaunchedEffect(key1 = Unit, block = {
                        onGoToDeeplink(listOfUris)
                    })
                } else {
                    ClosureContentForState(
                        uiState = uiState,
                        model = model,
                        onAccountSelect = onAccountSelectClick,
                        onConfirmClick = onConfirmClick
                    )
                }
            },
            onError = { }
        )
    }
}
