/*
 * Carries a tooltip's optional title and description; either one may be null.
 */
package com.dorvano.finance.gfcomponents.components.gfregisteredreceiver.content.item

data class GFRegisteredReceiverContentItemToolTipData(
    val title: String? = null,
    val description: String? = null,
)
