/*
 * Holds the artisan search page payload that Gson fills from JSON, with @SerializedName mapping
 * the keys "dashboard", "listings" and "presearchCuisineKeyword" onto differently named
 * properties. It implements ResponseModel and groups the page's sections, product listings, search
 * history, placeholder text and bottom-sheet data.
 */
package com.dorvano.getirartisan.feature.artisansearch.data.model.response

import com.dorvano.commonlibrary.data.response.ResponseModel
import com.dorvano.getirartisan.feature.artisansearch.data.model.entity.ArtisanSearchMode
import com.dorvano.getirartisan.feature.artisansearch.data.model.entity.SearchedProduct
import com.google.gson.annotations.SerializedName

/**
 * Only the three trailing fields have no default value, so Kotlin code that builds this class must
 * supply them.
 */
data class ArtisanSearchPageResponse(
    @SerializedName("dashboard")
    val sections: List<ArtisanSearchSectionResponse>? = null,
    val placeHolder: String? = null,
    val bottomsheetData: BottomSheetDataResponse? = null,
    @SerializedName("listings")
    val products: List<SearchedProduct>? = null,
    val popularProductsTitle: String? = null,
    @SerializedName("presearchCuisineKeyword")
    val preSearchCuisineKeyword: String? = null,
    val searchHistory: List<String>? = null,


    // nonnulls:
    val isGlobalSearch: Boolean,
    val searchMode: ArtisanSearchMode,
    val comeFromGetir10: Boolean
) : ResponseModel
