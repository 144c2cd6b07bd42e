/*
 * Groups contact-us box data with FAQ tab data; neither field is nullable here.
 */
package com.dorvano.finance.gfdashboard.domain.model.profile

import androidx.compose.runtime.Stable
import com.dorvano.finance.gfcomponents.components.boxesview.BoxesViewData

@Stable
data class ProfileSupportListViewData(
    val contactUsItems: BoxesViewData,
    val faqTabsItems: FaqTabsItemsViewData,
)
