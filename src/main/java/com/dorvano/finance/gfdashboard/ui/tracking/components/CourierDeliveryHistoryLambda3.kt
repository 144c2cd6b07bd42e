/*
 * Draws one row of a vertical delivery-history timeline inside a lazy list, picking its data by
 * index. The invoke operator forwards to composeHistoryItem. That method reads the title and
 * description for the row from viewDataList, and uses indexList only to tell whether the row is
 * the last one. The left column stacks an upper connector or a top spacer, then a dot, then a
 * lower connector except on the last row. The right column shows the two texts beside it.
 */
package com.dorvano.finance.gfdashboard.ui.tracking.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.gfTypography
import com.dorvano.finance.gfcomponents.base.compose.theme.toGFTextStyle
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfdashboard.domain.model.tracking.dashboardnew.TrackingCourierHistoryViewData

internal class CourierDeliveryHistoryLambda3(
    private val viewDataList: List<TrackingCourierHistoryViewData>,
    private val indexList: List<TrackingCourierHistoryViewData?>
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        composeHistoryItem(scope, index)
    }

    @Composable
    fun composeHistoryItem(
        scope: LazyItemScope,
        index: Int
    ) {
        // viewDataList and indexList are separate lists, so the last-row check below follows
        // indexList's size rather than this list's.
        val viewData = viewDataList[index]
        // A bare Modifier used as the base of every child chain; each call below builds a new
        // chain from it instead of changing it.
        val modifier: Modifier = Modifier
        Row(
            modifier = modifier
                .height(Spacing.spacing75)
                .fillMaxWidth()
                .padding(horizontal = Spacing.spacing16)
        ) {
            // Timeline column: connector above, dot, connector below unless this is the last item
            Column(
                modifier = modifier.fillMaxHeight().wrapContentWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The first row has no earlier entry to join, so a fixed spacer takes the place of
                // the upper connector.
                if (index != 0) {
                    shortVerticalLineView(modifier.wrapContentHeight())
                } else {
                    Spacer(modifier.height(Spacing.spacing20))
                }
                circleView()
                // Example: with three entries lastIndex is 2, so rows 0 and 1 draw the lower
                // connector and row 2 ends at its dot.
                if (index != indexList.lastIndex) {
                    longVerticalLineView(modifier.wrapContentHeight())
                }
            }
            Spacer(modifier.width(Spacing.spacing16))
            Column(
                modifier = modifier.fillMaxWidth().wrapContentHeight()
            ) {
                // A null title or description becomes an empty string, so both text slots are
                // still laid out.
                Text(
                    text = viewData.title?.asString().orEmpty(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = gfTypography.subtitle.toGFTextStyle()
                        .copy(color = GFComposeColor.textPrimary)
                )
                Spacer(modifier.height(Spacing.spacing4))
                Text(
                    text = viewData.description?.asString().orEmpty(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = gfTypography.caption.toGFTextStyle()
                        .copy(color = GFComposeColor.textSecondary)
                )
            }
        }
    }
}
