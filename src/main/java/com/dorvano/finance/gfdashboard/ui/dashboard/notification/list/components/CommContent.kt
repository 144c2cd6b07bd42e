/*
 * Lays out a list of info items as a top-aligned column, with one padded GenericInfoView per item.
 * A tap on the item and a tap on its icon both go to the same onCommClicked callback. If the list
 * or its items are null, nothing runs and the column stays empty.
 */
package com.dorvano.finance.gfdashboard.ui.dashboard.notification.list.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.components.dashboard.info.GenericInfoView
import com.dorvano.finance.gfcomponents.components.dashboard.info.viewdata.GenericInfoModelViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardInfoModelList

/**
 * The modifier only shapes the outer column. Each item gets its own fresh modifier with horizontal
 * spacing16 padding and wrapped height.
 */
@Composable
public fun CommContent(
  modifier: Modifier = Modifier,
  list: DashboardInfoModelList? = null,
  onCommClicked: (GenericInfoModelViewData) -> Unit,
) {
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    list?.items?.forEachIndexed { index, item ->
      GenericInfoView(modifier = Modifier.padding(horizontal =
          Spacing.spacing16).wrapContentHeight(), genericInfoModelViewData = item, onInfoClicked = {
          commItem ->
        onCommClicked(commItem)
      }, onIconClicked = { commItem ->
        onCommClicked(commItem)
      })
      // No spacer after the last item.
      if (index != list?.items?.lastIndex) {
        // With three items, spacers follow indices 0 and 1, so the three views are separated by
        // two spacing8 gaps.
        Spacer(modifier = Modifier.fillMaxWidth().height(Spacing.spacing8))
      }
    }
  }
}
