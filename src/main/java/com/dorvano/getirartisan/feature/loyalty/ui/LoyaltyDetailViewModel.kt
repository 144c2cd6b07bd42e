/*
 * Backs the loyalty detail screen. A rewarding id set through setRewardingId starts a load through
 * ArtisanLoyaltyDetailUseCase. The outcome is written to a StateFlow as Success or Failed, with
 * isActionVisible recomputed from the action button. The order ids from that same result are
 * cached and later emitted once through a SharedFlow when the go-to-shop action is clicked. A
 * screen analytics event can also be sent, carrying the stored rewarding id and any optional
 * source, type and position.
 */
package com.dorvano.getirartisan.feature.loyalty.ui

import androidx.lifecycle.viewModelScope
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.LocalsParams
import com.dorvano.analytics.providers.proxyanalytics.screens.LocalsScreens
import com.dorvano.commonfeatures.model.business.DeeplinkActionButtonBO
import com.dorvano.getirartisan.analytics.enums.RewardingTypeAnalytics
import com.dorvano.getirartisan.base.ArtisanBaseViewModel
import com.dorvano.getirartisan.base.ArtisanRepositoryProvider
import com.dorvano.getirartisan.domain.model.uimodel.loyalty.LoyaltyDetailUIModel
import com.dorvano.getirartisan.feature.loyalty.domain.usecase.ArtisanLoyaltyDetailUseCase
import com.dorvano.local.common.base.ArtisanUIEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class LoyaltyDetailViewModel @Inject constructor(
    override val artisanRepositoryProvider: ArtisanRepositoryProvider,
    private val useCase: ArtisanLoyaltyDetailUseCase
) : ArtisanBaseViewModel(artisanRepositoryProvider) {

    /**
     * Starts as Idle and then holds only the latest load outcome, so an observer that collects
     * again sees that last value.
     */
    private val uiEventState = MutableStateFlow<ArtisanUIEvent<LoyaltyDetailUIModel>>(
        ArtisanUIEvent.Idle
    )
    val uiEvents: StateFlow<ArtisanUIEvent<LoyaltyDetailUIModel>> = uiEventState.asStateFlow()

    /**
     * Written only by setRewardingId. While it is null, loads use an empty id, and analytics send
     * null as the RewardingId.
     */
    private var rewardingId: String? = null
    /**
     * Filled from the last successful load. It stays empty until then and is not cleared when a
     * later load fails.
     */
    private var orderIds: List<String> = emptyList()

    /**
     * Created without replay, so an emission made while nothing is collecting is lost.
     */
    private val mutableUiEvents = MutableSharedFlow<ArtisanUIEvent<List<String>>>()
    val uiEventsFlow: SharedFlow<ArtisanUIEvent<List<String>>> = mutableUiEvents.asSharedFlow()

    override val repositoryProvider: ArtisanRepositoryProvider get() = artisanRepositoryProvider

    fun loadLoyaltyDetail() {
        // orEmpty turns a missing id into an empty string, so the request is still made.
        makeApiCall(callApi = { useCase.execute(ArtisanLoyaltyDetailUseCase.Params(loyaltyId = getRewardingId().orEmpty())) },
            handleError = { uiEventState.value = ArtisanUIEvent.Failed(it ) },
            handleSuccess = {
                val updatedModel = it?.copy(isActionVisible = isGoToShopAction(it.actionButton))
                uiEventState.value = ArtisanUIEvent.Success(updatedModel)
                orderIds = it?.orderDetails?.map { 
                    orderIds -> orderIds.id }.orEmpty()
            },
            true
        )
    }

    fun onGoToShopClicked() {
        viewModelScope.launch {
            // Sends whatever ids the last successful load cached, which is an empty list if no
            // load has succeeded yet.
            mutableUiEvents.emit(ArtisanUIEvent.Success(orderIds))
        }
    }

    fun trackLoyaltyDetailScreen(screenSource: String?, rewardingType: String?, position: Int) {
        val params = HashMap<BaseParams, Any?>().apply {
            put(CommonParams.ServiceType, 6)
            put(LocalsParams.RewardingId, rewardingId)
            screenSource?.let { put(CommonParams.Source, it) }
            mapRewardingType(rewardingType)?.let { put(LocalsParams.RewardingModuleType, it) }
            // A negative position leaves the Position key out, so -1 sends no position at all.
            if (position >= 0) put(CommonParams.Position, position)
        }
        repositoryProvider.analyticsHelper.sendScreenEvent(LocalsScreens.LoyaltyDetail, params)
    }

    /**
     * Only the exact strings "COUNT" and "AMOUNT" map to a value. Any other value, including null
     * or lowercase, gives null and drops the RewardingModuleType key.
     */
    private fun mapRewardingType(rewardingType: String?): String? {
        return when (rewardingType) {
            "COUNT" -> RewardingTypeAnalytics.COUNT.value
            "AMOUNT" -> RewardingTypeAnalytics.AMOUNT.value
            else -> null
        }
    }

    // Setting the id also triggers loading of the loyalty detail
    fun setRewardingId(value: String?) {
        // The id must be stored before loading, because loadLoyaltyDetail reads it back through
        // getRewardingId.
        this.rewardingId = value
        loadLoyaltyDetail()
    }

    fun getRewardingId(): String? = rewardingId

    private fun isGoToShopAction(actionButton: DeeplinkActionButtonBO?): Boolean {
        // A null button or a null action compares as not equal to 61, so the result is false.
        return actionButton?.action?.type == 61
    }
}
