/*
 * Turns one shop search response into the list-ready UI model for the search screen. The rows are
 * an optional section header followed by one shop row per returned shop, or a single warning row
 * when a first page comes back with no shops. Each shop row bundles badge, score, two delivery
 * option slots and its matched products. Rating formatting, the header title and the empty message
 * come from the injected decider. Paging state, spelling corrections and the filter-and-sorting
 * model are copied onto the result next to the rows.
 */
package com.dorvano.getirartisan.feature.artisansearch.domain.mapper

import com.dorvano.R
import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.getirartisan.feature.artisansearch.data.model.response.ArtisanSearchShopResultResponse
import com.dorvano.getirartisan.feature.artisansearch.domain.decider.ArtisanSearchResultDecider
import com.dorvano.getirartisan.feature.artisansearch.ui.adapter.data.ArtisanBadgeViewData
import com.dorvano.getirartisan.feature.artisansearch.ui.adapter.data.ArtisanSearchSectionHeaderAdapterData
import com.dorvano.getirartisan.feature.artisansearch.ui.adapter.data.ArtisanSearchShopAdapterData
import com.dorvano.getirartisan.feature.artisansearch.ui.adapter.data.ArtisanSearchShopProductAdapterData
import com.dorvano.getirartisan.feature.artisansearch.ui.adapter.data.ArtisanSearchWarningAdapterData
import com.dorvano.getirartisan.feature.artisansearch.ui.model.ArtisanSearchResultUIModel
import com.dorvano.getirartisan.ui.customview.bottomsheetdialogs.filterandsorting.presentation.FilterUIMapper
import com.dorvano.local.ui.customview.deliveryoption.ArtisanShopDeliveryOptionViewData
import com.dorvano.local.ui.customview.shopscore.ArtisanShopScoreViewData
import javax.inject.Inject

/**
 * Keeps no mutable state of its own, so each response is mapped independently of earlier calls.
 */
