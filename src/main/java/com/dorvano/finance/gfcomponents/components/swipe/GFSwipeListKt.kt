/*
 * Holds three composable list lambdas: two item-scope lambdas that draw nothing, and one that
 * draws a registered-receiver item view for matching swipe data.
 */
package com.dorvano.finance.gfcomponents.components.swipe

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfcomponents.components.gfregisteredreceiver.content.item.GFRegisteredReceiverContentItemView
import com.dorvano.finance.gfcomponents.components.gfregisteredreceiver.content.item.GFRegisteredReceiverContentItemData

val listLambda1: @Composable LazyItemScope.() -> Unit = {

}
val listLambda2: @Composable LazyItemScope.() -> Unit = {

}

val listLambda3: @Composable (GFSwipeModel) -> Unit =
  { data ->
    (data as? GFRegisteredReceiverContentItemData)?.also {
      // The plain Modifier adds no layout changes of its own here.
      GFRegisteredReceiverContentItemView(modifier = Modifier, data = it)
    }
  }
