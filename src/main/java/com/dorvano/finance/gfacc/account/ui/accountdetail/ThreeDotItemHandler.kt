/*
 * Handles a chosen three-dot option: when it carries deep link URIs, it sends a click event, adds
 * a share or QR event picked by the last URI's authority, then performs the deep link with the
 * full list.
 */
package com.dorvano.finance.gfacc.account.ui.accountdetail

import com.dorvano.finance.gfacc.account.domain.analytics.AccountAnalyticsTrackEvents
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfcomponents.components.account.threedot.ThreeDotOptionsItem

internal class ThreeDotItemHandler(private val fragment: AccountDetailFragment) : (ThreeDotOptionsItem?) -> Unit {

    override fun invoke(optionItem: ThreeDotOptionsItem?) {
        // A null option or null URI list does nothing, with no event sent.
        optionItem?.let {
            val deeplinkItem = optionItem.deeplinkUris

            if (deeplinkItem != null) {
                val titleText = optionItem.titleText?.resolve(fragment.textManager)

                // A missing title is sent as an empty string; an empty list makes the URI text
                // "null".
                AccountAnalyticsTrackEvents.track3DotItemClicked(titleText ?: "", deeplinkItem.lastOrNull().toString()).send()

                // The authority is compared with each function code written as text; an empty list
                // gives a null authority and takes the else branch.
                when (deeplinkItem.lastOrNull()?.authority) {
                    FunctionCodes.SHARE_TEXT.code.toString() -> {
                        AccountAnalyticsTrackEvents.trackIbanShareClicked("account_detail_3dot").send()
                        fragment.performDeepLink(deeplinkItem)

                    }
                    FunctionCodes.ACCOUNT_QR_SHARING.code.toString() -> {
                        AccountAnalyticsTrackEvents.trackQrViewClicked("account_detail").send()
                        fragment.performDeepLink(deeplinkItem)
                    }

                    else -> {
                        // Every branch performs the same deep link; only the analytics differ.
                        fragment.performDeepLink(deeplinkItem)
                    }
                }
            }
        }
    }
}
