/*
 * Renders a full-width rounded card row from CallInfoUIData with an optional 24dp image followed
 * by an optional title, both centred vertically. The first padding (top, start and end only) sits
 * outside the background and the second sits inside it, so stacked cards are spaced by their top
 * gaps and the content is inset from the card edge. Each part is drawn only when its field is
 * non-null, so with both fields null an empty padded card remains.
 */
package com.dorvano.core.feature.trackorderdetail.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage

import com.dorvano.atlas.AtlasTheme
import com.dorvano.core.feature.trackorderdetail.mapper.CallInfoUIData

@Composable
fun CallInfo(
    modifier: Modifier = Modifier,
    uiData: CallInfoUIData
) = Row(
    modifier = modifier
        .fillMaxWidth()
        .padding(
            top = AtlasTheme.spacing.contentPadding(),
            start = AtlasTheme.spacing.contentPadding(),
            end = AtlasTheme.spacing.contentPadding(),
        )
        .background(
            Color.b.l(),
            RoundedCornerShape(AtlasTheme.spacing.cornerRadius())
        )
        .padding(AtlasTheme.spacing.contentPadding()),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically
) {
    uiData.imageUrl?.let { imageUrl ->
        AsyncImage(
            model = imageUrl,
            contentDescription = null,
            modifier = Modifier
                .size(24.dp),
            contentScale = ContentScale.a.b()
        )
    }
    // The horizontal padding keeps the title away from the image; when the image is absent, the
    // title still gets this extra indent on its start side.
    uiData.titleValue?.let { title ->
        Text(
            text = title,
            modifier = Modifier.padding(horizontal = AtlasTheme.spacing.contentPadding()),
            color = AtlasTheme.colors.infoText(),
            style = AtlasTheme.typography.title()
        )
    }
}
