/*
 * Shows a registered bill's detail screen in Compose and routes its clicks to analytics,
 * navigation and a two-step delete. Three collectors watch the view model's detail, delete-confirm
 * and delete-execute state flows while the view is resumed. Each state carries an isHandled flag,
 * which the collectors check so one-time work such as analytics or leaving the screen runs once
 * for a given state object. Deleting starts when the action button with id BILL_REGISTERED_DELETE
 * calls requestDeleteConfirm. A dialog action with that same id then calls executeDelete, and a
 * successful execute state sends the user to the payment dashboard.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.registeredbill.detail

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.data.model.Deeplink
import com.dorvano.finance.gfbase.data.model.toKeyValuePair
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.extensions.NavAnimation
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.manager.AutoRefreshManager
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcomponents.dialog.GFDialogInterface
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfmoneytransfer.common.domain.model.ActionButtonModel
import com.dorvano.finance.gfmoneytransfer.payments.PaymentNavGraphDirections
import com.dorvano.finance.gfmoneytransfers.payments.domin.analytics.PaymentAnalyticScreenEvents
import com.dorvano.finance.gfmoneytransfers.payments.domin.analytics.PaymentAnalyticScreens
import com.dorvano.finance.gfmoneytransfers.payments.domin.analytics.PaymentAnalyticTrackEvents
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.registeredbill.RegisteredBillDetailModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RegisteredBillDetailFragment: Hilt_RegisteredBillDetailFragment() {
    companion object {}

    /**
     * Scoped to this fragment; it also supplies the navigation args and registeredBillId read
     * below.
     */
    private val viewModel: RegisteredBillDetailViewModel by viewModels()

    /**
     * Injected by Hilt; used only to cancel the dashboard's pending auto-refresh before
     * deep-linking to it.
     */
    @Inject
    lateinit var autoRefreshManager: AutoRefreshManager


    /**
     * The screen gets callbacks as method references, so navigation, dialogs and analytics stay in
     * the fragment.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        RegisteredBillDetailScreen(
            viewModel = viewModel,
            showMessageBox = this::showMessageBoxes,
            onEditClicked = this::onEditClicked,
            onActionButtonClicked = this::onActionButtonClicked
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collectors use viewLifecycleOwner, so they can only start once the view exists, which is
        // here.
        observeUiStates()
    }

    private fun observeUiStates() {
        // repeatOnLifecycle(RESUMED) stops collecting on pause and restarts on resume, so the same
        // state object can arrive again; the isHandled checks keep tracking from repeating.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.detailStateFlow.collect {
                    when (it) {
                        GFUIState.EMPTY -> Unit
                        is GFUIState.Success -> {
                            val data = it.data as RegisteredBillDetailModel
                            // Read before it.isHandled is set to true below, because the deferred
                            // callback runs later; reading the field there would see true and skip
                            // tracking.
                            val isHandled = it.isHandled
                            val messageBoxes = it.messageBoxes
                            
                            if (messageBoxes != null) {
                                // With three boxes where only one has isWaitForAction, this is
                                // true and tracking is deferred into the callback instead of
                                // running now.
                                val isAnyActionRequired = messageBoxes.any { box -> box.isWaitForAction }
                                if (isAnyActionRequired) {
                                    // Tracking sits inside the callback passed to
                                    // showMessageBoxesThen, so it waits on that call and then runs
                                    // through launchOnResume.
                                    showMessageBoxesThen(messageBoxes) {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                            if (!isHandled) {
                                                trackDetailViewed(data)
                                            }
                                        }
                                    }
                                    it.isHandled = true
                                } else {
                                    // No box waits for an action, so tracking runs at once and the
                                    // boxes are shown after it.
                                    if (!isHandled) {
                                        trackDetailViewed(data)
                                    }
                                    showMessageBoxes(messageBoxes)
                                    it.isHandled = true
                                }
                            } else {
                                // No message boxes at all: only the first delivery of this state
                                // is tracked.
                                if (!isHandled) {
                                    trackDetailViewed(data)
                                }
                                it.isHandled = true
                            }
                        }
                        is GFUIState.Error -> {
                            // Error and Loading from the detail flow only get flagged here; this
                            // collector draws nothing for them.
                            it.isHandled = true
                        }
                        is GFUIState.Loading -> {
                            it.isHandled = true
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.deleteConfirmStateFlow.collect {
                    when(it) {
                        GFUIState.EMPTY -> Unit
                        is GFUIState.Success -> {
                            val messageBoxes = it.messageBoxes
                            // setVisible takes showProgress in the Loading branch, so false here
                            // clears the loading display before any dialog appears.
                            setVisible(false)
                            if (messageBoxes != null) {
                                val isAnyActionRequired = messageBoxes.any { box -> box.isWaitForAction }
                                if (isAnyActionRequired) {
                                    showMessageBoxesThen(messageBoxes) {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {}
                                    }
                                    it.isHandled = true
                                } else {
                                    showMessageBoxes(messageBoxes)
                                    it.isHandled = true
                                }
                            } else {
                                it.isHandled = true
                            }
                        }
                        is GFUIState.Error -> {
                            // An error seen before is shown again only if it carries message
                            // boxes; for example, an already-handled error with an empty list is
                            // ignored, while an unhandled error always reaches handleError.
                            if (it.isHandled) {
                                val messageBoxes = it.error.messageBoxes
                                if (!messageBoxes.isNullOrEmpty()) {
                                    setVisible(false)
                                    handleError(it.error)
                                }
                            } else {
                                setVisible(false)
                                handleError(it.error)
                            }
                            it.isHandled = true
                        }
                        is GFUIState.Loading -> {
                            // Loading state maps its showProgress flag straight onto setVisible.
                            setVisible(it.showProgress)
                            it.isHandled = true
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.deleteExecuteStateFlow.collect {
                    when(it) {
                        GFUIState.EMPTY -> Unit
                        is GFUIState.Success -> {
                            // Captured for the same reason as in the detail collector: it keeps
                            // the deferred navigation from running if this state was already
                            // handled.
                            val isHandled = it.isHandled
                            val messageBoxes = it.messageBoxes
                            setVisible(false)
                            if (messageBoxes != null) {
                                val isAnyActionRequired = messageBoxes.any { box -> box.isWaitForAction }
                                if (isAnyActionRequired) {
                                    showMessageBoxesThen(messageBoxes) {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                            if (!isHandled) {
                                                // Leaves the screen only after showMessageBoxesThen
                                                // invokes this callback, so blocking boxes come
                                                // before navigation.
                                                navigateToPaymentDashboard()
                                            }
                                            
                                        }
                                        
                                    }
                                    it.isHandled = true
                                } else {
                                    
                                    // Non-blocking boxes: navigation starts first, then the boxes
                                    // are shown.
                                    if (!isHandled) {
                                        navigateToPaymentDashboard()
                                    }
                                    showMessageBoxes(messageBoxes)
                                    it.isHandled = true
                                }
                            } else {
                                // No boxes: navigate once, on the first delivery of this success
                                // state.
                                if (!isHandled) {
                                    navigateToPaymentDashboard()
                                }
                                it.isHandled = true
                            }
                        }
                        is GFUIState.Error -> {
                            // Same rule as the delete-confirm error branch: a handled error
                            // reappears only if it has message boxes.
                            if (it.isHandled) {
                                val messageBoxes = it.error.messageBoxes
                                if (!messageBoxes.isNullOrEmpty()) {
                                    setVisible(false)
                                    handleError(it.error)
                                }
                            } else {
                                setVisible(false)
                                handleError(it.error)
                            }
                            it.isHandled = true
                        }
                        is GFUIState.Loading -> {
                            setVisible(it.showProgress)
                            it.isHandled = true
                        }
                    }
                }
            }
        }
    }



    private fun trackDetailViewed(data: RegisteredBillDetailModel) {
        // The nickname comes from the navigation args, not from the loaded model.
        val nickname = viewModel.args.nickname
        // A null actualTitleAlt becomes an empty string, so the list keeps one entry per button; a
        // null navigateButtons list is passed on as null.
        val navigateButtons = data.navigateButtons?.map {
            it.actualTitleAlt ?: ""
        }
        val event = PaymentAnalyticScreenEvents.viewedRegisteredPaymentDetail(nickname, navigateButtons)
        event.send()
    }



    private fun navigateToPaymentDashboard() {
        // Cancels the dashboard's pending auto-refresh before it is opened again through the deep
        // link.
        autoRefreshManager.cancelRefresh(FunctionCodes.PAYMENT_DASHBOARD)

        // asUri can return null, and then no navigation happens; the source param tags this screen
        // as where the user came from.
        Deeplink.asUri(
            code = FunctionCodes.PAYMENT_DASHBOARD,
            params = listOf("source".toKeyValuePair(PaymentAnalyticScreens.REGISTERED_BILL_DETAIL.value)),
            isBackEnabled = true
        )?.let { performDeepLink(it, NavAnimation.BACK_PRESS_HORIZONTAL_SLIDE) }
    }

    fun onActionButtonClicked(actionButton: ActionButtonModel) {
        // The click is tracked for every button, before the branch on actionId.
        val event = PaymentAnalyticTrackEvents
            .registeredPaymentDetailButtonClicked(actionButton.actualTitle, actionButton.deeplinkCode)
        event.send()

        // Delete only asks for confirmation here; the delete itself runs from onActionSelected
        // once the user confirms in the dialog.
        when(actionButton.actionId) {
            "BILL_REGISTERED_DELETE" -> {
                viewModel.requestDeleteConfirm()
            }
            else -> {
                // Other buttons deep-link only when deeplinkUris is non-null; otherwise the click
                // is just tracked.
                actionButton.deeplinkUris?.let {
                    performDeepLink(it)
                }
            }
        }
    }

    fun onEditClicked() {
        // Opens the edit screen for this bill, passing this screen as the analytics source.
        val directions = PaymentNavGraphDirections.actionToEditRegisteredBill(
            billId = viewModel.registeredBillId,
            source = PaymentAnalyticScreens.REGISTERED_BILL_DETAIL.value
        )
        safeNavigate(directions)
    }

    override fun onActionSelected(dialog: GFDialogInterface?, messageBoxAction: MessageBoxAction) {
        // The dialog is dismissed for every action before the branch.
        dialog?.dismiss()
        // Matches the delete id used by the action button, so confirming that dialog runs
        // executeDelete; any other action goes to the base handler.
        if (messageBoxAction.actionId == "BILL_REGISTERED_DELETE") {
            viewModel.executeDelete()
        } else {
            super.onActionSelected(dialog, messageBoxAction)
        }
    }
}
