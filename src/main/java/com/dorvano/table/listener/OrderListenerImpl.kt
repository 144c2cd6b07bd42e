/*
 * Routes order screen actions to the hosting activity. The FAQ link opens by its URL, and the call
 * center action selects ORDER_DETAIL as the source.
 */
package com.dorvano.table.listener

import com.dorvano.table.GetirTableActivity
import com.dorvano.table.commonui.components.TableAnalyticsHelper
import com.dorvano.table.order.listener.OrderListener
import javax.inject.Inject

class OrderListenerImpl @Inject constructor(private val activity: GetirTableActivity) : OrderListener {
    override fun onFaqClick(faqUrl: String) {
        activity.openFaq(faqUrl)
    }

    override fun onCallCenterClick() {
        activity.onSourceSelected(TableAnalyticsHelper.Source.ORDER_DETAIL)
    }
}
