/*
 * Renders the loan installment payment screen from the details the view model exposes, and turns
 * those details into summary rows above an account picker and action buttons.
 * `LoanInstallmentScreen` collects `detailsFlow` and lets `GFComponentUIState` choose between a
 * shimmer placeholder, an empty error slot and the loaded content. Once a model arrives, it reads
 * payment status, selected account and account list from `viewModel.uiState`. If the model carries
 * deeplinks, the screen hands them off instead of drawing the form. Otherwise
 * `LoanInstallmentContent` derives the error and balance texts, `convertInstallmentDetailsToData`
 * builds the rows, and `InstallmentContent` lays everything out.
 */
package com.dorvano.finance.gfloans.prensentation.installment

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfbase.ui.GFComponentUIState
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.accountpickerview.GFAccountPickerView
import com.dorvano.finance.gfcomponents.components.buttons.GFDefaultButton
import com.dorvano.finance.gfcomponents.components.buttons.GFDefaultButtonType
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.gfinformationview.StringInformationView
import com.dorvano.finance.gfcomponents.components.shimmer.GFShimmerView
import com.dorvano.finance.gfcomponents.components.shimmer.data.ShimmerType
import com.dorvano.finance.gfcomponents.components.summary.TitleLineItem
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcore.extensions.currencySymbolTl
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.extensions.space
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfloans.domain.model.AccountModel
import com.dorvano.finance.gfloans.domain.model.installment.LoanInstallmentDetailsModel
import com.dorvano.finance.gfloans.prensentation.components.GFCard
import com.dorvano.finance.gfloans.prensentation.components.InfoLineItem
import com.dorvano.finance.gfloans.prensentation.components.TitleDescriptionDynamicRow
import com.dorvano.finance.gfloans.prensentation.components.getFormattedDecimalAmountInfoLineItem
import com.dorvano.finance.gfloans.prensentation.components.getInfoLineItem

/**
 * Placeholder shown while the details state is loading; it draws one installment-shaped shimmer,
 * padded to roughly match where the real card sits.
 */
@Composable
fun Loading() {
    Column(
        modifier = Modifier
            .padding(top = Spacing.spacing18)
            .padding(horizontal = Spacing.spacing16),
    ) {
        GFShimmerView(
            shimmerType = listOf(
                ShimmerType.LOAN_INSTALLMENT,
            ),
        )
    }
}

/**
 * Entry composable for the screen. Navigation is left to the caller through the callbacks, and
 * account data is read straight from `viewModel.uiState` on each recomposition of the content
 * slot.
 */
@Composable
fun LoanInstallmentScreen(
    viewModel: LoanInstallmentViewModel,
    onAccountSelectClick: () -> Unit,
    onContinueClick: () -> Unit,
    onGoToDeeplink: (List<Uri>) -> Unit,
    onInterimPaymentClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(GFComposeColor.screenBackground),
    ) {
        GFDefaultToolbar(
            title = "GF_LOANS_INSTALLMENT_PAYMENT_PAY_INSTALLMENT_TITLE".localise(),
            showBackButton = true,
        )
        // `collectAsState` subscribes to `detailsFlow`, and each new emission recomposes this
        // block. The error slot is empty, so an error state shows only the toolbar.
        GFComponentUIState(
            state = viewModel.detailsFlow.collectAsState().value,
            errorContent = { },
            loadingContent = { Loading() },
            content = { model ->
                val paymentStatus = viewModel.uiState.paymentStatus
                val isLoading = viewModel.uiState.isLoading
                val selectedAccount = viewModel.uiState.selectedAccount
                val accounts = viewModel.uiState.accounts
                val numberOfAccounts = accounts.size
                val deeplinkUris = model.deeplink
                // When the details carry deeplinks, hand them off instead of showing the payment form
                if (!deeplinkUris.isNullOrEmpty()) {
                    // Keyed on `Unit`, the effect runs once while this branch stays in composition
                    // rather than on every recomposition. The handoff fires again only if the
                    // branch leaves and re-enters composition.
                    LaunchedEffect(Unit) {
                        onGoToDeeplink(deeplinkUris)
                    }
                } else {
                    LoanInstallmentContent(
                        model = model,
                        status = paymentStatus,
                        accounts = accounts,
                        selectedAccount = selectedAccount,
                        accountCount = numberOfAccounts,
                        hasInsufficientBalance = isLoading,
                        onAccountPickerClick = onAccountSelectClick,
                        onPayMoreClick = onInterimPaymentClick,
                        onContinueClick = onContinueClick,
                    )
                }
            },
        )
    }
}

/**
 * Derives the texts and flags the layout needs from the details model and the account state, then
 * delegates all drawing to `InstallmentContent`.
 */
