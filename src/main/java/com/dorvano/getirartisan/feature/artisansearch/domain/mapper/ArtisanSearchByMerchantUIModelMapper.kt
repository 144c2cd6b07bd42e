/*
 * Builds the screen model for one search-by-merchant response. Each returned product becomes a
 * product row that also carries shop-level fields. The rows are wrapped in a retail or non-retail
 * list item, with a section header before it on non-paginating responses. An empty result on a
 * non-paginating response becomes a warning item. The decider supplies the header title and the
 * no-result text.
 */
package com.dorvano.getirartisan.feature.artisansearch.domain.mapper

import com.dorvano.R
import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.getirartisan.feature.artisansearch.data.model.response.ArtisanSearchProductsByMerchantResponse
import com.dorvano.getirartisan.feature.artisansearch.domain.decider.ArtisanSearchResultDecider
import com.dorvano.getirartisan.feature.artisansearch.ui.adapter.data.ArtisanSearchByMerchantListAdapterData
import com.dorvano.getirartisan.feature.artisansearch.ui.adapter.data.ArtisanSearchByRetailMerchantListAdapterData
import com.dorvano.getirartisan.feature.artisansearch.ui.adapter.data.ArtisanSearchSectionHeaderAdapterData
import com.dorvano.getirartisan.feature.artisansearch.ui.adapter.data.ArtisanSearchShopProductAdapterData
import com.dorvano.getirartisan.feature.artisansearch.ui.adapter.data.ArtisanSearchWarningAdapterData
import com.dorvano.getirartisan.feature.artisansearch.ui.model.ArtisanSearchResultUIModel

import javax.inject.Inject

/**
 * Stateless apart from the injected decider, so one instance can map any number of responses.
 */
class ArtisanSearchByMerchantUIModelMapper @Inject constructor(private val artisanSearchResultDecider: ArtisanSearchResultDecider) : UIMapper<ArtisanSearchProductsByMerchantResponse, ArtisanSearchResultUIModel> {

    /**
     * Always returns a model, never null. A null response yields an empty item list, null text, id
     * and count, and no suggestions.
     */
    override fun mapToUIModel(responseModel: ArtisanSearchProductsByMerchantResponse?): ArtisanSearchResultUIModel? {

        // Holds the mixed items (header, list wrapper or warning) in display order, hence the Any
        // element type.
        val artisanSearchByMerchantAdapterDataList: ArrayList<Any> = arrayListOf()

        // Product rows collected first and then handed whole to one list wrapper item.
        val artisanSearchShopProductsAdapterDataList: ArrayList<ArtisanSearchShopProductAdapterData> =
            arrayListOf()

        if (responseModel?.products.isNullOrEmpty().not()) {

            // Shop fields are copied onto every row, and a null isShopClosed counts as open.
            // cardCount is true once count is above zero, and hasMore takes
            // canIncreaseOrDecreaseFromList.
            responseModel?.products?.forEach { product ->
                artisanSearchShopProductsAdapterDataList.add(
                    ArtisanSearchShopProductAdapterData(
                        productId = product.id,
                        productUId = product.uid,
                        masterProductId = product.masterProductId,
                        productTitle = product.shortName,
                        imageUrl = product.image,
                        productPrice = product.priceText,
                        productAmount = product.amountText,
                        struckPriceText = product.struckPriceText,
                        shopId = responseModel.shopId,
                        isShopClosed = responseModel.isShopClosed ?: false,
                        shortDescription = product.shortDescription,
                        isRetailShop = responseModel.isRetailShop,
                        count = product.count,
                        hasMore = product.canIncreaseOrDecreaseFromList(),
                        hasCard = product.isInBasket,
                        cardCount = product.count > 0,
                        selectedTotalAmountText = product.selectedTotalAmountText,
                        note = product.note,
                        type = product.type,
                        cuisines = responseModel.cuisines,
                        shopCartType = responseModel.type
                    )
                )
            }

            // A header is added only when isPaginating is exactly false. For example, a first page
            // with three products gives [header, list], while a later page gives just [list] to
            // append.
            if (responseModel?.isPaginating == false)
                artisanSearchByMerchantAdapterDataList.add(
                    ArtisanSearchSectionHeaderAdapterData(title = artisanSearchResultDecider.getSearchResultsTitle())
                )

            // Only an explicit true picks the retail wrapper, so a null flag falls back to the
            // merchant list.
            if (responseModel?.isRetailShop == true)
                artisanSearchByMerchantAdapterDataList.add(
                    ArtisanSearchByRetailMerchantListAdapterData(
                        products = artisanSearchShopProductsAdapterDataList
                    )
                )
            else
                artisanSearchByMerchantAdapterDataList.add(
                    ArtisanSearchByMerchantListAdapterData(
                        products = artisanSearchShopProductsAdapterDataList
                    )
                )

        } else if (responseModel?.isPaginating == false) {
            // Reached only for an empty or missing product list on a non-paginating response. A
            // paginating or null-flag response with no products yields no items at all.
            artisanSearchByMerchantAdapterDataList.add(
                ArtisanSearchWarningAdapterData(
                    iconRes = R.drawable.ic_warning_icon,
                    text = artisanSearchResultDecider.getNoResultMessage()
                )
            )
        }

        // searchItemCount is null when products are null and 0 when they are empty. Suggestions
        // are kept only when the spelling correction is active, and a missing correction or null
        // word list gives an empty list.
        return ArtisanSearchResultUIModel(
            searchText = responseModel?.searchText,
            searchItemCount = responseModel?.products?.size,
            artisanSearchAdapterDataList = artisanSearchByMerchantAdapterDataList,
            artisanSearchTransactionId = responseModel?.searchTransactionId,
            artisanSearchSuggestionWords = responseModel?.spellingCorrection?.takeIf { it.active == true }?.correctedWords
                ?: emptyList()
        )
    }
}
