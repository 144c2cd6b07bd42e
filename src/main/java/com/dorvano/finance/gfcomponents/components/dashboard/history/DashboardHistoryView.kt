/*
 * Renders a dashboard history section as a vertical list of label and value rows in Compose.
 * renderHistory walks the view data's optional info list and draws each entry with
 * renderHistoryItem, adding a fixed gap after each row. renderPreview supplies two sample entries
 * for the IDE preview. Both texts in a row use the body typography with the Open Sans font and the
 * primary text color.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.history

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.getTypography
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.components.dashboard.history.viewdata.DashboardHistoryItemViewData
import com.dorvano.finance.gfcomponents.components.dashboard.history.viewdata.DashboardHistoryViewData
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.fromCharSequence

import kotlinx.collections.immutable.persistentListOf

/**
 * Lays out one row with the title at the start and the value pushed to the end.
 */
@Composable
fun renderHistoryItem(
    modifier: Modifier = Modifier,
    title: TextWrapper,
    value: TextWrapper
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        Text(
            text = title.asString(),
            modifier = Modifier,
            style = getTypography().bodyStyle.withOpenSansFont().copy(color = GFComposeColor.textPrimary)
        )

        // The weighted spacer takes all width the two texts leave free, so the value sits at the
        // right edge. This only shows when the caller gives the row a bounded width.
        Spacer(Modifier.weight(1f))

        Text(
            text = value.asString(),
            modifier = Modifier,
            style = getTypography().bodyStyle.withOpenSansFont().copy(color = GFComposeColor.textPrimary)
        )
    }
}

@Composable
fun renderHistory(
    modifier: Modifier = Modifier,
    viewData: DashboardHistoryViewData
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // A null list draws an empty column. The spacer also follows the last row, so the section
        // ends with a trailing gap of spacing8.
        viewData.infoList?.forEach { data ->
            renderHistoryItem(modifier = Modifier.fillMaxWidth(), title = data.title, value = data.value)
            Spacer(modifier = Modifier.size(Spacing.spacing8))
        }

    }
}

@Preview(showBackground = true)
@Composable
fun renderPreview() {
    renderHistory(
        viewData = DashboardHistoryViewData(
            infoList = persistentListOf(
                DashboardHistoryItemViewData(title = fromCharSequence("Son Giriş Tarihi"), value = fromCharSequence("bugün 10:51:51")),
                DashboardHistoryItemViewData(title = fromCharSequence("Son Başarısız Giriş Tarihi"), value = fromCharSequence("14.02.2024 16:38:00")),
            ),
            partnerLogo = null
        )
    )
}
