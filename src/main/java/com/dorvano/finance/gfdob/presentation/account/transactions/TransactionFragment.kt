/*
 * Hosts a Compose screen where the user answers four list questions: transaction count,
 * transaction amount, product demand and source of income. The answers are then submitted through
 * the view model. Each picker runs inside viewModel.debounce and stores its pick in the view model
 * (firstBankCode, secondBankCode, thirdBankCode or sourceOfIncome). It then opens the first picker
 * still unanswered, so a user can be walked through every question from any starting point.
 * subscribeStates collects the submit result and the bank code list result only while the view is
 * resumed. It toggles progress, shows message boxes and, for the submit result only, navigates on
 * success.
 */
package com.dorvano.finance.gfdob.presentation.account.transactions

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDirections
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcommon.common.domain.model.DOBProductType
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfdob.domain.analytics.DOBAnalyticsTrackEvents
import com.dorvano.finance.gfdob.domain.model.DOBHeaderModel
import com.dorvano.finance.gfdob.presentation.dialog.multiple.MultipleBankCodeValueDialog
import com.dorvano.finance.gfdob.presentation.dialog.single.SingleBankCodeValueDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TransactionFragment : Hilt_TransactionFragment() {

    /**
     * Scoped to this fragment, so the pickers, the screen and the subscriptions all read and write
     * one shared instance.
     */
    override val viewModel: TransactionViewModel by viewModels()

    /**
     * The lambda is rebuilt by the base class when it composes, and the four picker callbacks are
     * passed as function references.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit {
        return {
            transactionScreen(
                viewModel = viewModel,
                onTransactionAmountClicked = ::showTransactionAmountDialog,
                onTransactionCountClicked = ::showTransactionCountDialog,
                onSourceOfIncomeClicked = ::showSourceOfIncomeDialog,
                onProductDemandClicked = ::showProductDemandDialog,
            ) {
                // The casts require the header and the onboarding product type to be loaded; a
                // null or differently typed value throws instead of sending the event.
                send(
                    DOBAnalyticsTrackEvents.continueClicked(
                        (viewModel.header.value as DOBHeaderModel).eventPageName,
                        onboardingViewModel.productType.value as DOBProductType,
                    ),
                )
                // The outcome is not returned here; it arrives through customerTransactionResult,
                // which subscribeStates collects.
                viewModel.submitCustomerTransaction()
            }
        }
    }

    override fun getNavDirections(): NavDirections? {
        return null
    }

    /**
     * Writes the product demand pick to thirdBankCode. If accountTransaction or its productDemands
     * list is null, no dialog opens. The follow-up order is count, then amount, then source of
     * income. For example, with a count already chosen but no amount, picking a product demand
     * opens the amount dialog next.
     */
    fun showProductDemandDialog() {
        // Every picker goes through the same debounce, which groups rapid taps on several rows
        // under one shared gate.
        viewModel.debounce {
            viewModel.accountTransaction?.productDemands?.let { list ->
                SingleBankCodeValueDialog.newInstance(
                    requireContext(),
                    TextWrapper.Localise(localise("GF_DOB_PERSONAL_INFO_MASAK_REASON_OF_ACCOUNT_LIST_TITLE")),
                    showTitle = false,
                    showSearch = true,
                    showCloseButton = false,
                    items = list,
                    selectedItem = viewModel.thirdBankCode.value,
                    bankCodeValueSelectListener = {
                        viewModel.setThirdBankCode(it)
                        // Open the next picker that has no selection yet
                        if (viewModel.firstBankCode.value == null) {
                            showTransactionCountDialog()
                        } else if (viewModel.secondBankCode.value == null) {
                            showTransactionAmountDialog()
                        } else if (viewModel.sourceOfIncomeText.value.isEmpty()) {
                            showSourceOfIncomeDialog()
                        }
                    },
                )?.show()
            }
        }
    }

    /**
     * Unlike the single pickers, this one accepts several values and is always built, even from an
     * empty sourceOfIncome list. Its follow-up order is product demand, then count, then amount.
     * It does not recheck sourceOfIncomeText, because that was just set.
     */
    fun showSourceOfIncomeDialog() {
        viewModel.debounce {
            MultipleBankCodeValueDialog.newInstance(
                requireContext(),
                TextWrapper.Localise(localise("GF_DOB_PERSONAL_INFO_MASAK_SOURCE_OF_INCOME_LIST_TITLE")),
                showTitle = false,
                showAddButton = false,
                items = viewModel.sourceOfIncome.value,
                successListener = {
                    viewModel.setSourceOfIncome(it)
                    if (viewModel.thirdBankCode.value == null) {
                        showProductDemandDialog()
                    } else if (viewModel.firstBankCode.value == null) {
                        showTransactionCountDialog()
                    } else if (viewModel.secondBankCode.value == null) {
                        showTransactionAmountDialog()
                    }
                },
            )?.show()
        }
    }

    /**
     * Writes to secondBankCode, with the earlier pick preselected. Its follow-up order is product
     * demand, then count, then source of income. When all four answers are present, no further
     * dialog opens.
     */
    fun showTransactionAmountDialog() {
        viewModel.debounce {
            viewModel.accountTransaction?.transactionAmounts?.let { list ->
                SingleBankCodeValueDialog.newInstance(
                    requireContext(),
                    TextWrapper.Localise(localise("GF_DOB_PERSONAL_INFO_MASAK_TRANSACTION_AMOUNT_LIST_TITLE")),
                    showTitle = false,
                    showSearch = true,
                    showCloseButton = false,
                    items = list,
                    selectedItem = viewModel.secondBankCode.value,
                    bankCodeValueSelectListener = {
                        viewModel.setSecondBankCode(it)
                        if (viewModel.thirdBankCode.value == null) {
                            showProductDemandDialog()
                        } else if (viewModel.firstBankCode.value == null) {
                            showTransactionCountDialog()
                        } else if (viewModel.sourceOfIncomeText.value.isEmpty()) {
                            showSourceOfIncomeDialog()
                        }
                    },
                )?.show()
            }
        }
    }

    /**
     * Writes to firstBankCode. Its follow-up order is product demand, then amount, then source of
     * income. Every picker checks product demand first, so a missing thirdBankCode always wins.
     */
    fun showTransactionCountDialog() {
        viewModel.debounce {
            viewModel.accountTransaction?.transactionCounts?.let { list ->
                SingleBankCodeValueDialog.newInstance(
                    requireContext(),
                    TextWrapper.Localise(localise("GF_DOB_PERSONAL_INFO_MASAK_TRANSACTION_NUMBER_LIST_TITLE")),
                    showTitle = false,
                    showSearch = true,
                    showCloseButton = false,
                    items = list,
                    selectedItem = viewModel.firstBankCode.value,
                    bankCodeValueSelectListener = {
                        viewModel.setFirstBankCode(it)
                        if (viewModel.thirdBankCode.value == null) {
                            showProductDemandDialog()
                        } else if (viewModel.secondBankCode.value == null) {
                            showTransactionAmountDialog()
                        } else if (viewModel.sourceOfIncomeText.value.isEmpty()) {
                            showSourceOfIncomeDialog()
                        }
                    },
                )?.show()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super so that viewLifecycleOwner exists. The collectors then stop when the
        // view is destroyed rather than when the fragment is.
        subscribeStates()
    }

    private fun subscribeStates() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The collection is cancelled on pause and restarted on resume. The handled flag set
            // in each branch marks a state as consumed, so it is not treated as new when it is
            // delivered again after a restart.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.customerTransactionResult.collect { state ->
                    when (state) {
                        is GFUIState.Loading -> {
                            // The progress indicator follows the state's own showProgress flag, so
                            // a quiet reload can keep it hidden.
                            setVisible(state.showProgress)
                            state.handled = true
                        }
                        is GFUIState.Success -> {
                            // data is read but not otherwise used; success is acted on only
                            // through message boxes and navigation.
                            val data = state.data
                            val messageBoxes = state.messageBoxes
                            setVisible(false)
                            if (messageBoxes != null) {
                                // Message boxes that wait for an action delay the navigation until they are handled
                                if (messageBoxes.any { messageBox -> messageBox.isWaitForAction }) {
                                    // The handled flag is set right after the boxes are shown, not
                                    // when they are dismissed. return@collect skips the shared
                                    // handling below.
                                    this@TransactionFragment.showMessageBoxesThen(messageBoxes) {
                                        // launchOnResume defers the navigation until the lifecycle
                                        // is resumed, so a box dismissed during a pause does not
                                        // navigate from a stopped view.
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                            handleDeepLinkOrNavigate()
                                        }
                                    }
                                    state.handled = true
                                    return@collect
                                } else {
                                    // When no box waits for an action, the screen navigates first
                                    // and the boxes are shown afterwards without blocking it.
                                    handleDeepLinkOrNavigate()
                                    showMessageBoxes(messageBoxes)
                                    state.handled = true
                                }
                            } else {
                                handleDeepLinkOrNavigate()
                                state.handled = true
                            }
                        }
                        is GFUIState.Error -> {
                            val error = state.error
                            // An error already marked handled is shown again only if it carries
                            // message boxes. For example, a handled error with an empty
                            // messageBoxes list does nothing and leaves the progress indicator as
                            // it was. An unhandled error is always passed to handleError.
                            if (state.isHandled) {
                                if (!error.messageBoxes.isNullOrEmpty()) {
                                    setVisible(false)
                                    handleError(error)
                                }
                            } else {
                                setVisible(false)
                                handleError(error)
                            }
                            state.handled = true
                        }
                    }
                }
            }
        }

        // This collector mirrors the submit collector but never navigates: success with no message
        // boxes only hides progress.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.bankCodeValueListResult.collect { state ->
                    when (state) {
                        is GFUIState.Loading -> {
                            setVisible(state.showProgress)
                            state.handled = true
                        }
                        is GFUIState.Success -> {
                            val messageBoxes = state.messageBoxes
                            setVisible(false)
                            if (messageBoxes != null) {
                                // When a box waits for an action, nothing more runs after it is
                                // dismissed. The state is still marked handled before returning.
                                if (messageBoxes.any { messageBox -> messageBox.isWaitForAction }) {
                                    this@TransactionFragment.showMessageBoxesThen(messageBoxes) {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                        }
                                    }
                                    state.handled = true
                                    return@collect
                                } else {
                                    showMessageBoxes(messageBoxes)
                                }
                            }
                            // This single flag assignment covers both the no-box path and the
                            // non-blocking box path.
                            state.handled = true
                        }
                        is GFUIState.Error -> {
                            val error = state.error
                            // This uses the same replay rule as the submit errors: handled errors
                            // are shown again only when they carry message boxes.
                            if (state.isHandled) {
                                if (!error.messageBoxes.isNullOrEmpty()) {
                                    setVisible(false)
                                    handleError(error)
                                }
                            } else {
                                setVisible(false)
                                handleError(error)
                            }
                            state.handled = true
                        }
                    }
                }
            }
        }
    }
}