@Composable
fun LoanInstallmentContent(
    model: LoanInstallmentDetailsModel,
    status: PaymentStatus,
    accounts: List<AccountModel>,
    selectedAccount: AccountModel?,
    accountCount: Int,
    hasInsufficientBalance: Boolean,
    onAccountPickerClick: () -> Unit,
    onPayMoreClick: () -> Unit,
    onContinueClick: () -> Unit,
) {
    // With no currency in the model, the picker gets an empty currency here. The summary rows
    // instead fall back to `currencySymbolTl` inside `convertInstallmentDetailsToData`.
    val currencySymbol = model.currencySymbol.orEmpty()
    val showInterimPaymentButton = model.showInterimPaymentButton.orFalse()
    // Picks the message by account count. For example, with the flag true and 3 accounts, the
    // multi-account text is used; with the flag true and 1 account (or 0), the single-account text
    // is used; with the flag false, no error is shown.
    val insufficientAccountSelectedMessage = if (hasInsufficientBalance && accountCount > 1) {
        stringLocalise("GF_LOANS_INSTALLMENT_PAYMENT_INSUFFICIENT_BALANCE_ERROR_TEXT")
    } else if (hasInsufficientBalance) {
        stringLocalise("GF_LOANS_INSTALLMENT_PAYMENT_ONE_ACCOUNT_INSUFFICIENT_BALANCE_ERROR_TEXT")
    } else {
        null
    }

    // The same boolean that selects an error message also disables Continue, so an error text and
    // a disabled button always appear together.
    InstallmentContent(
        infoItems = convertInstallmentDetailsToData(model, status),

        currencySymbol = currencySymbol,
        showInterimPaymentButton = showInterimPaymentButton,
        accountDetailLabel = stringLocalise("GF_LOANS_INSTALLMENT_PAYMENT_ACCOUNT_DETAIL_LABEL"),
        accounts = accounts,
        selectedAccount = selectedAccount,
        errorText = insufficientAccountSelectedMessage,
        balanceText = selectedAccount?.fetchAvailableBalance()?.fetchFormattedAvailableBalance()
            ?.let { balance ->
                selectedAccount.fetchAvailableBalance()?.fetchBalanceLocalizeKey()
                    ?.let { stringLocalise(it) + String.space + balance }
            },
        onContinueClick = onContinueClick,
        continueEnabled = hasInsufficientBalance.not(),
        onAccountSelected = { onAccountPickerClick() },
        onPayMoreClick = onPayMoreClick,
    )
}

/**
 * Stateless layout: a scrollable column with the summary card, an optional account picker and info
 * view, then the buttons. The defaults let callers omit the selected account, error, balance and
 * info texts.
 */
@Composable
fun InstallmentContent(
    infoItems: List<Pair<TitleLineItem, InfoLineItem>>,
    currencySymbol: String,
    accountDetailLabel: String,
    accounts: List<AccountModel>,
    selectedAccount: AccountModel? = null,
    errorText: String? = null,
    balanceText: String? = null,
    infoText: String? = null,
    isError: Boolean = true,
    continueEnabled: Boolean = true,
    showInterimPaymentButton: Boolean,
    onAccountSelected: (AccountModel?) -> Unit,
    onPayMoreClick: () -> Unit,
    onContinueClick: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(
                    start = Spacing.spacing16,
                    top = Spacing.spacing8,
                    end = Spacing.spacing16,
                    bottom = Spacing.spacing16,
                ),
        ) {
            GFCard(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(
                    horizontal = Spacing.spacing16,
                    vertical = Spacing.spacing4,
                ),
                hasBorder = false,
                content = {
                    TitleDescriptionDynamicRow(
                        infoList = infoItems,
                    )
                },
            )
            Spacer(modifier = Modifier.height(Spacing.spacing16))
            if (accounts.isNotEmpty()) {
                // Two or more accounts turn on both the bank name and the multi-bank mode of the
                // picker. A single account shows the picker without them.
                val hasMoreThanOneBank = accounts.count() >= 2
                // The selected account is passed through to `onAccountSelected` on click.
                // `LoanInstallmentContent` ignores that argument and only triggers navigation.
                GFAccountPickerView(
                    modifier = Modifier.fillMaxWidth(),
                    accountDetailLabel,
                    selectedAccount?.fetchFormattedAccountTitle().orEmpty(),
                    selectedAccount?.fetchBalance()?.fetchAvailableBalance(),
                    currencyRaw = currencySymbol,
                    hint = balanceText,
                    errorText = errorText,
                    enableBankName = hasMoreThanOneBank,
                    hasBanks = hasMoreThanOneBank,
                    onSelectableAreaClick = {
                        onAccountSelected.invoke(selectedAccount)
                    },
                )
            }

            // Callers that omit `infoText` get no information view. `isError` defaults to true, so
            // the view is active unless told otherwise.
            if (infoText != null) {
                StringInformationView(
                    modifier = Modifier.padding(top = Spacing.spacing16),
                    text = infoText,
                    isActive = isError,
                    textStyle = typography.subtitle1.withSemiBold().copy(
                        color = GFComposeColor.informationText,
                    ),
                )
            }

            // Takes the free vertical space in the column, so the buttons are placed after any
            // remaining room rather than directly under the card.
            Spacer(modifier = Modifier.weight(1f))

            if (showInterimPaymentButton) {
                GFDefaultButton(
                    modifier = Modifier
                        .padding(top = Spacing.spacing16)
                        .fillMaxWidth()
                        .height(Spacing.spacing52),
                    type = GFDefaultButtonType.TERTIARY,
                    text = "GF_LOANS_INSTALLMENT_PAYMENT_PAY_MORE_BUTTON".localise(),
                    onClick = onPayMoreClick,
                )
            }

            // Top padding shrinks from 16 to 12 when the pay-more button sits directly above,
            // keeping the two buttons visually grouped.
            ComposeButton(
                modifier = Modifier
                    .padding(
                        top = if (showInterimPaymentButton) Spacing.spacing12 else Spacing.spacing16,
                    )
                    .fillMaxWidth(),
                text = "GF_LOANS_INSTALLMENT_PAYMENT_CONTINUE_BUTTON".localise(),
                enabled = continueEnabled,
                onClick = onContinueClick,
            )
        }
    }
}

