/*
 * Groups a title and SectionData list with integer cell and display types and optional SeeAll.
 */
package com.dorvano.getirartisan.domain.model.business

import com.dorvano.commonlibrary.domain.model.UIModel

data class Section(
    val title: String?,
    val data: List<SectionData>?,
    val cellType: Int?,
    val displayType: Int?,
    val analyticsValue: String?,
    val seeAll: SeeAll?
) : UIModel
