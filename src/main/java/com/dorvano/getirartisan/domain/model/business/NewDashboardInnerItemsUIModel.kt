/*
 * Holds a dashboard section's items, display type and analytics value. cellType defaults to 2 when
 * omitted.
 */
package com.dorvano.getirartisan.domain.model.business

data class NewDashboardInnerItemsUIModel(
        val cellType: Int? = 2,
        val items: List<SectionData>?,
        val displayType: DisplayType?,
        override val analyticsValue: String?
) : NewDashboardBaseModel(analyticsValue)
