/*
 * Lists every outcome a home screen load can report, one variant per section state: home items,
 * warehouse and address, banners, dynamic cards, mini banners, recommendation lists and
 * walkthrough. Being sealed, a when over it needs no else branch.
 */
package com.dorvano.market.domain.model.event

import com.dorvano.common.feature.dynamiccard.DynamicCardsBO
import com.dorvano.commonlibrary.model.GetirError
import com.dorvano.core.domain.model.business.BannerBO
import com.dorvano.core.domain.model.business.GetirMergeStoreBO
import com.dorvano.core.domain.model.business.WalkthroughBO
import com.dorvano.core.domain.model.dto.MarketHomeItemsData
import com.dorvano.core.domain.model.dto.RecommendationResponse

sealed interface HomeItemsEvent {
    data class Success(val marketHomeItemsData: MarketHomeItemsData) : HomeItemsEvent
    /**
     * Keeps the home items data next to the error; message and code may each be null.
     */
    data class CategoriesError(
        val marketHomeItemsData: MarketHomeItemsData,
        val errorMessage: String?,
        val errorCode: Int?,
    ) : HomeItemsEvent

    data class OnWarehouseAndAddressGot(
        val getirMergeStoreBO: GetirMergeStoreBO,
    ) : HomeItemsEvent

    /**
     * Holds two distinct nullable strings, errorMessage and error, next to a nullable code.
     */
    data class OnWarehouseAndAddressFailure(
        val marketHomeItemsData: MarketHomeItemsData,
        val errorMessage: String?,
        val error: String?,
        val errorCode: Int?,
    ) : HomeItemsEvent

    data class OnBannersGot(val bannerList: List<BannerBO>) : HomeItemsEvent
    /**
     * Loading states are data objects: one shared instance with no payload.
     */
    data object OnBannersLoading: HomeItemsEvent
    data class OnBannersFailure(val error: GetirError) : HomeItemsEvent

    data class OnDynamicCardsGot(val dynamicCardData: DynamicCardsBO) : HomeItemsEvent
    data object OnDynamicCardsLoading: HomeItemsEvent
    data class OnDynamicCardsFailed(val error: GetirError) : HomeItemsEvent

    /**
     * Mini banners and pre-dbl lists have no failure variant.
     */
    data class OnMiniBannersGot(val miniBannerList: List<BannerBO>) : HomeItemsEvent
    data object OnMiniBannersLoading: HomeItemsEvent

    data class OnPreDblListGot(val recommendationListResponse: List<RecommendationResponse>) :
        HomeItemsEvent

    data object OnPreDblListLoading: HomeItemsEvent
    /**
     * Same list type as OnPreDblListGot; only the variant tells the two sections apart.
     */
    data class ReadyBasketGot(val recommendationListResponse: List<RecommendationResponse>) :
        HomeItemsEvent

    data class WalkthroughGot(val walkthroughBO: WalkthroughBO) : HomeItemsEvent
}
