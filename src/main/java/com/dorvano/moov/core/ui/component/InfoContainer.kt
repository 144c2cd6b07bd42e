/*
 * Draws a full-width info banner: a small tinted icon, then text, on a rounded theme-colored
 * background. Text and icon have defaults, so calling it bare shows the stock checkout message;
 * colors and text style come from AtlasTheme, so it must sit inside that theme, as the preview
 * does.
 */
package com.dorvano.moov.core.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dorvano.atlas.AtlasTheme
import com.dorvano.moov.core.R
import com.dorvano.moov.core.ui.vector.MoovIcons
import com.dorvano.moov.core.ui.vector.Info

@Composable
fun InfoContainer(
    modifier: Modifier = Modifier,
    text: String = stringResource(R.string.checkout_debit_card_info_popup_message),
    icon: ImageVector = MoovIcons.Info,
) {
    // Background is applied before padding, so the fill spans the whole row and the two paddings
    // (12 vertical, 16 start, 12 end) inset only the content; spacedBy puts 10dp between icon and
    // text.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(AtlasTheme.colors.infoBackground, RoundedCornerShape(8.dp))
            .padding(vertical = 12.dp)
            .padding(start = 16.dp, end = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null description marks the icon as decorative, leaving the text to carry the meaning.
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = AtlasTheme.colors.infoIcon,
        )
        Text(
            text = text,
            color = AtlasTheme.colors.infoText,
            style = AtlasTheme.typography.infoText,
        )
    }
}

@Preview(showBackground = true)
@Composable
fun InfoContainerPreview() {
    AtlasTheme {
        InfoContainer()
    }
}
