/*
 * Lays out one square photo cell per label across all image types, wrapping at a fixed count per
 * row, and computes the cell size from the available width. Each cell looks up its state by the
 * label's stableId and reports clicks and deletes with that same id.
 */
package com.dorvano.moov.rental.impl.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dorvano.moov.camera.shared.domain.model.PhotoUiState
import com.dorvano.moov.camera.shared.ui.component.photoItem
import com.dorvano.moov.camera.shared.ui.component.photoItemContent
import com.dorvano.moov.rental.impl.domain.model.prerentcontrol.MoovImageTypeUiModel

@Composable
fun PhotoGrid(
    imageTypes: List<MoovImageTypeUiModel>,
    photoStates: Map<String, PhotoUiState>,
    onPhotoClick: (String) -> Unit,
    onPhotoDeleteClick: (String) -> Unit,
    modifier: Modifier = Modifier,
    maxItemsInEachRow: Int = 3,
    horizontalSpacing: Dp = 8.dp,
    verticalSpacing: Dp = 10.dp,
) {
    BoxWithConstraints(
        modifier = modifier.fillMaxWidth(),
    ) {
        // Sizes the cells so a full row plus its gaps fills maxWidth exactly: at 360dp with the
        // defaults, the gaps total 16dp and each cell is (360 - 16) / 3 ≈ 114.67dp.
        val totalSpacing = horizontalSpacing * (maxItemsInEachRow - 1)
        val itemWidth = (maxWidth - totalSpacing) / maxItemsInEachRow

        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(horizontalSpacing),
            verticalArrangement = Arrangement.spacedBy(verticalSpacing),
            maxItemsInEachRow = maxItemsInEachRow,
        ) {
            // Labels from every type are flattened into one flow, so a single row can mix types;
            // key(stableId) ties each cell's composition state to its label rather than to its
            // position.
            imageTypes.forEach { type ->
                type.labelsList.forEach { label ->
                    key(label.stableId) {
                        // A label with no entry in photoStates still gets a cell, drawn from a
                        // default PhotoUiState.
                        val state = photoStates[label.stableId] ?: PhotoUiState()
                        photoItem(
                            state = state,
                            onClick = { onPhotoClick(label.stableId) },
                            onDeleteClick = { onPhotoDeleteClick(label.stableId) },
                            modifier = Modifier.size(itemWidth),
                        ) {
                            photoItemContent(
                                iconUrl = label.iconUrl,
                                text = label.text,
                                keyValue = type.key,
                                photoState = state.state,
                            )
                        }
                    }
                }
            }
        }
    }
}
