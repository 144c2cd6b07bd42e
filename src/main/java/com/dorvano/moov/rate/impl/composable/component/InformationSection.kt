/*
 * Shows a full-width themed row with an info icon beside a block of text, and previews it inside a
 * Surface once for each string from InformationSectionPreviewProvider.
 */
package com.dorvano.moov.rate.impl.composable.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.AtlasTheme
import com.dorvano.moov.core.ui.vector.MoovIcons
import com.dorvano.moov.core.ui.vector.Info

@Composable
fun InformationSection(
    text: String,
    modifier: Modifier = Modifier
) {
    // Background is applied before padding, so the section color fills the 16dp inset as well; any
    // caller modifier is applied before both.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(AtlasTheme.colors.sectionBackground())
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // The 2dp offset moves the icon down without changing its layout size, and a null
        // description leaves the icon out of accessibility output.
        Icon(
            modifier = Modifier
                .size(16.dp)
                .offset(y = 2.dp),
            imageVector = MoovIcons.Info,
            tint = AtlasTheme.colors.infoIconTint(),
            contentDescription = null,
        )

        // The text gets the width left after the icon and the 12dp gap.
        Text(
            text = text,
            color = AtlasTheme.colors.infoText(),
            style = AtlasTheme.typography.infoBody(),
        )
    }
}

@Preview
@Composable
private fun InformationScreenPreview(
    @PreviewParameter(InformationSectionPreviewProvider::class) text: String,
) {
    Surface {
        InformationSection(text)
    }
}
