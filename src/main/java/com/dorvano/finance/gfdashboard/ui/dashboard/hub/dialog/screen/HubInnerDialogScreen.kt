/*
 * Draws the sheet body as a column: a centred header, one row for each inner item, then bottom
 * spacing. A nested-scroll interop connection is shared between the column and the header, so
 * Compose scrolling inside the sheet can work with the enclosing view-based sheet. Clicks on a row
 * are passed to the caller's callback.
 */
package com.dorvano.finance.gfdashboard.ui.dashboard.hub.dialog.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.text.style.TextAlign
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.bottomsheet.SheetHeader
import com.dorvano.finance.gfcomponents.components.hub.DashboardHubItemViewData
import com.dorvano.finance.gfcomponents.components.hub.viewdata.DashboardHubItemView
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcomponents.extensions.turnOffScroll
import com.dorvano.finance.gfcore.wrapper.TextWrapper

@Composable
fun HubInnerDialogScreen(
    modifier: Modifier = Modifier,
    wrapper: TextWrapper? = null,
    data: DashboardHubItemViewData? = null,
    function : ((DashboardHubItemViewData) -> Unit)? = null
){
    // One connection is used for both the column's nestedScroll and the header's turnOffScroll, so
    // the header acts on the same scroll chain as the list.
    val nestedScrollConnection = rememberNestedScrollInteropConnection()
    Column (
        modifier = modifier.nestedScroll(nestedScrollConnection)
    ) {
         SheetHeader(
            title = wrapper?.asString() ?: "",
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Spacing.spacing16)
                .turnOffScroll(nestedScrollConnection),
            titleStyle = typography.body1.withSemiBold().withOpenSansFont().copy(textAlign = TextAlign.Center, color = GFComposeColor.sheetHeaderText)
        )
        // If data or its innerItems is null, no rows are drawn and only the header and spacer
        // remain.
        data?.innerItems?.forEach { item ->
            DashboardHubItemView(
                modifier = Modifier.fillMaxWidth(),
                data = item,
                onClick = { clicked -> clicked?.let { function?.invoke(it) } }
            )
        }

        // Adds fixed space below the last row, or below the header when there are no rows.
        Spacer(modifier = Modifier.height(Spacing.spacing16))
    }
}
