/*
 * Maps search response data to the UI model. Each search result goes through
 * WaterSearchResultDataMapper, and the brand sort info goes through its own mapper. That mapper is
 * called even when the response is null, and then it receives null.
 */
package com.dorvano.water.temp.domain.mapper.search

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.water.core.data.model.response.search.WaterSearchResponseModel
import com.dorvano.water.temp.domain.mapper.info.WaterBrandSortInfoDataMapper
import com.dorvano.water.temp.domain.model.search.WaterSearchUIModel
import javax.inject.Inject

class WaterSearchDataMapper @Inject constructor(
    private val searchResultDataMapper: WaterSearchResultDataMapper,
    private val brandSortInfoDataMapper: WaterBrandSortInfoDataMapper
) : UIMapper<WaterSearchResponseModel.SearchData?, WaterSearchUIModel> {

    override fun mapToUIModel(responseModel: WaterSearchResponseModel.SearchData?) =
        WaterSearchUIModel(
            searchResultList = responseModel?.searchResultList?.mapTo(ArrayList(10)) {
                searchResultDataMapper.mapToUIModel(it)
            },
            brandSortInfo = brandSortInfoDataMapper.mapToUIModel(responseModel?.brandSortInfo),
        )
}
