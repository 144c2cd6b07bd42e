/*
 * Holds a dashboard section header: title, seeAll data, display type, cell type, sorting message
 * and analytics value.
 */
package com.dorvano.getirartisan.domain.model.business

data class NewDashboardHeaderUIModel(
        val title: String?,
        val seeAll: SeeAll?,
        val displayType: DisplayType?,
        val cellType: Int?,
        override val analyticsValue: String?,
        val sortingMessage: String?
) : NewDashboardBaseModel(analyticsValue)
