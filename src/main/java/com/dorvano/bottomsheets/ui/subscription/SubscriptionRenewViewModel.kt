/*
 * Drives the subscription-renewal bottom sheet: it loads the sheet's data, turns the outcome into
 * a single state, and reacts to the positive button. Every result is written to mutableEvents,
 * which starts at Idle and is read through events or getEvents. Each new value replaces the
 * previous one, so a collector sees only the latest state. Work runs in viewModelScope, so it
 * stops when the view model is cleared.
 */
package com.dorvano.bottomsheets.ui.subscription

import androidx.lifecycle.viewModelScope
import com.dorvano.bottomsheets.base.BottomSheetsBaseViewModel
import com.dorvano.bottomsheets.base.CoreRepositoryProvider
import com.dorvano.bottomsheets.common.BottomSheetsConstants
import com.dorvano.bottomsheets.domain.model.BottomSheetDomainModel
import com.dorvano.bottomsheets.domain.usecase.bottomsheets.RemoveBottomSheetUseCase
import com.dorvano.bottomsheets.domain.usecase.subscription.GetSubscriptionRenewDataUseCase
import com.dorvano.bottomsheets.domain.usecase.subscription.SubscriptionRenewEventsUseCase
import com.dorvano.bottomsheets.ui.events.SubscriptionRenewEvents
import com.dorvano.commonlibrary.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SubscriptionRenewViewModel @Inject constructor(
    private val getSubscriptionRenewDataUseCase: GetSubscriptionRenewDataUseCase,
    private val subscriptionRenewEventsUseCase: SubscriptionRenewEventsUseCase,
    private val removeBottomSheetUseCase: RemoveBottomSheetUseCase,
    coreRepositoryProvider: CoreRepositoryProvider
) : BottomSheetsBaseViewModel(coreRepositoryProvider) {

    /**
     * Holds only the latest event, and StateFlow skips a value equal to the current one, so two
     * identical Failure states in a row reach a collector only once.
     */
    private val mutableEvents = MutableStateFlow<SubscriptionRenewEvents>(SubscriptionRenewEvents.Idle)

    internal val events: StateFlow<SubscriptionRenewEvents> = mutableEvents.asStateFlow()

    fun getSubscriptionRenewData() {
        viewModelScope.launch {
            val result = getSubscriptionRenewDataUseCase.execute(Unit)

            if (result is Resource.Success) {
                // A success can still carry no payload, and a null inner data is reported as
                // Failure, so the UI has one failure path for both cases.
                result.data.data.let {

                    if (it != null) {
                        mutableEvents.value = SubscriptionRenewEvents.RenewSubscriptionData(it)
                    } else {
                        mutableEvents.value = SubscriptionRenewEvents.Failure
                    }
                }
            }
            // Results that are neither Success nor Failure leave the current event unchanged.
            if (result is Resource.Failure) {
                val error = result.error
                mutableEvents.value = SubscriptionRenewEvents.Failure
            }
        }
    }

    fun getEvents(): StateFlow<SubscriptionRenewEvents> {
        return events
    }

    /**
     * Always passes the SUBSCRIPTION_RENEWAL type, and suspends, so a caller continues only after
     * the use case call returns.
     */
    suspend fun removeBottomSheet() {
        removeBottomSheetUseCase.execute(
            RemoveBottomSheetUseCase.Param(BottomSheetsConstants.BottomSheetTypeEnum.SUBSCRIPTION_RENEWAL)
        )
    }

    fun renewSubscription(subscriptionData: BottomSheetDomainModel) {
        viewModelScope.launch {
            // With no positive button or no action, nothing runs and no event is emitted.
            subscriptionData.positiveButton?.action?.let { action ->
                // Only route-type actions (type 3) renew the subscription
                if (action.type == 3) {
                    // Removal is awaited before the event is set, so the action is published only
                    // after the removal call returns.
                    removeBottomSheet()
                    // A missing pageId becomes 0: an action whose data has a null pageId emits
                    // RenewSubscriptionAction(0).
                    mutableEvents.value = SubscriptionRenewEvents.RenewSubscriptionAction(
                        action.data
                            .pageId ?: 0
                    )
                }
            }
        }
    }

    fun sendSubscriptionBottomSheetShownEvent() {
        viewModelScope.launch {
            // The use case result is not read, and the event state does not change.
            subscriptionRenewEventsUseCase.execute(Unit)
        }
    }
}
