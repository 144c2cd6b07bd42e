/*
 * Top-level search state: result groups per vendor plus brand sort info, both null until set.
 */
package com.dorvano.water.temp.domain.model.search

import com.dorvano.commonlibrary.domain.model.UIModel
import com.dorvano.getirwater.models.BrandSortInfoUIModel

data class WaterSearchUIModel(
        var searchResultList: MutableList<WaterSearchResultUIModel>? = null,
        var brandSortInfo: BrandSortInfoUIModel? = null) : UIModel
