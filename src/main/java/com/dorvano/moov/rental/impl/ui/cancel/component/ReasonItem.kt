/*
 * Draws one selectable cancellation reason: a clickable header row with a radio button, the reason
 * name and an optional camera icon. Below it come sections that appear only while the reason is
 * selected: a warning text, a row of photo items and any caller-supplied content, in that order.
 * The caller supplies the selection state, the photo list and every handler. Taps are reported
 * back through the callbacks, and photo events are tagged with the reason's stableId.
 */
package com.dorvano.moov.rental.impl.ui.cancel.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.dorvano.atlas.AtlasTheme
import com.dorvano.moov.camera.shared.domain.model.PhotoUiState
import com.dorvano.moov.camera.shared.ui.component.photoItem
import com.dorvano.moov.camera.shared.ui.component.photoItemContent
import com.dorvano.moov.core.ext.debouncedNoIndicationClickable
import com.dorvano.moov.core.ui.component.MoovRadioButton
import com.dorvano.moov.rental.impl.domain.model.rentcancel.MoovRentCancelImageInfoUiModel
import com.dorvano.moov.rental.impl.domain.model.rentcancel.MoovRentCancelReasonItemUiModel
import com.dorvano.moov.rental.impl.ui.cancel.vector.RentCancelIcons
import com.dorvano.moov.rental.impl.ui.cancel.vector.getCamera

/**
 * Stateless: isSelected and photoStates are read on each recomposition, so the caller must update
 * them after onClick or a photo callback for the view to change. When isSelected is false only the
 * header row is drawn, whatever photoStates or content hold.
 */
@Composable
internal fun ReasonItem(
    isSelected: Boolean,
    uiModel: MoovRentCancelReasonItemUiModel,
    imageInfo: MoovRentCancelImageInfoUiModel?,
    photoStates: List<PhotoUiState>,
    onPhotoClick: (
        stableId: String,
        photoStableId: String,
    ) -> Unit,
    onPhotoDeleteClick: (
        stableId: String,
        photoStableId: String,
    ) -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable (ColumnScope.() -> Unit)? = null,
) {

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.itemGap()),
        horizontalAlignment = Alignment.Start
    ) {

        // The whole row, not just the radio button, carries the click handler, so tapping the name
        // or icon also calls onClick. MoovRadioButton gets no callback of its own here.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .debouncedNoIndicationClickable(onClick = onClick),
            horizontalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.itemGap()),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            MoovRadioButton(isSelected = isSelected)

            Text(
                text = uiModel.reasonName,
                color = AtlasTheme.colors.textPrimary(),
                style = AtlasTheme.typography.bodyText(),
            )
            // The camera icon marks reasons that need a photo; it has no content description.
            if (uiModel.isPhotoRequired) {
                Icon(
                    imageVector = RentCancelIcons.getCamera(),
                    contentDescription = null,
                    modifier = Modifier
                        .size(18.dp)
                        .offset(y = 1.dp),
                    tint = AtlasTheme.colors.iconTint()
                )
            }
        }

        // All three conditions must hold. A selected, photo-required reason with an empty
        // photoWarningMessage shows no warning, and neither does a selected reason with a message
        // but isPhotoRequired false.
        if (isSelected && uiModel.photoWarningMessage.isNotEmpty() && uiModel.isPhotoRequired) {
            Text(
                modifier = Modifier.padding(start = AtlasTheme.spacing.startInset()),
                text = uiModel.photoWarningMessage,
                color = AtlasTheme.colors.textWarning(),
                style = AtlasTheme.typography.bodyText(),
            )
        }

        // This row depends only on selection and a non-empty list, not on isPhotoRequired, so
        // photos passed for a reason that does not require them are still shown.
        if (isSelected && photoStates.isNotEmpty()) {
            Row(
                modifier = Modifier.padding(horizontal = AtlasTheme.spacing.horizontalInset()),
                horizontalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.itemGap()),
            ) {
                photoStates.forEach { photoState ->
                    // Keyed by the photo's stable id so each item keeps its state when the list changes
                    key(photoState.stableId) {
                        // Both callbacks send the reason's stableId together with the photo's
                        // stableId, so the caller can tell which reason and which photo was
                        // tapped. When imageInfo is null the item gets no inner content.
                        photoItem(
                            state = photoState,
                            onClick = {
                                onPhotoClick(
                                    uiModel.stableId,
                                    photoState.stableId,
                                )
                            },
                            onDelete = {
                                onPhotoDeleteClick(
                                    uiModel.stableId,
                                    photoState.stableId,
                                )
                            },
                            content = {
                                imageInfo?.let { info ->
                                    photoItemContent(
                                        info.iconSource,
                                        info.text,
                                        null,
                                        photoState.state,
                                    )
                                }
                            }
                        )
                    }
                }
            }
        }

        // Extra content runs in this Column's scope, so it gets the same spacing as the sections
        // above.
        if (isSelected && content != null) {
            content()
        }
    }
}

@Preview
@Composable
private fun ReasonItemPreview(
    @PreviewParameter(ReasonItemPreviewProvider::class) uiModel: MoovRentCancelReasonItemUiModel,
) {
    MaterialTheme {

        // isSelected is true below so every conditional section renders; with imageInfo null, the
        // three default photo items draw without inner content.
        val photoStates = listOf(
            PhotoUiState(),
            PhotoUiState(),
            PhotoUiState()
        )

        ReasonItem(
            isSelected = true,
            uiModel = uiModel,
            imageInfo = null,
            photoStates = photoStates,
            onPhotoClick = { _, _ -> },
            onPhotoDeleteClick = { _, _ -> },
            onClick = {}
        )
    }
}