class ArtisanSearchShopResultUIModelMapper @Inject constructor(
    private val searchResultDecider: ArtisanSearchResultDecider,
    private val filterMapper: FilterUIMapper
) :
    UIMapper<ArtisanSearchShopResultResponse, ArtisanSearchResultUIModel> {
    /**
     * Never returns null, even for a null response: a null input yields an empty row list, a zero
     * count and null paging fields.
     */
    override fun mapToUIModel(responseModel: ArtisanSearchShopResultResponse?): ArtisanSearchResultUIModel? {
        val resultUIModels: ArrayList<Any> = ArrayList()
        // The warning branch is taken only when the response exists, is not paginating and has
        // null or empty shops. A null response, or a paginating page with no shops, falls into
        // this branch and simply adds no rows. Example: a first page with empty shops gets the
        // warning, while a later page with isPaginating true and empty shops gets nothing.
        if (!responseModel?.shops.isNullOrEmpty() || responseModel == null || responseModel.isPaginating) {
            // The header is added only on a non-paginating page, so appended pages add shop rows
            // without repeating it. Its title is null when totalCount is missing, and totalCount
            // is narrowed with toInt before the decider sees it.
            if (responseModel != null && responseModel.isPaginating.not()) {
                resultUIModels.add(
                    ArtisanSearchSectionHeaderAdapterData(
                        "search_results",
                        title = responseModel.totalCount?.let { searchResultDecider.getResultSectionTitle(it.toInt()) }
                    )
                )
            }

            // pageIndex is the position within this response's shops list, so it restarts at 0 on
            // every page; the third shop of any page gets 2. closedText uses the shop's closed
            // text when isClosed is true, otherwise the list badge text.
            resultUIModels.addAll(responseModel?.shops?.mapIndexed { index, shop ->
                ArtisanSearchShopAdapterData(
                    shopId = shop.id,
                    shopName = shop.name,
                    shopType = shop.type,
                    imageURL = shop.imageURL,
                    chainId = shop.chainId,
                    isFavorite = shop.isFavorite,
                    isClosed = shop.isClosed,
                    closedText = if (shop.isClosed == true) shop.closedText else shop.listBadge?.text,
                    listBadgeViewData = ArtisanBadgeViewData(
                        iconURL = shop.listBadge?.iconURL,
                        color = shop.listBadge?.color,
                        textColor = shop.listBadge?.textColor,
                        text = shop.listBadge?.text,
                        bgColor = shop.listBadge?.bgColor
                    ),
                    cuisineIds = shop.cuisines?.mapNotNull { cuisine -> cuisine.id },
                    shopScoreViewData = ArtisanShopScoreViewData(
                        ratingPoint = searchResultDecider.formatRatingPoint(shop.ratingPoint),
                        ratingCount = shop.ratingCount
                    ),
                    deliveryOptionViewData = shop.deliveryOptions?.map {
                        // Every delivery option is mapped, then the first one with type 1 fills
                        // this slot. The slot is null when deliveryOptions is null or has no type
                        // 1 entry.
                        ArtisanShopDeliveryOptionViewData(
                            type = it.type,
                            iconURL = it.deliveryType?.tinyIcon,
                            estimatedDeliveryValue = it.estimatedDeliveryDuration?.value,
                            basketText = it.minBasketSize?.text,
                            minBasket = it.minBasketSize?.value,
                            discount = it.discountAmount?.value
                        )
                    }?.firstOrNull {
                        it.type == 1
                    },
                    secondOptionData = shop.deliveryOptions?.map {
                        // Same mapping for the second slot, picking the first option with type 2,
                        // so a shop with only type 1 options leaves it null.
                        ArtisanShopDeliveryOptionViewData(
                            type = it.type,
                            iconURL = it.deliveryType?.tinyIcon,
                            estimatedDeliveryValue = it.estimatedDeliveryDuration?.value,
                            basketText = it.minBasketSize?.text,
                            minBasket = it.minBasketSize?.value,
                            discount = it.discountAmount?.value
                        )
                    }?.firstOrNull {
                        it.type == 2
                    },
                    searchedProducts = shop.searchedProducts?.mapTo(arrayListOf(), {
                        // Each matched product row repeats the parent shop's id, and the rows are
                        // collected into a fresh ArrayList; a null product list stays null.
                        ArtisanSearchShopProductAdapterData(
                            productId = it.id,
                            productUid = it.uid,
                            productMasterProductId = it.masterProductId,
                            shopId = shop.id,
                            productPriceText = it.priceText,
                            productAmountText = it.amountText,
                            productShortName = it.shortName,
                            imageURL = it.imageURL,
                            rowIndex = it.rowIndex,
                            struckPriceText = it.struckPriceText,
                            productLongName = it.shortDescription
                        )
                    }),
                    pageIndex = index,
                    overlayColor = shop.overlayColor,
                    ratingPoint = shop.ratingPoint,
                    shopBadges = shop.badges,
                    deliveryOptions = shop.deliveryOptions,
                    isRetail = shop.isRetail
                )
            } ?: listOf())
        } else {
            // Single warning row with a fixed id, the warning drawable and the decider's no-result
            // message.
            resultUIModels.add(
                ArtisanSearchWarningAdapterData(
                    "search_empty",
                    R.drawable.ic_warning_icon,
                    searchResultDecider.getNoResultMessage()
                )
            )
        }
        // resultCount counts only the shops in this response, not totalCount, and is 0 when shops
        // or the response is null. Corrected words are passed only when spelling correction is
        // marked active, otherwise an empty list. The filter model from the filter mapper has its
        // searchText replaced with the response's search text.
        return ArtisanSearchResultUIModel(
            searchText = responseModel?.searchText,
            resultCount = responseModel?.shops?.size ?: 0,
            resultUIModels = resultUIModels as ArrayList<DynamicViewData>,
            searchTransactionId = responseModel?.searchTransactionId,
            offset = responseModel?.offset,
            correctedWords = responseModel?.spellingCorrection?.takeIf { it.active == true }?.correctedWords
                ?: listOf(),
            filterAndSortingModel = filterMapper.mapToUIModel(responseModel)?.copy(searchText = responseModel?.searchText.orEmpty())
        )
    }
}
