/*
 * Callbacks for the order screen's call-center and FAQ actions.
 */
package com.dorvano.table.order.listener

interface OrderListener {

    fun onCallCenterClick()

    fun onFaqClick(faqUrl: String)
}
