/*
 * Dashboard card sections plus a next-page icon flag and deep links, where every field may be
 * null.
 */
package com.dorvano.finance.gfcards.domain.model.dashboardMainCards

import android.net.Uri

data class DashboardMainCardsModel(
    val showNextPageIcon: Boolean?,
    val nextPageDeeplink: List<Uri>?,
    val cardSections: List<MainCardSectionModel>?
)
