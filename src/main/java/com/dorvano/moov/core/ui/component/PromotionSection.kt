/*
 * Draws one voucher row with an optional 50dp leading badge, then the model's title. The badge is
 * an image loaded from iconLink when that link is valid, otherwise a short text label, otherwise
 * nothing. The title takes the remaining width. The preview renders this row once for each model
 * from PromotionSectionPreviewProvider.
 */
package com.dorvano.moov.core.ui.component

import android.webkit.URLUtil
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.dorvano.atlas.AtlasTheme
import com.dorvano.moov.core.domain.model.MoovVoucherDetailUIModel

/**
 * The 50dp minimum height is set outside the padding, so it includes the 8dp top and bottom
 * padding. A 50dp image therefore gives a 66dp row.
 */
@Composable
internal fun PromotionSection(uiModel: MoovVoucherDetailUIModel, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(AtlasTheme.colors.sectionBackground())
            .defaultMinSize(minHeight = 50.dp)
            .padding(vertical = 8.dp, horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A valid icon link wins over the text label
        if (uiModel.iconLink.isNullOrEmpty().not() && URLUtil.isValidUrl(uiModel.iconLink)) {
            // The image has a null content description, so accessibility services treat it as
            // decorative.
            AsyncImage(uiModel.iconLink, null, modifier = Modifier.size(50.dp))
        } else if (uiModel.iconLabel.isNotEmpty()) {
            // The label badge is a fixed 50x25dp and shows one line only. If the link is invalid
            // and the label is empty, no leading element is drawn and the title starts at the 16dp
            // padding.
            Box(
                modifier = Modifier.size(50.dp, 25.dp)
                    .background(AtlasTheme.colors.labelBackground(), RoundedCornerShape(8.dp)),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    uiModel.iconLabel,
                    color = AtlasTheme.colors.labelText(),
                    maxLines = 1,
                    style = AtlasTheme.typography.bodyStyle()
                )
            }
        }
        // With weight(1f), the title gets whatever width is left after the badge and the 16dp gap.
        // A long title wraps instead of pushing the row wider.
        Text(
            uiModel.title,
            modifier = Modifier.weight(1f),
            color = AtlasTheme.colors.titleText(),
            style = AtlasTheme.typography.bodyStyle()
        )
    }
}

@Preview
@Composable
private fun PromotionSectionPreview(
    @PreviewParameter(PromotionSectionPreviewProvider::class) uiModel: MoovVoucherDetailUIModel
) {
    // AtlasTheme is called here without arguments, unlike MoovTheme, which passes false.
    AtlasTheme {
        PromotionSection(uiModel = uiModel)
    }
}
