/*
 * Holds the content description InfoBoxView gives its downloaded icon.
 */
package com.dorvano.core.feature.ordersuccess.customview.compose

internal object InfoBoxViewDescriptions {
    const val SUCCESS_ORDER_INFO_CONTENT_DESCRIPTION = "Box View Icon"
}
