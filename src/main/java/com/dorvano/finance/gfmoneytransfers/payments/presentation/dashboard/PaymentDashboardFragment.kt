/*
 * Hosts the Compose payment dashboard and turns its clicks, swipes and delete requests into
 * analytics events, deep links and view model calls. An item whose valuesId list has more than one
 * entry is a group and opens a detail bottom sheet; any other item is tracked and followed
 * straight through its deep link. Deletion takes two steps: deleteItem asks the view model for a
 * confirmation, a confirm state's success shows a dialog, onActionSelected runs the matching
 * execute call, and the execute state's success shows a message and refreshes. onViewCreated
 * registers the observers before it refreshes the dashboard.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.dashboard

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfcomponents.dialog.GFDialogInterface
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.wrapper.orDefaultText
import com.dorvano.finance.gfmoneytransfers.payments.domin.analytics.PaymentAnalyticDashboardSources
import com.dorvano.finance.gfmoneytransfers.payments.domin.analytics.PaymentAnalyticScreenEvents
import com.dorvano.finance.gfmoneytransfers.payments.domin.analytics.PaymentAnalyticTrackEvents
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.dashboard.DashboardPaymentItemModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.dashboard.DashboardReferenceType
import com.dorvano.finance.gfmoneytransfers.payments.presentation.dashboard.detail.PaymentDashboardDetailBottomSheet
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaymentDashboardFragment : Hilt_PaymentDashboardFragment() {

    /**
     * Scoped to the hosting activity through activityViewModels, so the state outlives this
     * fragment's view and is shared with other fragments of the same activity.
     */
    val viewModel: PaymentDashboardViewModel by activityViewModels()

    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        PaymentDashboardScreen(
            viewModel = viewModel,
            onItemClicked = ::onItemClicked,
            onCategoryItemClicked = ::onCategoryItemClicked,
            onSwipeClicked = ::onSwipedClicked
        )
    }

    /**
     * Each confirm state opens a dialog, and each execute state reports success and refreshes, so
     * every confirm and execute pair forms one two-step deletion.
     */
    private fun observer() = with(viewModel) {
        // The success payload is not used here; success only triggers requestDashboard.
        dashboardState.handleUIState(
            viewLifecycleOwner, Lifecycle.State.RESUMED,
            onSuccess = { requestDashboard() },
            onLoading = super.requestLoading,
            onError = super.requestError,
            onTerminate = super.terminate,
        )

        registeredBillDeleteConfirmState.handleUIState(
            viewLifecycleOwner, Lifecycle.State.RESUMED,
            onSuccess = this@PaymentDashboardFragment::showRegisteredBillDeleteConfirmDialog,
            onLoading = super.requestLoading,
            onError = super.requestError,
            onTerminate = super.terminate
        )

        // Only the registered bill execute state passes an onInfo handler; the instruction execute
        // state below has none.
        registeredBillDeleteExecuteState.handleUIState(
            viewLifecycleOwner, Lifecycle.State.RESUMED,
            onSuccess = this@PaymentDashboardFragment::showSuccessMessageAndRefresh,
            onInfo = super.activateInfoState,
            onLoading = super.requestLoading,
            onError = super.requestError,
            onTerminate = super.terminate
        )

        instructionDeleteConfirmState.handleUIState(
            viewLifecycleOwner, Lifecycle.State.RESUMED,
            onSuccess = this@PaymentDashboardFragment::showInstructionDeleteConfirmDialog,
            onLoading = super.requestLoading,
            onError = super.requestError,
            onTerminate = super.terminate
        )

        instructionDeleteExecuteState.handleUIState(
            viewLifecycleOwner, Lifecycle.State.RESUMED,
            onSuccess = this@PaymentDashboardFragment::showSuccessMessageAndRefresh,
            onLoading = super.requestLoading,
            onError = super.requestError,
            onTerminate = super.terminate
        )
    }
    
    fun onItemClicked(its: DashboardPaymentItemModel) {
        // Elvis binds tighter than the comparison, so this reads (size ?: 0) > 1: a null list
        // counts as 0 and is not grouped, and three ids open the sheet.
        if (its.valuesId?.size ?: 0 > 1)
            // If context is null, the click is dropped, because the else branch does not run for a
            // grouped item.
            context?.let { 
                PaymentDashboardDetailBottomSheet(
                    context = it,
                    itemClickedIgnored = {},
                    onSwipeIgnored = false,
                    itemsDto = viewModel.itemsDto,
                    titleClickedListener = viewModel::onGroupedItemSelected,
                    title = its.leftText.orDefaultText(),
                    items = viewModel.getPaymentGroups(its.valuesId ?: emptyList()),
                    onItemClicked = { value ->
                        PaymentAnalyticTrackEvents.itemClicked(
                            source = PaymentAnalyticDashboardSources.DRAWER.value,
                            mixPanelReferenceType = value.mixPanelReferenceType,
                            categoryId = value.categoryId,
                            deeplinkCode = value.deeplinkCode,
                            searchText = viewModel.searchText.value
                        ).send()
                        value.menuDeepLink?.let { performDeepLink(it) }
                    },
                    deleteItemClicked = { deleteItem(it) }
                ).show()
            }
        else {
            // With screen type DASHBOARD the source is DASHBOARD; otherwise a non-empty search
            // text gives SEARCH_RESULT and an empty one gives SEARCH_LIST.
            val eventSource = if (viewModel.screenType.value == PaymentDashboardScreenType.DASHBOARD) PaymentAnalyticDashboardSources.DASHBOARD.value
            else if (viewModel.searchText.value.isNotEmpty()) PaymentAnalyticDashboardSources.SEARCH_RESULT.value
            else PaymentAnalyticDashboardSources.SEARCH_LIST.value
            PaymentAnalyticTrackEvents.itemClicked(
                source = eventSource,
                mixPanelReferenceType = its.mixPanelReferenceType,
                categoryId = its.categoryId,
                deeplinkCode = its.deeplinkCode,
                searchText = viewModel.searchText.value
            ).send()
            its.menuDeepLink?.let { performDeepLink(it) }
        }
    }

    fun onCategoryItemClicked(its: DashboardPaymentItemModel) {
        PaymentAnalyticTrackEvents.categoryItemClicked(its.categoryId).send()
        its.menuDeepLink?.let { performDeepLink(it) }
    }

    /**
     * Any swipe code other than 1 or 2 does nothing.
     */
    fun onSwipedClicked(swiped:Long, item:DashboardPaymentItemModel){
        // 1: open the item, 2: delete it
        when(swiped){
            1L -> onItemClicked(item)
            2L ->
                if (item.valuesId?.size ?: 0 > 1)
                    context?.let {
                        // Opens the same group sheet as onItemClicked, but with onSwipeIgnored set
                        // to true, and routes item taps through onSwipedItemClicked.
                        PaymentDashboardDetailBottomSheet(
                            context = it,
                            itemClickedIgnored = {},
                            onSwipeIgnored = true,
                            itemsDto = viewModel.itemsDto,
                            titleClickedListener = viewModel::onGroupedItemSelected,
                            title = item.leftText.orDefaultText(),
                            items = viewModel.getPaymentGroups(item.valuesId ?: emptyList()),
                            onItemClicked = { onSwipedItemClicked(it) },
                            deleteItemClicked = { deleteItem(it) }
                        ).show()

                    }
                else deleteItem(item)
        }
    }

    /**
     * Tracks the click with the drawer source but passes no search text, unlike the drawer
     * callback in onItemClicked.
     */
    fun onSwipedItemClicked(its: DashboardPaymentItemModel) {
        PaymentAnalyticTrackEvents.itemClicked(
            source = PaymentAnalyticDashboardSources.DRAWER.value,
            mixPanelReferenceType = its.mixPanelReferenceType,
            categoryId = its.categoryId,
            deeplinkCode = its.deeplinkCode,
        ).send()
        its.menuDeepLink?.let { performDeepLink(it) }
    }

    /**
     * Starts only the confirmation step; the actual delete runs once the user picks the matching
     * action in onActionSelected.
     */
    fun deleteItem(item:DashboardPaymentItemModel){
        when(item.referenceType){
            DashboardReferenceType.REGISTERED_BILL -> viewModel.confirmRegisteredBillDelete(item.id)
            DashboardReferenceType.AUTO_PAYMENT -> viewModel.confirmInstructionDelete(item.id)
            // A DASHBOARD entry is resolved to the first detail item of its first group, and that
            // item's own reference type picks the confirm call; an empty group or any other type
            // does nothing.
            DashboardReferenceType.DASHBOARD ->{
                viewModel.getPaymentGroups(item.valuesId ?: emptyList()).firstOrNull()?.searchDetailItems?.firstOrNull()?.let {
                    when(it.referenceType){
                        DashboardReferenceType.REGISTERED_BILL -> viewModel.confirmRegisteredBillDelete(it.id)
                        DashboardReferenceType.AUTO_PAYMENT -> viewModel.confirmInstructionDelete(it.id)
                        else -> Unit
                    }
                }
            }
            else -> Unit
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before the refresh below, so the state changes that the refresh
        // triggers reach their handlers.
        observer()
        PaymentAnalyticScreenEvents.viewedDashboardScreen(viewModel.screenArguments.source).send()
        // The refresh runs in the view lifecycle scope through launchOnResume, which keeps it tied
        // to the view rather than to the fragment.
        viewLifecycleOwner.lifecycleScope.launchOnResume {
            viewModel.refresh()
        }
    }

    override fun onActionSelected(dialog: GFDialogInterface?, messageBoxAction: MessageBoxAction) {
        // The dialog is dismissed before dispatching, whichever action was chosen.
        dialog?.dismiss()
        // Only these two action ids start a delete; any other action falls through to the base
        // handler.
        when (messageBoxAction.actionId) {
            "BILL_REGISTERED_DELETE" -> viewModel.executeRegisteredBillDelete()
            "BILL_INSTRUCTION_DELETE" -> viewModel.executeInstructionDelete()
            else -> super.onActionSelected(dialog, messageBoxAction)
        }
    }

    companion object
}
