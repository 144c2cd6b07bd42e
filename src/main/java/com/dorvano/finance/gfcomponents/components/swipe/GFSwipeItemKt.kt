/*
 * Renders one ContentItemView from fixed sample receiver data, held as a composable lambda.
 */
package com.dorvano.finance.gfcomponents.components.swipe

import androidx.compose.runtime.Composable
import com.dorvano.finance.gfcomponents.components.gfregisteredreceiver.content.item.ContentItemView
import com.dorvano.finance.gfcomponents.components.gfregisteredreceiver.content.item.GFRegisteredReceiverContentItemAvatarData
import com.dorvano.finance.gfcomponents.components.gfregisteredreceiver.content.item.GFRegisteredReceiverContentItemData

/**
 * The named arguments stay in their declared positions, which Kotlin requires for the positional
 * false and null values after them to bind, so reordering the constructor parameters would rebind
 * those values.
 */
val swipeItemPreview: @Composable () -> Unit = {
  ContentItemView(
    data = GFRegisteredReceiverContentItemData(
      emptyList(),
      avatar = GFRegisteredReceiverContentItemAvatarData("TT", null, null),
      recipientName = "Deniz Kaya",
      transferData = "TR12 1234 1234 1234 1234 1234 12",
      transferType = "TEST",
      false, null, null, null, null, null, null, null, null, null, false, null, null, null,
      swipeItems = emptyList(),
    )
  )
}
