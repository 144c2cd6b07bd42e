/*
 * Renders a titled card with one photo thumbnail for each entry in photos, laid out in a single
 * row. Taps on a thumbnail or its delete control are passed up only as that photo's position in
 * the list. The caller owns the list and decides what changes, and the section keeps no state of
 * its own.
 */
package com.dorvano.moov.clean.impl.composable.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.AtlasTheme
import com.dorvano.moov.camera.shared.domain.model.PhotoUiState
import com.dorvano.moov.camera.shared.ui.component.photoItem
import com.dorvano.moov.clean.impl.R
import com.dorvano.moov.core.ui.component.ShadowPosition
import com.dorvano.moov.core.ui.component.gradientShadow

@Composable
fun PhotoSection(
    photos: List<PhotoUiState>,
    onPhotoClick: (index: Int) -> Unit,
    onPhotoDeleteClick: (index: Int) -> Unit,
    modifier: Modifier = Modifier
) {
    // Two gradient shadows are stacked: first a 2 dp one placed at the top, then one with the
    // modifier's default arguments. Width and padding are applied after both.
    Column(
        modifier = modifier
            .gradientShadow(
                elevation = 2.dp,
                position = ShadowPosition.Top
            )
            .gradientShadow()
            .fillMaxWidth()
            .padding(
                start = AtlasTheme.getSpacing().small,
                top = AtlasTheme.getSpacing().medium,
                end = AtlasTheme.getSpacing().small,
                bottom = AtlasTheme.getSpacing().small
            ),
        verticalArrangement = Arrangement.spacedBy(AtlasTheme.getSpacing().medium),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.cleanPhotoSectionTitle),
            color = AtlasTheme.getColors().textPrimary,
            style = AtlasTheme.getTypography().titleMedium.copy(
                fontWeight = FontWeight.Bold
            )
        )
        // SpaceBetween puts the first and last thumbnails at the row's edges and shares the
        // leftover width evenly in the gaps between them.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // Each thumbnail is keyed by its index, and both callbacks capture that same index.
            // For three photos, tapping the second one sends 1 to onPhotoClick, and tapping its
            // delete control sends 1 to onPhotoDeleteClick.
            photos.forEachIndexed { index, photo ->
                key(index) {
                    photoItem(
                        photo,
                        onClick = { onPhotoClick(index) },
                        onDeleteClick = { onPhotoDeleteClick(index) },
                    )
                }
            }
        }
    }
}
