/*
 * Exposes the use case's referral details to the UI as a view state, plus a separate loading flag,
 * and passes copy, share and rent-count events to the event helper. The details flow runs only
 * while collected. Loading turns on when it starts and off when it completes, each loaded value is
 * tracked, and errors become Idle or Failure. Until the first value arrives, collectors see Idle.
 */
package com.dorvano.moov.referafriend.impl.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvano.moov.core.ui.ViewState
import com.dorvano.moov.referafriend.impl.domain.model.MoovReferralDetailUIModel
import com.dorvano.moov.referafriend.impl.domain.usecase.GetReferAFriendDetailsUseCase
import com.dorvano.moov.referafriend.shared.MoovReferAFriendEventHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

@HiltViewModel
class MoovReferAFriendViewModel @Inject constructor(
    referAFriendDetailsUseCase: GetReferAFriendDetailsUseCase,
    private val eventHelper: MoovReferAFriendEventHelper
) : ViewModel() {

    /**
     * Only viewState's onStart and onCompletion hooks change this, so it stays false until
     * viewState gains a collector.
     */
    private val loadingFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = loadingFlow.asStateFlow()

    val viewState: StateFlow<ViewState<MoovReferralDetailUIModel>> = referAFriendDetailsUseCase()
        .onStart { loadingFlow.update { true } }
        .onCompletion { loadingFlow.update { false } }
        .map {
            // Tracking runs for each emitted value, so every emission carrying both a voucher code
            // and current progress logs a rent-count event.
            onReferralDetailsLoaded(it.inviteSharingDetailsUIModel?.voucherCode, it.rentCountDetailUIModel?.progressBar?.current)
            // The cast widens the type so catch can emit Idle or Failure into the same flow.
            ViewState.Success(it) as ViewState<MoovReferralDetailUIModel>
        }
        .catch {
            // A missing referral detail is not an error; show the idle state instead
            emit(if (it is NoReferAFriendDetail) ViewState.Idle else ViewState.Failure(it))
        }.stateIn(
            viewModelScope,
            started = SharingStarted.WhileSubscribed(stopTimeoutMillis = 5000),
            initialValue = ViewState.Idle
        )

    /**
     * Copy and share both report the "Widget" source with the code and differ only in which helper
     * method they call.
     */
    fun onVoucherCopy(voucherCode: String) {
        eventHelper.trackShareClicked("Widget", voucherCode)
    }

    /**
     * Tracking is skipped when either value is null.
     */
    fun onReferralDetailsLoaded(referralCode: String?, rentCount: Int?) {
        if (referralCode != null && rentCount != null) {
            eventHelper.trackRentCountUpdated(referralCode = referralCode, rentCount = rentCount)
        }
    }

    fun onVoucherShare(voucherCode: String) {
        eventHelper.trackInviteSent("Widget", voucherCode)
    }

    companion object
}