/**
 * Builds the ordered summary rows as title/value pairs. It is composable because the titles are
 * resolved with `stringLocalise`, so it must be called during composition. Each null field is
 * skipped, and no row is emitted for it.
 */
@Composable
fun convertInstallmentDetailsToData(
    model: LoanInstallmentDetailsModel,
    status: PaymentStatus,
): List<Pair<TitleLineItem, InfoLineItem>> {
    // The fallback applies only to amounts formatted in these rows.
    val currencySymbol = model.currencySymbol ?: String.currencySymbolTl
    // Row order is fixed by the order of the blocks below: installment amount, due date,
    // paid/total count, the status-specific row, then the amount to be paid.
    val data = mutableListOf<Pair<TitleLineItem, InfoLineItem>>()
    // Amount rows go through the decimal formatter with the currency. Date and count rows use the
    // plain info item.
    model.installmentAmount?.let {
        data.add(
            Pair(
                TitleLineItem(
                    text = stringLocalise(
                        id = "GF_LOANS_INSTALLMENT_PAYMENT_INSTALLMENT_AMOUNT_LABEL",
                    ),
                ),
                getFormattedDecimalAmountInfoLineItem(it, currencySymbol),
            ),
        )
    }

    model.formattedDueDate?.let {
        data.add(
            Pair(
                TitleLineItem(
                    text = stringLocalise(
                        id = "GF_LOANS_INSTALLMENT_PAYMENT_DUE_DATE_LABEL",
                    ),
                ),
                getInfoLineItem(it),
            ),
        )
    }

    model.numberOfPaidTotalInstallments?.let {
        data.add(
            Pair(
                TitleLineItem(
                    text = stringLocalise(
                        id = "GF_LOANS_INSTALLMENT_PAYMENT_INSTALLMENT_NUMBER_TO_BE_PAID_LABEL",
                    ),
                ),
                getInfoLineItem(it),
            ),
        )
    }

    // The discount row appears only for early payments. For example, a `Late` status with every
    // field present yields five rows: the discount is left out and the late interest is included.
    if (status == PaymentStatus.Early) {
        model.earlyPaymentDiscount?.let {
            data.add(
                Pair(
                    TitleLineItem(
                        text = stringLocalise(
                            id = "GF_LOANS_INSTALLMENT_PAYMENT_EARLY_PAYMENT_DISCOUNT_LABEL",
                        ),
                    ),
                    getFormattedDecimalAmountInfoLineItem(it, currencySymbol),
                ),
            )
        }
    }

    // The `Early` and `Late` checks are exclusive, so at most one of the discount and interest
    // rows is added. Any other status adds neither.
    if (status == PaymentStatus.Late) {
        model.latePaymentInterestAmount?.let {
            data.add(
                Pair(
                    TitleLineItem(
                        text = stringLocalise(
                            id = "GF_LOANS_INSTALLMENT_PAYMENT_LATE_PAYMENT_INTEREST_AMOUNT_LABEL",
                        ),
                    ),
                    getFormattedDecimalAmountInfoLineItem(it, currencySymbol),

                ),
            )
        }
    }

    model.amountToBePaid?.let {
        data.add(
            Pair(
                TitleLineItem(
                    text = stringLocalise(
                        id = "GF_LOANS_INSTALLMENT_PAYMENT_AMOUNT_TO_BE_PAID_LABEL",
                    ),
                ),
                getFormattedDecimalAmountInfoLineItem(it, currencySymbol),
            ),
        )
    }

    return data
}
