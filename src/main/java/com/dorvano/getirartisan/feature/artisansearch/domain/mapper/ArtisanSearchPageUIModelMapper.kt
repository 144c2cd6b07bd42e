/*
 * Turns a search-page response into the list of rows the search screen shows, plus its
 * placeholder, search box text, bottom sheet and cuisine keyword. Sections are read in the order
 * the response gives them, and each known type adds a header row followed by one grouped list row.
 * Product results are always appended after every section, whatever the section order. The
 * injected decider supplies the search box title and a fallback product header title.
 */
package com.dorvano.getirartisan.feature.artisansearch.domain.mapper

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.commonlibrary.extensions.orFalse
import com.dorvano.getirartisan.feature.artisansearch.data.model.entity.ArtisanSearchMode
import com.dorvano.getirartisan.feature.artisansearch.data.model.response.ArtisanSearchPageResponse
import com.dorvano.getirartisan.feature.artisansearch.domain.decider.ArtisanSearchResultDecider
import com.dorvano.getirartisan.feature.artisansearch.ui.adapter.data.ArtisanSearchAdapterData
import com.dorvano.getirartisan.feature.artisansearch.ui.adapter.data.ArtisanSearchByMerchantListAdapterData
import com.dorvano.getirartisan.feature.artisansearch.ui.adapter.data.ArtisanSearchByRetailMerchantListAdapterData
import com.dorvano.getirartisan.feature.artisansearch.ui.adapter.data.ArtisanSearchCategoryAdapterData
import com.dorvano.getirartisan.feature.artisansearch.ui.adapter.data.ArtisanSearchCategoryListAdapterData
import com.dorvano.getirartisan.feature.artisansearch.ui.adapter.data.ArtisanSearchHorizontalScrollableListAdapterData
import com.dorvano.getirartisan.feature.artisansearch.ui.adapter.data.ArtisanSearchHorizontalScrollableListItem
import com.dorvano.getirartisan.feature.artisansearch.ui.adapter.data.ArtisanSearchSectionHeaderAdapterData
import com.dorvano.getirartisan.feature.artisansearch.ui.adapter.data.ArtisanSearchShopProductAdapterData
import com.dorvano.getirartisan.feature.artisansearch.ui.model.ArtisanSearchPageUIModel
import com.dorvano.getirartisan.feature.artisansearch.ui.model.BottomSheetUIModel
import javax.inject.Inject

/**
 * Implements the shared UIMapper contract; the only state it holds is the injected decider, so one
 * instance can map any number of responses.
 */
