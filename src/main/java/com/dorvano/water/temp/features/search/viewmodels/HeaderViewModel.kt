/*
 * Holds a header's text with an optional Int resource and brand sort info, both null by default.
 */
package com.dorvano.water.temp.features.search.viewmodels

import com.dorvano.getirwater.models.BrandSortInfoUIModel

class HeaderViewModel(val headerText: String, val res: Int? = null, val brandSortInfoUIModel: BrandSortInfoUIModel? = null)
