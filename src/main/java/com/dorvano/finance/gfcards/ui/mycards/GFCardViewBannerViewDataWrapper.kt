/*
 * Wraps an optional banner view data as a navigation payload, with no banner by default.
 */
package com.dorvano.finance.gfcards.ui.mycards

import com.dorvano.finance.gfcards.GFNavigationWrapper
import com.dorvano.finance.gfcomponents.components.dashboard.info.viewdata.GenericInfoModelViewData

data class GFCardViewBannerViewDataWrapper(
    val cardBannerViewData: GenericInfoModelViewData? = null
) : GFNavigationWrapper
