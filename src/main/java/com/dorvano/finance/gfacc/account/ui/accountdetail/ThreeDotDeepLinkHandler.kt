/*
 * Handles the edit action of the three-dot menu by sending an edit-name event with the "3dot_menu"
 * source, then deep-linking.
 */
package com.dorvano.finance.gfacc.account.ui.accountdetail

import android.net.Uri
import com.dorvano.finance.gfacc.account.domain.analytics.AccountAnalyticsTrackEvents
import com.dorvano.finance.gfbase.extensions.send

internal class ThreeDotDeepLinkHandler(private val fragment: AccountDetailFragment) : (List<Uri>?) -> Unit{

    override fun invoke(deeplinkItem: List<Uri>?) {
        // The event is sent even when no URIs are given.
        AccountAnalyticsTrackEvents.trackEditNameClicked("3dot_menu").send()
        deeplinkItem?.let {
            // A null list skips the deep link.
            fragment.performDeepLink(it)
        }
    }
}
