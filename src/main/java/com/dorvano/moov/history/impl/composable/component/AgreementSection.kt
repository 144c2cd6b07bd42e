/*
 * Draws a full-width, 56 dp tall clickable row with a one-line agreement label on the left and a
 * chevron icon on the right, and tapping anywhere in the row calls onClick.
 */
package com.dorvano.moov.history.impl.composable.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.icon.chevronRight
import com.dorvano.atlas.ui.icon.Icons
import com.dorvano.moov.history.impl.R

@Composable
fun AgreementSection(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Remembered so the same interaction source survives recomposition; passing it with a null
    // indication makes the row clickable without any press ripple.
    val interactionSource = remember { MutableInteractionSource() }

    // Clickable is applied before padding, so taps on the padded edges of the row still trigger
    // onClick.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(interactionSource, null, onClick = onClick)
            .height(56.dp)
            .background(AtlasTheme.colors.surface)
            .padding(start = 16.dp, top = 8.dp, bottom = 8.dp, end = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A single line with ellipsis stops long translations from pushing the chevron out of the
        // row.
        Text(
            text = stringResource(id = R.string.gm_history_agreement),
            color = AtlasTheme.colors.textPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AtlasTheme.typography.body
        )

        // The null content description leaves the chevron decorative, since the label already
        // names the action.
        Icon(
            imageVector = Icons.Solid.chevronRight,
            contentDescription = null,
            modifier = Modifier.size(28.dp),
            tint = AtlasTheme.colors.iconTint
        )
    }
}
