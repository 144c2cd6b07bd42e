/*
 * Fetches a banner list through the use case and publishes it as a state flow. Load failures and
 * banner taps go out instead as one-off effects on a separate shared flow. The screen calls
 * loadBanners to fetch, and forwards display, scroll, tap and loaded events to onEvent, which
 * turns each into an analytics call on the event helper using the stored banner configuration.
 * loadBanners does not store that configuration; only setBannerApiModel does, so it must run
 * before any event is tracked.
 */
package com.dorvano.banners.main.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvano.banners.api.BannerApiModel
import com.dorvano.banners.api.BannerEventHelper
import com.dorvano.banners.api.BannerModel
import com.dorvano.banners.api.BannerSource
import com.dorvano.banners.api.BannerUiEvent
import com.dorvano.banners.api.BannerUtil
import com.dorvano.banners.api.BannersState
import com.dorvano.banners.main.domain.usecase.GetBannersUseCase
import com.dorvano.banners.main.presentation.event.BannersUiEffect
import com.dorvano.commonlibrary.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class BannerViewModel @Inject constructor(
    private val getBannersUseCase: GetBannersUseCase,
    private val bannerEventHelper: BannerEventHelper,
) : ViewModel() {

    /**
     * Supplies source, component type, subcategory id and page id to every analytics call; while
     * it is null, onEvent ignores all events.
     */
    private var bannerApiModel: BannerApiModel? = null

    /**
     * Starts as Loading, so collectors see Loading before the first load completes.
     */
    private val mutableState = MutableStateFlow<BannersState>(BannersState.Loading)
    val state: StateFlow<BannersState> = mutableState.asStateFlow()

    /**
     * No replay or buffer is configured, so an effect emitted while nothing collects is dropped,
     * and emit suspends until current collectors take it.
     */
    private val mutableEffects = MutableSharedFlow<BannersUiEffect>()
    val effects: SharedFlow<BannersUiEffect> = mutableEffects.asSharedFlow()

    fun loadBanners(bannerApiModel: BannerApiModel) {
        viewModelScope.launch {
            // Reset on every call so a reload shows progress; if the state is already Loading,
            // StateFlow drops the equal value and collectors get nothing new.
            mutableState.emit(BannersState.Loading)

            val resource = getBannersUseCase.getExecutable(GetBannersUseCase.Param(bannerApiModel))

            // The drag flag comes from the argument given to this call, not from the stored
            // configuration.
            if (resource is Resource.Success) {
                val bannerList = resource.data
                mutableState.emit(
                    BannersState.Success(
                        uiModel = bannerList,
                        isDraggingEnabled = bannerApiModel.isDraggingEnabled,
                    )
                )
            }

            // A failure leaves the state at Loading and reports the error only as an effect, so a
            // collector that misses the effect still sees Loading.
            if (resource is Resource.Failure) {
                mutableEffects.emit(BannersUiEffect.BannerFailure(resource.error))
            }
        }
    }

    /**
     * Display type is the name from BannerUtil.getTypeName, while bannerType is the numeric
     * componentType.value.
     */
    fun onEvent(event: BannerUiEvent) {
        bannerApiModel?.let { bannerApiModel ->
            when (event) {
                is BannerUiEvent.onBannerDisplayed -> trackBannerSeen(
                    bannerUiModel = event.bannerUiModel,
                    bannerPosition = event.position,
                    source = bannerApiModel.source,
                    bannerDisplayType = BannerUtil.getTypeName(bannerApiModel.componentType),
                    bannerType = bannerApiModel.componentType.value,
                    subCategoryId = bannerApiModel.subCategoryId,
                    pageId = bannerApiModel.pageId
                )

                is BannerUiEvent.onBannerScrolled -> trackBannerScrolled(
                    source = bannerApiModel.source,
                    startPosition = event.startPosition,
                    endPosition = event.endPosition,
                    direction = event.direction,
                    bannerDisplayType = BannerUtil.getTypeName(bannerApiModel.componentType),
                )

                is BannerUiEvent.onBannerTap -> onBannerTap(
                    bannerUiModel = event.bannerUiModel,
                    bannerApiModel = bannerApiModel,
                    position = event.position,
                )

                is BannerUiEvent.onBannersLoaded -> trackBannersLoaded(
                    bannerList = event.banners,
                    source = bannerApiModel.source,
                    displayType = BannerUtil.getTypeName(bannerApiModel.componentType),
                    pageId = bannerApiModel.pageId
                )
            }
        }
    }

    private fun onBannerTap(
        bannerUiModel: BannerModel,
        bannerApiModel: BannerApiModel,
        position: Int,
    ) {
        // Tracking runs synchronously before the effect is launched, so the click is recorded even
        // if no one collects the effect.
        trackBannerClick(bannerUiModel, bannerApiModel, position)

        viewModelScope.launch {
            // A banner with a null id is reported with an empty id string.
            mutableEffects.emit(BannersUiEffect.BannerClicked(bannerId = bannerUiModel.id.orEmpty()))
        }
    }

    private fun trackBannerClick(
        bannerUiModel: BannerModel,
        bannerApiModel: BannerApiModel,
        position: Int,
    ) {
        bannerEventHelper.sendBannerClickedEvent(
            banner = bannerUiModel,
            source = bannerApiModel.source,
            bannerType = bannerApiModel.componentType.value,
            position = position,
            bannerDisplayType = BannerUtil.getTypeName(bannerApiModel.componentType),
            subCategoryId = bannerApiModel.subCategoryId,
            pageId = bannerApiModel.pageId,
        )
    }

    /**
     * Passes the scroll range and direction through unchanged; unlike the other events, no page or
     * subcategory id is sent.
     */
    private fun trackBannerScrolled(
        source: BannerSource,
        startPosition: Int,
        endPosition: Int,
        direction: String,
        bannerDisplayType: String,
    ) {
        bannerEventHelper.sendBannerScrolledEvent(
            source = source,
            startPosition = startPosition,
            endPosition = endPosition,
            direction = direction,
            bannerDisplayType = bannerDisplayType,
        )
    }

    /**
     * Page and subcategory ids may be null and are forwarded as they are.
     */
    private fun trackBannerSeen(
        bannerUiModel: BannerModel,
        bannerPosition: Int,
        source: BannerSource,
        bannerDisplayType: String,
        bannerType: Int,
        subCategoryId: String?,
        pageId: Int?,
    ) {
        bannerEventHelper.sendBannerSeenEvent(
            banner = bannerUiModel,
            bannerType = bannerType,
            source = source,
            bannerPosition = bannerPosition,
            bannerDisplayType = bannerDisplayType,
            subCategoryId = subCategoryId,
            pageId = pageId,
        )
    }

    private fun trackBannersLoaded(
        bannerList: List<BannerModel>,
        source: BannerSource,
        displayType: String,
        pageId: Int?,
    ) {
        // mapNotNull drops banners that lack an id or campaign name, while map keeps one type per
        // banner, so the lists can differ in length: with three banners, one of them without an
        // id, bannerIds has two entries and bannerTypes has three.
        val bannerIds = bannerList.mapNotNull { it.id }
        val bannerTypes = bannerList.map { it.typeValue }
        val campaignNames = bannerList.mapNotNull { it.campaignNameValue }
        // The count is the full list size, three in that example, not the number of ids.
        val bannerSize = bannerList.size
        bannerEventHelper.sendBannerLoadedEvent(
            bannerIds = bannerIds,
            bannerTypes = bannerTypes,
            campaignNames = campaignNames,
            source = source,
            itemCount = bannerSize,
            displayType = displayType,
            pageId = pageId,
        )
    }

    /**
     * A later call replaces the configuration for all events that follow.
     */
    fun setBannerApiModel(apiModel: BannerApiModel) {
        this.bannerApiModel = apiModel
    }
}
