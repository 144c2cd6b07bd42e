/*
 * Renders a cleaning-detail screen in Compose as a Scaffold. Its scrollable body shows a top bar,
 * a cleaning section and an optional photo section, and a fixed bottom bar holds a timer line and
 * a submit button. Every user interaction becomes a DetailEvent and goes to the single onEvent
 * callback, so DetailScreen itself keeps no state besides its scroll position. Whether the submit
 * button looks enabled comes from DetailUiState.isSubmitAvailable(), and the timer arrives as an
 * already formatted string. A preview runs two DetailUiState samples from a
 * PreviewParameterProvider in both light and dark themes.
 */
package com.dorvano.moov.clean.impl.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import androidx.compose.ui.unit.dp

import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.ButtonState
import com.dorvano.atlas.ui.component.HorizontalDivider
import com.dorvano.atlas.ui.component.PrimaryButton
import com.dorvano.atlas.ui.component.TopAppBar
import com.dorvano.atlas.ui.icon.Icons
import com.dorvano.atlas.ui.icon.solid.close
import com.dorvano.moov.clean.impl.R
import com.dorvano.moov.clean.impl.composable.component.CleaningSection
import com.dorvano.moov.clean.impl.composable.component.PhotoSection
import com.dorvano.moov.clean.impl.ui.DetailUiState
import com.dorvano.moov.core.ui.component.gradientShadow

import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentSetOf

/**
 * The caller owns uiState and the timer string and handles the events, so the screen changes only
 * when it is recomposed with new values.
 */
@Composable
internal fun DetailScreen(
    uiState: DetailUiState,
    timerState: String,
    onEvent: (DetailEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    val containerColor = AtlasTheme.colors.background

    // The bottom bar sits outside the scrolling Column, so the timer and submit button stay
    // visible while the content scrolls, and Scaffold reports the bar's height through padding.
    Scaffold(
        modifier = modifier,
        bottomBar = {
            CleanDetailBottomSection(
                isEnabled = uiState.isSubmitAvailable(),
                timerText = timerState,
                onSubmitButtonClick = {
                    onEvent(DetailEvent.OnSubmitButtonClicked)
                },
            )
        },
        containerColor = containerColor,
    ) { padding ->
        val scrollState = rememberScrollState()

        // Scaffold padding is applied after verticalScroll, so it pads the scrolled content itself
        // and lets the last item scroll clear of the bottom bar instead of ending underneath it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(scrollState)
                .padding(padding),
        ) {
            TopAppBar(
                title = stringResource(id = R.string.cleanDetailTitle),
                modifier = Modifier.size(56.dp),
                navigationIcon = Icons.Solid.close,
                onNavigationClick = {
                    onEvent(DetailEvent.OnCloseClicked)
                },
            )

            // Rating, selection and comment changes are wrapped in their matching DetailEvent
            // types, passing the callback argument straight through.
            CleaningSection(
                uiState = uiState,
                onRatingChanged = {
                    onEvent(DetailEvent.OnRatingChanged(it))
                },
                onSelectionClicked = {
                    onEvent(DetailEvent.OnSelectionClicked(it))
                },
                onCommentChanged = {
                    onEvent(DetailEvent.OnCommentChanged(it))
                },
                modifier = Modifier.gradientShadow(),
            )

            Spacer(modifier = Modifier.size(AtlasTheme.spacing.sectionSpacing))

            // When isPhotoVisible is false the photo section is left out of the composition
            // entirely rather than hidden, so its add and delete callbacks cannot fire.
            if (uiState.isPhotoVisible) {
                // An added photo is reported as OnPhotoClicked and a removed one as
                // OnPhotoDeleteClicked, each carrying the value PhotoSection hands back.
                PhotoSection(
                    photoList = uiState.photoStateList,
                    onPhotoAdded = {
                        onEvent(DetailEvent.OnPhotoClicked(it))
                    },
                    onPhotoDeleted = {
                        onEvent(DetailEvent.OnPhotoDeleteClicked(it))
                    },
                )
            }
        }
    }
}

/**
 * The title and timer sit in one row between two dividers, followed by a full-width submit button,
 * all on the theme background.
 */
@Composable
internal fun CleanDetailBottomSection(
    isEnabled: Boolean,
    timerText: String,
    onSubmitButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(AtlasTheme.colors.background),
    ) {
        HorizontalDivider()

        // With Arrangement.Start and no spacer, the title and the timer text are placed directly
        // next to each other.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = AtlasTheme.spacing.contentPadding,
                    vertical = AtlasTheme.spacing.verticalPadding,
                ),
            horizontalArrangement = Arrangement.Start,
        ) {
            Text(
                text = stringResource(id = R.string.cleanBottomTitle),
                color = AtlasTheme.colors.text,
                style = AtlasTheme.typography.title,
            )

            Text(
                text = timerText,
                color = AtlasTheme.colors.text,
                style = AtlasTheme.typography.body,
            )
        }

        HorizontalDivider()

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(AtlasTheme.spacing.contentPadding),
            contentAlignment = Alignment.Center,
        ) {
            // When isEnabled is false the button gets ButtonState.Inactive, but onClick is still
            // passed in, so whether taps are ignored is left to PrimaryButton.
            PrimaryButton(
                text = stringResource(id = R.string.cleanBottomButtonText),
                onClick = onSubmitButtonClick,
                modifier = Modifier.fillMaxWidth(),
                state = if (isEnabled) ButtonState.Enabled else ButtonState.Inactive,
            )
        }
    }
}

/**
 * The fixed "02:00" timer and the no-op onEvent keep the previews static.
 */
@PreviewLightDark
@Composable
private fun CleanDetailScreenPreview(
    @PreviewParameter(CleanDetailScreenPreviewProvider::class) uiState: DetailUiState,
) {
    AtlasTheme {
        DetailScreen(
            uiState = uiState,
            timerState = "02:00",
            onEvent = {},
        )
    }
}

/**
 * The first sample is the default state. The second uses a rating range of 1 to 5 with an initial
 * rating of 2, no comment, and empty selection and photo collections.
 */
internal class CleanDetailScreenPreviewProvider : PreviewParameterProvider<DetailUiState> {

    override val values: Sequence<DetailUiState> = sequenceOf(
        DetailUiState(),
        DetailUiState(
            minRating = 1,
            maxRating = 5,
            initialRating = 2,
            commentText = null,
            selectableItemList = persistentSetOf(),
            photoStateList = persistentListOf(),
        ),
    )
}
