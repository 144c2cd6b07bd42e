/*
 * Holds an optional title and a list of receiver item data, which default to no title and an empty
 * list.
 */
package com.dorvano.finance.gfcomponents.components.gfregisteredreceiver.content

import com.dorvano.finance.gfcomponents.components.gfregisteredreceiver.content.item.GFRegisteredReceiverContentItemData
import com.dorvano.finance.gfcore.wrapper.TextWrapper

data class GFRegisteredReceiverContentData(
    val title: TextWrapper? = null,
    val values: List<GFRegisteredReceiverContentItemData> = listOf()
)
