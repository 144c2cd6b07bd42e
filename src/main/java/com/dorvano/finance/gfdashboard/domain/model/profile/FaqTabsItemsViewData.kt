/*
 * Wraps the nullable list of FAQ tabs shown to the view.
 */
package com.dorvano.finance.gfdashboard.domain.model.profile

import androidx.compose.runtime.Stable

@Stable
data class FaqTabsItemsViewData(
    val list: List<FaqTabItem>?
)
