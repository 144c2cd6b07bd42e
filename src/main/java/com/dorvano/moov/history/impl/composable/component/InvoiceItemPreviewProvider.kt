/*
 * Supplies three preview variants of MoovHistoryDocumentItem built from one sample: the base item,
 * one with a longer title, and one with an empty subtitle that exercises InvoiceItem's
 * hidden-subtitle branch.
 */
package com.dorvano.moov.history.impl.composable.component

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.dorvano.moov.history.impl.domain.model.MoovHistoryDocumentItem
import java.util.UUID

class InvoiceItemPreviewProvider : PreviewParameterProvider<MoovHistoryDocumentItem> {
    override val values: Sequence<MoovHistoryDocumentItem>
        get() {
            val firstItem = createSample()
            // take(4) in createSample cuts the title to "Kia ", so this copy restores the full
            // eleven-character name, and each copy also gets a fresh stableId.
            val secondItem = createSample().copy(stableId = UUID.randomUUID().toString(), title = "Kia Picanto")
            val thirdItem = createSample().copy(stableId = UUID.randomUUID().toString(), subTitle = "")
            return sequenceOf(firstItem, secondItem, thirdItem)
        }

    companion object {
        fun createSample(): MoovHistoryDocumentItem {
            val name = "Kia Picanto".take(4)
            return MoovHistoryDocumentItem(
                stableId = UUID.randomUUID().toString(),
                title = name,
                subTitle = "9 Kasım 2021 17:30",
                url = "",
                downloadableFileUrl = ""
            )
        }
    }
}
