/*
 * Backs the membership info screen with a Hilt-injected ViewModel that reads profile status and
 * the agreement URL from the profile repository, folds status results into a MembershipUiState
 * StateFlow and sends one-off navigation or error events through a buffered channel exposed as a
 * Flow. Both repository operations raise the shared inProgress flag when collection starts and
 * lower it on completion. Status clicks pick a registration destination, and the Video case reads
 * the status items already in state, so its result depends on whatever fetchProfileStatus or
 * updateMembershipState stored last.
 */
package com.dorvano.moov.profile.impl.ui.membershipinfo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvano.moov.profile.impl.domain.repository.NoDocument
import com.dorvano.moov.profile.impl.domain.repository.ProfileRepository
import com.dorvano.moov.profile.shared.NoProfileStatus
import com.dorvano.moov.profile.shared.domain.model.MoovInfoItemUiModel
import com.dorvano.moov.profile.shared.domain.model.MoovProfileStatusItemUIModel
import com.dorvano.moov.profile.shared.domain.model.MoovProfileStatusUIModel
import com.dorvano.moov.profile.shared.domain.model.ProfileStatusType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
internal class MoovMembershipInfoViewModel @Inject constructor(
    private val profileRepository: ProfileRepository
) : ViewModel() {

    // State
    private val _uiState = MutableStateFlow(MembershipUiState())
    val uiState: StateFlow<MembershipUiState> = _uiState.asStateFlow()

    // Loading
    private val _inProgress = MutableStateFlow(false)
    val inProgress: StateFlow<Boolean> = _inProgress.asStateFlow()

    // Effects
    private val effectChannel = Channel<MembershipEffect>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each effect to a single collector, and the buffered channel holds
     * effects sent while no collector is active.
     */
    val effects: Flow<MembershipEffect> = effectChannel.receiveAsFlow()

    private fun setInProgress(value: Boolean) = _inProgress.update { value }
    fun sendEffect(effect: MembershipEffect) {
        // Sending inside a launched coroutine lets callers stay non-suspending; if the buffer is
        // full, that coroutine waits until the effect is collected.
        viewModelScope.launch { effectChannel.send(effect) }
    }

    // ---------- Ops ----------

    fun fetchProfileStatus() {
        // Every call starts a new collection in viewModelScope, and a null model keeps the
        // previous status items instead of clearing them.
        profileRepository.getProfileStatus()
            .onStart { setInProgress(true) }
            .onCompletion { setInProgress(false) }
            .onEach { model ->
                _uiState.update { it.copy(statusBarItems = model?.statusBarList ?: it.statusBarItems) }
            }
            .catch { error ->
                if (error is NoProfileStatus) return@catch
                // Because catch sits below onEach and onCompletion, it also catches failures from
                // the state update, and inProgress is already reset by then.
                sendEffect(MembershipEffect.ShowGenericError(error))
            }
            .launchIn(viewModelScope)
    }

    fun handleAgreementClick() {
        profileRepository.getAgreementUrl()
            .onStart { setInProgress(true) }
            .onCompletion { setInProgress(false) }
            .onEach { url ->
                sendEffect(MembershipEffect.NavigateToAgreement(url))
            }
            .catch { error ->
                if (error is NoDocument) return@catch
                // A NoDocument failure ends silently, so the user gets neither navigation nor an
                // error.
                sendEffect(MembershipEffect.ShowGenericError(error))
            }
            .launchIn(viewModelScope)
    }

    fun handleStatusTypeClick(type: ProfileStatusType) {
        when (type) {
            ProfileStatusType.PersonalInfo,
            ProfileStatusType.DriverLicence,
            ProfileStatusType.Unspecified -> {
                sendEffect(MembershipEffect.NavigateToCompleteRegistration(isVideoNeeded = false))
            }
            // Example: DriverLicence and PersonalInfo items both present with isMissing false give
            // isVideoNeeded true; either item missing or absent gives false.
            ProfileStatusType.Video -> {
                val isDriverLicencePendingWithPersonalInfo = isDriverLicencePendingWithPersonalInfo()
                sendEffect(MembershipEffect.NavigateToCompleteRegistration(isVideoNeeded = isDriverLicencePendingWithPersonalInfo))
            }
        }
    }

    fun updateMembershipState(missingInfo: MoovInfoItemUiModel?, statusItems: List<MoovProfileStatusItemUIModel>?) {
        // Unlike fetchProfileStatus, a null status list here clears the items to an empty list.
        _uiState.update { it.copy(missingInfo = missingInfo, statusBarItems = statusItems.orEmpty()) }
    }

    /**
     * Only the first item of each type is checked, and an empty list returns false.
     */
    fun isDriverLicencePendingWithPersonalInfo() : Boolean {
        val list = _uiState.value.statusBarItems
        val driverLicencePendingReviewItem = list.firstOrNull { it.type == ProfileStatusType.DriverLicence }
        val personalInfoItem = list.firstOrNull { it.type == ProfileStatusType.PersonalInfo }
        return driverLicencePendingReviewItem != null && !driverLicencePendingReviewItem.isMissing &&
                personalInfoItem != null && !personalInfoItem.isMissing
    }
}
