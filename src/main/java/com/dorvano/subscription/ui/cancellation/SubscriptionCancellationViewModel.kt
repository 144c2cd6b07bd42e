/*
 * Runs the subscription cancellation survey screen: it loads the survey on creation, tracks which
 * single reason the user has picked, and sends the cancel request. Survey loading writes to
 * surveyPageInfoState, reason picks write to selectedReasons, and the cancel call writes to
 * uiState; the screen observes each as a read-only StateFlow. The subscriptionId, packageId,
 * refundable and cancellationReasonFeedback fields are set from outside and read later by the
 * analytics methods and the cancel request. A reason must be selected before cancelSubscription
 * runs, and the cancelled event is sent only after the backend reports success.
 */
package com.dorvano.subscription.ui.cancellation

import androidx.lifecycle.viewModelScope
import com.dorvano.analytics.constants.CommonCons
import com.dorvano.analytics.providers.appsflyer.events.SubscriptionAFEvents
import com.dorvano.analytics.providers.proxyanalytics.events.SubscriptionEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.CoreParams
import com.dorvano.analytics.providers.proxyanalytics.params.SubscriptionParams
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.extensions.toGetirPromptFromError
import com.dorvano.subscription.domain.usecase.management.CancelSubscriptionUseCase
import com.dorvano.subscription.domain.usecase.management.GetCancellationSurveyInfoUseCase
import com.dorvano.subscription.ui.base.SubscriptionBaseViewModel
import com.dorvano.subscription.ui.base.SubscriptionRepositoryProvider
import com.dorvano.subscription.ui.mapper.cancellation.SubscriptionCancellationSurveyUIMapper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class SubscriptionCancellationViewModel @Inject constructor(
    override val repositoryProvider: SubscriptionRepositoryProvider,
    private val getCancellationSurveyInfoUseCase: GetCancellationSurveyInfoUseCase,
    private val cancelSubscriptionUseCase: CancelSubscriptionUseCase,
    private val uiMapper: SubscriptionCancellationSurveyUIMapper,
) : SubscriptionBaseViewModel(repositoryProvider) {

    /**
     * IDs to be used when sending analytics calls
     */
    var subscriptionId: String? = null
    var packageId: String? = null
    var refundable: Boolean? = null
    /**
     * Free-text feedback, sent both in the analytics events and in the cancel request params.
     */
    var cancellationReasonFeedback: String? = null

    /**
     * CancellationSurveyPageInfo State
     *
     * initialized with loading state
     */
    private val surveyPageInfoState = MutableStateFlow<SubscriptionCancellationSurveyPageInfoEvent>(
        SubscriptionCancellationSurveyPageInfoEvent.Loading,
    )

    val surveyPageInfo: StateFlow<SubscriptionCancellationSurveyPageInfoEvent> =
        surveyPageInfoState.asStateFlow()

    /**
     * Cancel Reasons State
     */
    private val selectedReasons = MutableStateFlow<List<CancelReason>>(emptyList())

    /**
     * Selection lives in each item's isSelected flag; selectReason keeps at most one flag true.
     */
    val reasons: StateFlow<List<CancelReason>> = selectedReasons.asStateFlow()

    /**
     * With WhileSubscribed(5000), the mapping runs only while collected and for 5 seconds after
     * the last collector leaves. Outside that window, value keeps its last result, starting from
     * false.
     */
    val hasSelectedReason: StateFlow<Boolean> = reasons
        .map { list ->
            list.any { it.isSelected }
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            false,
        )

    /**
     * UI State to manage and update loading, success and failure state
     */
    private val uiState = MutableStateFlow<SubscriptionCancellationUiState>(
        SubscriptionCancellationUiState.Idle
    )
    /**
     * Exposed under the StateFlow type so callers cannot assign it, though no asStateFlow wrapper
     * is applied.
     */
    val uiStateFlow: StateFlow<SubscriptionCancellationUiState> = uiState

    init {
        viewModelScope.launch {
            // Loads the survey once when the view model is created; a Loading result changes
            // nothing, so the page stays in Loading.
            when (val result = getCancellationSurveyInfoUseCase.execute(Unit)) {
                is Resource.Success -> {
                    val uiModel = uiMapper.mapToUIModel(result.data.data)
                    // Every reason starts unselected; a null model or reason list gives an empty
                    // list.
                    selectedReasons.value =
                        uiModel?.cancellationReasonsInfo?.cancellationReasons?.map {
                            CancelReason(
                                id = it.id,
                                text = it.text,
                                isSelected = false,
                            )
                        }.orEmpty()
                    // The reasons are filled before DataLoaded is emitted, so a screen reacting to
                    // DataLoaded already sees them; the model passed along may be null.
                    surveyPageInfoState.value =
                        SubscriptionCancellationSurveyPageInfoEvent.DataLoaded(uiModel)
                }

                is Resource.Failure -> {
                    surveyPageInfoState.value = SubscriptionCancellationSurveyPageInfoEvent.Failure(
                        promptModel = result.error.toGetirPromptFromError(),
                    )
                }

                else -> {}
            }
        }
    }

    /**
     * Resets the UI State back to Idle
     */
    fun resetUiState() {
        // Called after the screen has handled a Success or Failure, so the same state is not
        // handled twice.
        uiState.value = SubscriptionCancellationUiState.Idle
    }

    fun selectReason(reason: CancelReason) {
        val previous = selectedReasons.value
        // Single-select by equality: each item becomes selected only if it equals the argument,
        // including the argument's isSelected value. For example, with A selected and B not,
        // selectReason(B) gives A=false, B=true.
        selectedReasons.value = previous.map { item ->
            item.copy(isSelected = item == reason)
        }
    }

    fun trackCancellationReason() {
        // Null when nothing is selected, which sends null reason text and id.
        val selectedReason = reasons.value.firstOrNull { reason -> reason.isSelected }

        // Reads the current values of the externally set fields at call time, so they must be
        // assigned before tracking.
        repositoryProvider.analyticsHelper.sendEventWithParams(
            SubscriptionEvents.SubscriptionCancellationReason,
            hashMapOf<BaseParams, Any?>(
                CommonParams.ServiceType to 15,
                CoreParams.DeviceType to CommonCons.Android.value,
                SubscriptionParams.Refundable to refundable,
                CommonParams.PackageId to packageId,
                SubscriptionParams.SubscriptionId to subscriptionId,
                CommonParams.CountryCode to repositoryProvider.clientRepository.countryCode,
                CommonParams.CancellationReason to selectedReason?.text,
                SubscriptionParams.CancellationReasonId to selectedReason?.id,
                SubscriptionParams.CancellationReasonFeedback to cancellationReasonFeedback
            )
        )
    }

    fun trackSubscriptionCancelled() {
        val selectedReason = reasons.value.firstOrNull { reason -> reason.isSelected }

        // Same parameters as trackCancellationReason, plus a separate AppsFlyer event with no
        // parameters.
        repositoryProvider.analyticsHelper.sendEventWithParams(
            SubscriptionEvents.SubscriptionCancelled,
            hashMapOf<BaseParams, Any?>(
                CommonParams.ServiceType to 15,
                CoreParams.DeviceType to CommonCons.Android.value,
                SubscriptionParams.Refundable to refundable,
                SubscriptionParams.SubscriptionId to subscriptionId,
                CommonParams.PackageId to packageId,
                CommonParams.CountryCode to repositoryProvider.clientRepository.countryCode,
                CommonParams.CancellationReason to selectedReason?.text,
                SubscriptionParams.CancellationReasonId to selectedReason?.id,
                SubscriptionParams.CancellationReasonFeedback to cancellationReasonFeedback
            )
        )
        repositoryProvider.analyticsHelper.sendAppsFlyerEventWithParams(
            SubscriptionAFEvents.SubscriptionCancelled,
            null,
        )
    }

    /**
     * page names the screen where the user chose to keep the plan; no reason fields are sent.
     */
    fun trackKeepPlan(page: String) {
        repositoryProvider.analyticsHelper.sendEventWithParams(
            SubscriptionEvents.SubscriptionKeepPlan,
            hashMapOf<BaseParams, Any?>(
                CommonParams.ServiceType to 15,
                CommonParams.Page to page,
                CoreParams.DeviceType to CommonCons.Android.value,
                SubscriptionParams.Refundable to refundable,
                CommonParams.PackageId to packageId,
                SubscriptionParams.SubscriptionId to subscriptionId,
                CommonParams.CountryCode to repositoryProvider.clientRepository.countryCode
            )
        )
    }

    /**
     * Cancel Subscription
     */
    fun cancelSubscription(): Job {
        // Returns the Job so a caller can wait for or cancel the request.
        return viewModelScope.launch {
            // Throws IllegalArgumentException inside the coroutine, not to the caller, so uiState
            // stays unchanged when no reason is selected. It reads hasSelectedReason, which is
            // only current while collected.
            require(hasSelectedReason.value) { "Cannot cancel subscription until a reason is selected" }

            val selectedReason =
                reasons.value.firstOrNull { reason -> reason.isSelected }

            // Set before the suspend call so the screen shows progress during the request.
            uiState.value = SubscriptionCancellationUiState.Loading

            val params = CancelSubscriptionUseCase.Params(
                subscriptionId = subscriptionId,
                reasonId = selectedReason?.id,
                reasonFeedback = cancellationReasonFeedback
            )

            when (val result = cancelSubscriptionUseCase.execute(params)) {
                is Resource.Failure -> {
                    uiState.value =
                        SubscriptionCancellationUiState.Failure(promptModel = result.error.toGetirPromptFromError())
                }

                is Resource.Success -> {
                    // The cancelled event is tracked only on success and before Success is
                    // emitted, so it is still sent even if the screen leaves as soon as it sees
                    // Success.
                    trackSubscriptionCancelled()
                    uiState.value = SubscriptionCancellationUiState.Success
                }

                // The request result is not expected to be Loading; this branch exists so the when
                // covers every case.
                Resource.Loading -> {
                }
            }
        }
    }

    companion object
}