class ArtisanSearchPageUIModelMapper @Inject constructor(
        val decider: ArtisanSearchResultDecider
) : UIMapper<ArtisanSearchPageResponse, ArtisanSearchPageUIModel> {

    /**
     * Always builds a model, even when responseModel is null; in that case items is empty and
     * every other field is null.
     */
    override fun mapToUIModel(responseModel: ArtisanSearchPageResponse?): ArtisanSearchPageUIModel? {
        // Stays null when the response or its searchMode is null, so the search box text is only
        // set when the decider has a mode to work from.
        val searchText = responseModel?.searchMode?.let { searchMode ->
            decider.getSearchTitle(searchMode)
        }

        return ArtisanSearchPageUIModel(
                items = mutableListOf<ArtisanSearchAdapterData>().apply {
                    // Each section adds rows only when its own data is non-empty, so a section
                    // with no data leaves no orphan header behind.
                    responseModel?.sections?.forEach { sectionResponse ->
                        when(sectionResponse.type) {
                            // Only search-history sections get a header with both the action and
                            // the delete action visible.
                            SEARCH_HISTORY -> {
                                // A null limit becomes take(0), which yields an empty list and
                                // drops the whole section. For example, a limit of 3 over five
                                // stored searches keeps the first three, with list indices 0 to 2.
                                val historyItems = responseModel.searchHistory?.take(sectionResponse.limit ?: 0)
                                if(!historyItems.isNullOrEmpty()) {
                                    add(ArtisanSearchSectionHeaderAdapterData(
                                            sectionResponse.title,
                                            sectionResponse.title,
                                            isActionVisible = true,
                                            isDeleteActionVisible = true
                                    ))

                                    // The group id ties every chip to its parent row, and each
                                    // chip uses its own search text as both id and title.
                                    val searchHistoryItemsGroupId = "search_history"
                                    add(ArtisanSearchHorizontalScrollableListAdapterData(
                                            id = searchHistoryItemsGroupId,
                                            list = historyItems.mapIndexed { index, item ->
                                                ArtisanSearchHorizontalScrollableListItem(
                                                        id = item, groupId = searchHistoryItemsGroupId, listIndex = index, title = item)
                                            }
                                    ))
                                }
                            }
                            POPULAR_KEYWORDS -> {
                                // Keywords come from the section itself, not from a top-level
                                // field, and the limit is applied the same way as for history, so
                                // a null limit hides the section.
                                val keywords = sectionResponse.keywords?.take(sectionResponse.limit ?: 0)
                                if (!keywords.isNullOrEmpty()) {
                                    add(ArtisanSearchSectionHeaderAdapterData(
                                            sectionResponse.title,
                                            sectionResponse.title
                                    ))

                                    val popularKeywordsGroupId = "popular_keywords"
                                    add(ArtisanSearchHorizontalScrollableListAdapterData(
                                            id = popularKeywordsGroupId,
                                            list = keywords.mapIndexed { index, item ->
                                                ArtisanSearchHorizontalScrollableListItem(
                                                        id = item, groupId = popularKeywordsGroupId, listIndex = index, title = item
                                                )
                                            }
                                    ))
                                }
                            }
                            POPULAR_CATEGORIES -> {
                                // Categories have no limit applied, so every category the section
                                // carries is shown, with its list index as position.
                                val categories = sectionResponse.categories
                                if(!categories.isNullOrEmpty()) {
                                    add(ArtisanSearchSectionHeaderAdapterData(
                                            sectionResponse.title,
                                            sectionResponse.title
                                    ))

                                    val popularCategoriesGroupId = "popular_categories"
                                    // Each category keeps its backend id, name and image URL; only
                                    // the position is computed here.
                                    add(ArtisanSearchCategoryListAdapterData(
                                            id = popularCategoriesGroupId,
                                            list = categories.mapIndexed { index, item ->
                                                ArtisanSearchCategoryAdapterData(
                                                        id = item.id, position = index,
                                                        title = item.name, imageURL = item.imageURL
                                                )
                                            }
                                    ))
                                }
                            }
                        }
                    }

                    // Products are appended only when the list is present and non-empty, and then
                    // always as one header row followed by one list row.
                    responseModel?.products?.let { products ->
                        if(products.isNotEmpty()) {
                            // Null unless the search was made inside a merchant. In that case,
                            // shopId, cuisines and cuisine type stay null, and the closed and
                            // retail flags fall back to false through orFalse.
                            val merchantSearchMode = responseModel.searchMode as? ArtisanSearchMode.ArtisanMerchantSearch
                            // The response's own title wins, and the decider's title is used only
                            // when that title is null.
                            add(ArtisanSearchSectionHeaderAdapterData(
                                    id = "popular_results",
                                    title = responseModel.popularProductsTitle ?: decider.getPopularProductsTitle()
                            ))

                            // Every product row is marked as coming from the searched-products
                            // list, and discountText is always left null here.
                            val productListItems = products.map { productResponse ->
                                ArtisanSearchShopProductAdapterData(
                                        id = productResponse.id,
                                        productId = productResponse.uid,
                                        masterProductId = productResponse.masterProductId,
                                        shopId = merchantSearchMode?.merchantId,
                                        priceText = productResponse.priceText,
                                        amountText = productResponse.amountText,
                                        name = productResponse.shortName,
                                        imageUrl = productResponse.image,
                                        discountText = null,
                                        struckPriceText = productResponse.struckPriceText,
                                        isMarketClosed = merchantSearchMode?.isMerchantClosed.orFalse(),
                                        description = productResponse.shortDescription,
                                        isFromRetailShop = merchantSearchMode?.isRetailShop.orFalse(),
                                        count = productResponse.count,
                                        canIncreaseOrDecrease = productResponse.canIncreaseOrDecreaseFromList(),
                                        isInBasket = productResponse.isInBasket,
                                        isInList = productResponse.count > 0,
                                        listTotalAmount = productResponse.selectedTotalAmountText,
                                        note = productResponse.note,
                                        productType = productResponse.type,
                                        productOptionGroups = merchantSearchMode?.cuisines,
                                        cuisineType = merchantSearchMode?.type,
                                        fromListOfSearchedProducts = true
                                )
                            }

                            // The retail flag picks the wrapper row type. A non-merchant search
                            // has no flag, so it always gets the regular merchant list.
                            if(merchantSearchMode?.isRetailShop.orFalse()) {
                                add(ArtisanSearchByRetailMerchantListAdapterData(
                                        products = productListItems
                                ))
                            } else {
                                add(ArtisanSearchByMerchantListAdapterData(
                                        products = productListItems
                                ))
                            }
                        }
                    }
                },
                placeHolder = responseModel?.placeHolder,
                searchViewText = searchText,
                bottomsheetData = responseModel?.bottomsheetData?.let {
                    // Each missing bottom sheet text becomes an empty string and a missing limit
                    // becomes 0, so the UI model never carries nulls there. The sheet itself is
                    // only built when bottomsheetData is present.
                    BottomSheetUIModel(
                            logo = it.imageUrl.orEmpty(),
                            title = it.title.orEmpty(),
                            infoText = it.description.orEmpty(),
                            textButton = it.buttonText.orEmpty(),
                            limit = it.limit ?: 0
                    )
                },
                preSearchCuisineKeyword = responseModel?.preSearchCuisineKeyword
        )
    }

    /**
     * These section type codes are compared against sectionResponse.type. Any other value matches
     * no branch of the when, so that section is skipped silently.
     */
    companion object {
        private const val SEARCH_HISTORY = 1
        private const val POPULAR_KEYWORDS = 2
        private const val POPULAR_CATEGORIES = 4
    }
}
