/*
 * Section header data: a required label plus an optional resource id and optional brand sort info,
 * both null by default.
 */
package com.dorvano.core.feature.globalsearch.common

import com.dorvano.getirwater.models.BrandSortInfoUIModel

data class HeaderViewModel(
    private val headerText: String,
    private val res: Int? = null,
    private val brandSortInfoUIModel: BrandSortInfoUIModel? = null
) {
    fun getHeaderLabel(): String = headerText
    fun getResource(): Int? = res
    fun getBrandSortInfoModel(): BrandSortInfoUIModel? = brandSortInfoUIModel
}
