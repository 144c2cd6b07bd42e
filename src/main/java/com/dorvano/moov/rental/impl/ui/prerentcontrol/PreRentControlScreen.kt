/*
 * Draws the pre-rent photo screen from a `PreRentControlUiState` and passes every user action
 * upward as a `PreRentControlEvent`, with no state of its own. A scaffold holds a titled top bar
 * and a bottom button. The button's label comes from `control.buttonTextRes` and its enabled flag
 * from `canUnlock()`. A debug floating button for fake photos appears when `isFakeButtonShown()`
 * is true. The body appears only once `imageLabels` is non-null and shows a grid of required photo
 * slots, then optional slots when there are any. Both grids read the same id-keyed photo map and
 * send taps and deletes to the same callbacks.
 */
package com.dorvano.moov.rental.impl.ui.prerentcontrol

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.dorvano.atlas.AtlasTheme
import com.dorvano.moov.camera.shared.domain.model.PhotoUiState
import com.dorvano.moov.core.ui.component.MoovTopAppBar
import com.dorvano.moov.core.ui.component.MoovTheme
import com.dorvano.moov.rental.impl.R
import com.dorvano.moov.rental.impl.domain.model.prerentcontrol.MoovImageLabelsUiModel
import com.dorvano.moov.rental.impl.domain.model.prerentcontrol.MoovImageTypeUiModel
import com.dorvano.moov.rental.impl.ui.DebugPhotoButtons
import com.dorvano.moov.rental.impl.ui.cancel.component.MoovBottomBar
import com.dorvano.moov.rental.impl.ui.component.PhotoGrid
import com.dorvano.moov.rental.impl.ui.prerentcontrol.model.PreRentControlUiState

/**
 * The caller owns the state and reacts to events; `onBack` is kept apart from `onEvent` so the top
 * bar's back action never goes through the event stream.
 */
@Composable
fun PreRentControlScreen(
    uiState: PreRentControlUiState,
    onBack: () -> Unit,
    onEvent: (PreRentControlEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    Scaffold(
        modifier = modifier,
        topBar = {
            MoovTopAppBar(
                title = stringResource(R.string.gm_pre_rent_control_camera_title),
                onBack = onBack
            )
        },
        bottomBar = {
            MoovBottomBar(
                buttonTitle = stringResource(uiState.control.buttonTextRes),
                buttonEnabled = uiState.canUnlock(),
                onButtonClick = { onEvent(PreRentControlEvent.OnButtonClick) }
            )
        },
        floatingActionButton = {
            if (uiState.isFakeButtonShown()) {
                // The debug control's image path and `addAll` flag are forwarded as they are, so
                // the caller decides whether one slot or all slots get the fake photo.
                DebugPhotoButtons { imagePath, addAll ->
                    onEvent(
                        PreRentControlEvent.OnAddFakePhoto(
                            imagePath,
                            addAll
                        )
                    )
                }
            }
        },
        containerColor = AtlasTheme.colors.backgroundPrimary
    ) { paddingValues ->
        uiState.imageLabels?.let {
            // While `imageLabels` is null the scaffold body stays empty. The scaffold's padding
            // values are applied here so the content clears the top and bottom bars.
            PreRentControlContent(
                model = it,
                photos = uiState.photos,
                onPhotoClick = { photoId -> onEvent(PreRentControlEvent.OnPhotoClick(photoId)) },
                onPhotoDeleteClick = { photoId -> onEvent(PreRentControlEvent.OnPhotoDeleteClick(photoId)) },
                modifier = Modifier.padding(paddingValues)
            )
        }
    }
}

@Composable
internal fun PreRentControlContent(
    model: MoovImageLabelsUiModel,
    photos: Map<String, PhotoUiState>,
    onPhotoClick: (String) -> Unit,
    onPhotoDeleteClick: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Padding is applied before `verticalScroll`, so the margin stays fixed around the scrolling
    // area and is not scrolled with the content.
    Column(
        modifier = modifier
            .padding(AtlasTheme.spacing.medium)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.medium),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = model.afterRentImageDescription,
            color = AtlasTheme.colors.textPrimary,
            style = AtlasTheme.typography.bodyMedium
        )
        // This grid gets `imageTypesList`; each slot looks up its photo in the shared `photos` map
        // by string id.
        PhotoGrid(
            photoTypes = model.imageTypesList,
            photos = photos,
            onPhotoClick = onPhotoClick,
            onPhotoDeleteClick = onPhotoDeleteClick
        )
        // With an empty optional list the whole section is skipped, so its title and description
        // never appear above an empty grid.
        if (model.optionalImageTypesList.isNotEmpty()) {
            // The small top padding is added to the column's medium `spacedBy` gap, so this
            // section sits further from the required grid than other children sit from each other.
            OptionalImageLabelsSection(
                title = model.optionalImageDescription,
                description = model.optionalImageSubDescription,
                photoTypes = model.optionalImageTypesList,
                photos = photos,
                onPhotoClick = onPhotoClick,
                onPhotoDeleteClick = onPhotoDeleteClick,
                modifier = Modifier.padding(top = AtlasTheme.spacing.small)
            )
        }
    }
}

@Composable
private fun OptionalImageLabelsSection(
    title: String,
    description: String,
    photoTypes: List<MoovImageTypeUiModel>,
    photos: Map<String, PhotoUiState>,
    onPhotoClick: (String) -> Unit,
    onPhotoDeleteClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Explicit spacers are used here instead of `spacedBy` so the gaps can differ: `xSmall`
    // between title and description, `medium` before the grid.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            color = AtlasTheme.colors.textPrimary,
            style = AtlasTheme.typography.bodyMedium
        )
        Spacer(modifier = Modifier.height(AtlasTheme.spacing.xSmall))
        Text(
            text = description,
            color = AtlasTheme.colors.textSecondary,
            style = AtlasTheme.typography.bodyMedium
        )
        Spacer(modifier = Modifier.height(AtlasTheme.spacing.medium))
        PhotoGrid(
            photoTypes = photoTypes,
            photos = photos,
            onPhotoClick = onPhotoClick,
            onPhotoDeleteClick = onPhotoDeleteClick
        )
    }
}

/**
 * The screen is rendered with the given state and no-op callbacks, so taps in this view change
 * nothing.
 */
@Composable
private fun PreRentControlScreenPreview(uiState: PreRentControlUiState) {
    MoovTheme {
        PreRentControlScreen(
            uiState = uiState,
            onBack = {},
            onEvent = {}
        )
    }
}
