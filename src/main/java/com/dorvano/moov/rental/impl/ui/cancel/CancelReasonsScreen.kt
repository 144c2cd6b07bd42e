/*
 * Renders the rental cancellation reasons screen: a title bar, a scrolling list of reasons and a
 * bottom submit button that is enabled only when the state reports it can submit.
 * CancelReasonsScreen turns each user action into a CancelReasonsEvent passed to onEvent, and
 * shows an empty body while state is null. CancelReasonsContent lays out a header and one
 * ReasonItem per reason, and looks up each reason's photos by its stable id. The custom reason
 * also gets a text field, which takes focus when that reason becomes the selected one.
 */
package com.dorvano.moov.rental.impl.ui.cancel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.HorizontalDivider
import com.dorvano.atlas.ui.component.TextFieldValueWithPlaceholder
import com.dorvano.moov.rental.impl.R
import com.dorvano.moov.rental.impl.domain.model.rentcancel.MoovRentCancelReasonsUiState
import com.dorvano.moov.rental.impl.domain.model.rentcancel.ReasonType
import com.dorvano.moov.rental.impl.ui.cancel.component.BottomButtonScaffold
import com.dorvano.moov.rental.impl.ui.cancel.component.ReasonItem

/**
 * A null state keeps the bottom button disabled through the elvis fallback to false and leaves the
 * scaffold body empty, so callers can show the screen before the data arrives.
 */
@Composable
public fun CancelReasonsScreen(
    state: MoovRentCancelReasonsUiState?,
    onEvent: (CancelReasonsEvent) -> Unit,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    BottomButtonScaffold(
        topAppBarText = stringResource(R.string.gm_rent_cancel_reasons_toolbar_title),
        bottomButtonText = stringResource(R.string.gm_rent_cancel_reasons_cancel_rent),
        bottomButtonEnabled = state?.canSubmit() ?: false,
        onBack = onBack,
        onBottomButtonClick = remember(onEvent) { { onEvent(CancelReasonsEvent.OnCancelButtonClick) } },
        modifier = modifier,
    ) { paddingValues ->
        if (state != null) {
            // Each callback is remembered with onEvent as its key, so the content gets the same
            // lambda instances across recompositions until a different onEvent is supplied. Only
            // then are they rebuilt.
            val onPhotoClick = remember(onEvent) {
                { reasonId: String, photoId: String ->
                    onEvent(CancelReasonsEvent.OnPhotoClick(reasonId, photoId))
                }
            }
            val onPhotoDeleteClick = remember(onEvent) {
                { reasonId: String, photoId: String ->
                    onEvent(CancelReasonsEvent.OnPhotoDeleteClick(reasonId, photoId))
                }
            }
            val onTextChange = remember(onEvent) {
                { value: TextFieldValue ->
                    onEvent(CancelReasonsEvent.OnCustomReasonTextChange(value))
                }
            }
            val onReasonClick = remember(onEvent) {
                { reasonId: String ->
                    onEvent(CancelReasonsEvent.OnReasonClick(reasonId))
                }
            }
            // The scaffold's padding values are applied here so the list stays clear of the top
            // bar and the bottom button.
            CancelReasonsContent(
                state = state,
                onPhotoClick = onPhotoClick,
                onPhotoDeleteClick = onPhotoDeleteClick,
                onCustomReasonTextChange = onTextChange,
                onReasonClick = onReasonClick,
                modifier = Modifier.padding(paddingValues),
            )
        }
    }
}

@Composable
private fun CancelReasonsContent(
    state: MoovRentCancelReasonsUiState,
    onPhotoClick: (String, String) -> Unit,
    onPhotoDeleteClick: (String, String) -> Unit,
    onCustomReasonTextChange: (TextFieldValue) -> Unit,
    onReasonClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // One FocusRequester is remembered for the whole content and attached only to the custom
    // reason's text field, so the focus effect below always targets that field.
    val focusRequester = remember { FocusRequester() }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.sectionSpacing),
        horizontalAlignment = Alignment.Start,
    ) {
        CancelReasonsHeader(modifier = Modifier.padding(AtlasTheme.spacing.screenPadding))
        LazyColumn(
            modifier = Modifier.padding(horizontal = AtlasTheme.spacing.screenPadding),
        ) {
            // Items are keyed by stableId, so a reason keeps its remembered click lambda and
            // effect state when the list changes order. Ids must be unique in the list, because
            // the lazy list rejects duplicate keys.
            itemsIndexed(
                items = state.reasonsList,
                key = { _, reason ->
                    reason.stableId
                },
            ) { index, reason ->
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Selection is by id: a selectedReasonId that matches no reason leaves every
                    // item unselected.
                    val isSelected = state.selectedReasonId == reason.stableId
                    // A reason with no entry in photoStatesMap gets an empty photo list rather
                    // than null.
                    ReasonItem(
                        isSelected = isSelected,
                        reason = reason,
                        imageInfo = state.imageInfo,
                        photos = state.photoStatesMap[reason.stableId].orEmpty(),
                        onPhotoClick = onPhotoClick,
                        onPhotoDeleteClick = onPhotoDeleteClick,
                        onClick = remember(onReasonClick, reason) {
                            { onReasonClick(reason.stableId) }
                        },
                        modifier = Modifier.padding(bottom = AtlasTheme.spacing.itemSpacing),
                        // Only the custom reason gets a free-text field below it
                        footerContent = if (reason.type == ReasonType.Custom) {
                            {
                                TextFieldValueWithPlaceholder(
                                    value = state.customReason,
                                    onValueChange = onCustomReasonTextChange,
                                    placeholder = stringResource(R.string.gm_rent_cancel_other_hint),
                                    modifier = Modifier.focusRequester(focusRequester),
                                )

                                // The effect restarts every time selectedReasonId changes and also
                                // when the footer first enters composition. It requests focus only
                                // when the selection is this custom reason. For example, switching
                                // from another reason to the custom one focuses the field, but
                                // switching away does not clear the focus. Scrolling the custom
                                // item back into view while it is selected requests focus again.
                                LaunchedEffect(state.selectedReasonId) {
                                    if (state.selectedReasonId == reason.stableId) {
                                        focusRequester.requestFocus()
                                    }
                                }
                            }
                        } else {
                            null
                        },
                    )
                    // A divider is drawn only between items. With 3 reasons, dividers follow
                    // indices 0 and 1 but not 2.
                    if (index < state.reasonsList.lastIndex) {
                        HorizontalDivider(modifier = Modifier.padding(bottom = AtlasTheme.spacing.itemSpacing))
                    }
                }
            }
        }
    }
}

/**
 * The centred list title is limited to one line and ends with an ellipsis when it is too wide.
 */
@Composable
private fun CancelReasonsHeader(modifier: Modifier) {
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = stringResource(R.string.gm_rent_cancel_reasons_list_title),
            color = AtlasTheme.colors.textPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AtlasTheme.typography.title,
        )
    }
}
