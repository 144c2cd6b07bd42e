/*
 * Renders one history document entry as a clickable row with a document icon, a title, an optional
 * subtitle and an action button, followed by an optional inset divider. Tapping the row or the
 * button forwards the item's url and downloadable file url to the caller, and a preview renders
 * items supplied by a preview provider.
 */
package com.dorvano.moov.history.impl.composable.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.HorizontalDivider
import com.dorvano.moov.history.impl.composable.vector.Document
import com.dorvano.moov.history.impl.composable.vector.HistoryIcons
import com.dorvano.moov.history.impl.domain.model.MoovHistoryDocumentItem

@Composable
internal fun InvoiceItem(uiModel: MoovHistoryDocumentItem, hideDivider: Boolean, onClick: (String?, String?) -> Unit, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        Row(
            modifier = Modifier
                .clickable {
                    // Argument order is url first, then downloadableFileUrl; callers rely on this
                    // order.
                    onClick.invoke(uiModel.url, uiModel.downloadableFileUrl)
                }
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            HistoryItemIcon(HistoryIcons.Document)
            // The weight of 1f gives the text column all the width left between icon and button,
            // so a long title ellipsizes after two lines instead of pushing the button out of the
            // row.
            Column(
                modifier = Modifier
                    .padding(start = 16.dp, end = 8.dp)
                    .weight(1f)
            ) {
                Text(
                    text = uiModel.title,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    color = AtlasTheme.colors.textPrimary,
                    style = AtlasTheme.typography.titleStyle
                )
                // An empty subtitle adds no line, so the title alone is centred against the icon.
                if (uiModel.subTitle.isNotEmpty()) {
                    Text(
                        text = uiModel.subTitle,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        color = AtlasTheme.colors.textSecondary,
                        style = AtlasTheme.typography.subtitle
                    )
                }
            }
            // Same callback and arguments as the row click, so both taps behave identically.
            DocumentActionButton(onClick = {
                onClick.invoke(uiModel.url, uiModel.downloadableFileUrl)
            })
        }
        // The 16dp horizontal inset matches the row's padding.
        if (!hideDivider) {
            HorizontalDivider(
                modifier = Modifier.padding(
                    horizontal = 16.dp
                )
            )
        }
    }
}

@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun InvoiceItemPreview(
    @PreviewParameter(
        InvoiceItemPreviewProvider::class
    ) item: MoovHistoryDocumentItem
) {
    // The preview shows the divider and ignores clicks.
    InvoiceItem(item, false, {
            _, _ ->
    } )
}
