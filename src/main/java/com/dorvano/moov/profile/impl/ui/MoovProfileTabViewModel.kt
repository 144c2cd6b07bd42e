/*
 * Builds the profile tab's screen state by combining a private local state, filled from the main
 * helper, with the profile consumer's shared state. Membership status and live-support visibility
 * decide which menu items are visible and which are disabled. One-shot navigation, error and
 * logout effects go through a buffered channel that the screen collects as a flow. A separate
 * loading flow goes up while addresses are observed or a logout starts. The local part starts
 * empty, and nothing here fills it until refreshState or updateUserProfile is called.
 */
package com.dorvano.moov.profile.impl.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvano.moov.common.ButtonClickEvent
import com.dorvano.moov.common.MoovUserProfile
import com.dorvano.moov.invoice.shared.MoovInvoiceProvider
import com.dorvano.moov.invoice.shared.NoAddresses
import com.dorvano.moov.profile.impl.domain.model.MenuItem
import com.dorvano.moov.profile.impl.domain.model.toProfileStatusItem
import com.dorvano.moov.profile.shared.MoovProfileConsumer
import com.dorvano.moov.profile.shared.MoovProfileEventHelper
import com.dorvano.moov.profile.shared.MoovProfileMainHelper
import com.dorvano.moov.profile.shared.domain.model.MoovInfoItemUiModel
import com.dorvano.moov.profile.shared.domain.model.MoovMembershipStatus
import com.dorvano.moov.profile.shared.domain.model.MoovProfileStatusItemUIModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
internal class MoovProfileTabViewModel @Inject constructor(
    private val invoiceProvider: MoovInvoiceProvider,
    private val eventHelper: MoovProfileEventHelper,
    private val mainHelper: MoovProfileMainHelper,
    private val profileConsumer: MoovProfileConsumer
) : ViewModel() {
    
    /**
     * Holds values pulled from the main helper; it starts with defaults, so the personal info
     * section stays null until a profile is supplied.
     */
    private val localStateFlow = MutableStateFlow(LocalState())
    
    private val loading = MutableStateFlow(false)
    /**
     * Set true by logout and at the start of an address observation, and set false only when that
     * observation completes or fails.
     */
    val loadingState = loading.asStateFlow()
    
    /**
     * Recomputed from the latest value of both sources whenever either emits; distinctUntilChanged
     * drops results equal to the previous one. WhileSubscribed(5000) keeps the combination running
     * for five seconds after the last collector leaves, so a brief gap in collection does not
     * restart it. Collectors see an empty ProfileUiState before the first combined value.
     */
    val uiState: StateFlow<ProfileUiState> = combine(
        localStateFlow,
        profileConsumer.state
    ) { local, consumerState ->
        ProfileUiState(
            personalInfoUiState = local.userProfile?.let { profile ->
                PersonalInfoUiState(
                    picUrl = profile.picUrl,
                    fullName = profile.name.orEmpty(),
                    email = profile.email.orEmpty(),
                    phoneNumber = local.formattedGsm,
                    isEmailVerified = profile.isEmailVerified,
                    isPhoneUpdateEnabled = local.isPhoneUpdateEnabled
                )
            },
            walletBalance = consumerState.getirMoneyBalance.orEmpty(),
            membershipProgress = MembershipProgressUiState(
                missingInfo = consumerState.missingInfo,
                statusBarItems = consumerState.statusBarItems.mapNotNull(::toProfileStatusItem),
                membershipStatus = consumerState.membershipStatus,
                profileStatus = consumerState.profileStatus,
                isProfileStatusVisible = consumerState.isStatusBarVisible
            ),
            menuItems = getVisibleMenuItems(
                membershipStatus = consumerState.membershipStatus,
                isLiveSupportVisible = consumerState.isLiveSupportVisible
            ),
            disabledMenuItems = getExcludedMenuItems(consumerState.membershipStatus),
            language = local.language,
            appVersion = local.appVersion
        )
    }
        .distinctUntilChanged()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = ProfileUiState()
        )
    
    /**
     * Buffered so effects sent while the screen is not collecting wait in the channel;
     * receiveAsFlow hands each effect to one collector rather than replaying it.
     */
    private val effectChannel = Channel<ProfileEffect>(Channel.BUFFERED)
    val effects = effectChannel.receiveAsFlow()
    
    init {
        // Forwards each logout event the helper reports to the screen as an effect, for as long as
        // the view model scope lives.
        mainHelper.logoutEvents(viewModelScope) { event ->
            sendEffect(ProfileEffect.OnLogoutEvent(event))
        }
    }
    
    /**
     * Snapshot of the consumer's state at call time; the getters below do not observe later
     * changes.
     */
    private val consumerState: MoovProfileConsumer.State
        get() = profileConsumer.state.value
    
    /**
     * Status bar items for the membership bottom sheet.
     */
    fun getStatusItems(): List<MoovProfileStatusItemUIModel> =
        consumerState.statusBarItems
    
    fun getSupportUrl(): String? = localStateFlow.value.supportUrl
    
    fun getAvatarUrl(): String? = consumerState.faqSupportUrl
    
    /**
     * Any status other than NotFound counts as having a membership, including ones that are not
     * Approved.
     */
    fun hasMembership(): Boolean =
        consumerState.membershipStatus != MoovMembershipStatus.NotFound
    
    fun getMembershipStatus(): MoovMembershipStatus =
        consumerState.membershipStatus
    
    fun getMembershipInfo(): MoovInfoItemUiModel? =
        consumerState.missingInfo

    /**
     * Example: with status NotFound and live support hidden, Membership, Faq and LiveSupport are
     * hidden, while RentHistory falls to the default branch, stays visible and is also returned as
     * disabled.
     */
    private fun isMenuItemVisible(
        item: MenuItem,
        membershipStatus: MoovMembershipStatus,
        isLiveSupportVisible: Boolean
    ): Boolean = when (item) {
        MenuItem.Membership  -> membershipStatus == MoovMembershipStatus.Approved
        MenuItem.Faq         -> isLiveSupportVisible
        MenuItem.LiveSupport -> isLiveSupportVisible
        else                 -> true
    }

    /** NotFound users get [MenuItem.RentHistory] in the disabled set. */
    private fun getExcludedMenuItems(membershipStatus: MoovMembershipStatus): Set<MenuItem> = buildSet {
        if (membershipStatus == MoovMembershipStatus.NotFound) {
            add(MenuItem.RentHistory)
        }
    }

    /** Visible menu items, in declaration order. */
    private fun getVisibleMenuItems(
        membershipStatus: MoovMembershipStatus,
        isLiveSupportVisible: Boolean
    ): List<MenuItem> {
        // Filtering the entries keeps enum declaration order, so a new MenuItem constant shows up
        // unless a branch above hides it.
        return MenuItem.entries.filter {
            isMenuItemVisible(it, membershipStatus, isLiveSupportVisible)
        }
    }

    fun logout() {
        // Raises loading before asking the helper to log out; the outcome reaches the screen
        // through the logout effect registered in init.
        loading.update { true }
        mainHelper.logoutHelperLogout()
    }
    
    fun onButtonClick(event: ButtonClickEvent) {
        eventHelper.onButtonClicked(event)
    }
    
    /**
     * Tracks a bottom-sheet action for the given source.
     */
    fun trackBottomSheetAction(source: String) {
        eventHelper.trackEvent(source)
    }
    
    /** Send a one-shot UI side effect to the screen */
    private fun sendEffect(effect: ProfileEffect) {
        // Sending from a new coroutine keeps the caller from suspending when the buffer is full;
        // that coroutine is cancelled with the scope if the effect is never taken.
        viewModelScope.launch {
            effectChannel.send(effect)
        }
    }
    
    /**
     * Pulls fresh values from [MoovProfileMainHelper] into the local state.
     */
    fun refreshState() {
        // All six fields are read from the helper at call time and written in one update, so
        // uiState recomputes once rather than once per field.
        localStateFlow.update { current ->
            current.copy(
                userProfile = mainHelper.getUserProfile(),
                formattedGsm = mainHelper.formattedGsmForProfileScreen,
                supportUrl = mainHelper.getSupportUrl(),
                language = mainHelper.currentLanguageDisplayName,
                appVersion = mainHelper.applicationVersion,
                isPhoneUpdateEnabled = mainHelper.isGsmUpdateEnabled
            )
        }
    }
    
    /**
     * Replaces the user profile in the local state.
     */
    fun updateUserProfile(userProfile: MoovUserProfile) {
        // Only the profile changes; phone number, URLs, language and version keep their last
        // refreshed values.
        localStateFlow.update { it.copy(userProfile = userProfile) }
    }

    override fun onCleared() {
        // Closing the channel ends the effects flow for any collector still attached.
        effectChannel.close()
        super.onCleared()
    }
    
    fun loadAddresses() {
        // Each call starts its own collection in the view model scope, which runs until the
        // provider's flow ends, fails or the scope is cancelled.
        invoiceProvider.observeAddresses()
            .onStart { loading.update { true } }
            .onCompletion { loading.update { false } }
            .onEach { addressesUiModel ->
                if (addressesUiModel.addressItems.isEmpty()) {
                    // No addresses yet: open the upsert form with the warning message.
                    sendEffect(
                        ProfileEffect.NavigateToUpsert(
                            warningMessage = addressesUiModel.warningMessage
                        )
                    )
                } else {
                    // A non-empty result is passed on whole to the list screen.
                    sendEffect(ProfileEffect.NavigateToList(addressesUiModel))
                }
            }
            .catch { throwable ->
                if (throwable is NoAddresses) {
                    // NoAddresses ends the observation silently; because onCompletion sits
                    // upstream of catch, loading is still cleared for this and every other
                    // failure.
                    return@catch
                }
                // Any other error, whether from the provider's flow or thrown inside onEach,
                // becomes a generic error effect, and the observation stops there.
                sendEffect(ProfileEffect.ShowGenericError(throwable))
            }
            .launchIn(viewModelScope)
    }
    
    /**
     * Until refreshState runs, the strings are empty and the profile and support URL are null.
     */
    private data class LocalState(
        val userProfile: MoovUserProfile? = null,
        val formattedGsm: String = "",
        val supportUrl: String? = null,
        val language: String = "",
        val appVersion: String = "",
        val isPhoneUpdateEnabled: Boolean = false
    )
}
