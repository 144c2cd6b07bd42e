/*
 * Builds the rating card from top to bottom: an optional title, a star rating bar, selection
 * chips, a comment field and a referral block. It keeps no state of its own. Every shown value
 * comes from uiModel and uiState, and each user action goes up through a callback. The parent must
 * therefore feed an updated uiState back before the stars, chips or comment change. The star count
 * in uiState decides whether the chips and the referral block appear.
 */
package com.dorvano.moov.rate.impl.composable.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.BasicTextFieldContent
import com.dorvano.atlas.ui.component.RatingBar
import com.dorvano.atlas.ui.component.RatingBarStyle
import com.dorvano.atlas.ui.component.StarSize
import com.dorvano.moov.rate.impl.composable.RateUiState
import com.dorvano.moov.rate.impl.domain.model.MoovRateInfoUIModel
import com.dorvano.moov.rate.impl.domain.model.MoovReferralScoreDetailUIModel
import com.dorvano.moov.rate.shared.composable.ChipSelectionLayout

@Composable
internal fun RateSection(
    uiModel: MoovRateInfoUIModel,
    referralScore: MoovReferralScoreDetailUIModel?,
    uiState: RateUiState,
    onRatingChanged: (rating: Float) -> Unit,
    onSelectionClicked: (id: String) -> Unit,
    onCommentChange: (comment: String) -> Unit,
    onShareClick: () -> Unit,
    onCopyClick: (code: String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // This may be null when no software keyboard controller is available, which is why onDone uses
    // a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current

    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(AtlasTheme.colors.sectionBackground())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // An empty title is skipped entirely, so it adds no blank Text and no extra 10.dp gap.
        if (uiModel.title.isNotEmpty()) {
            Text(
                text = uiModel.title,
                color = AtlasTheme.colors.titleText(),
                style = AtlasTheme.typography.titleStyle(),
            )
        }

        RatingBar(
            starCount = uiState.starCount,
            style = RatingBarStyle(
                starSize = StarSize.Custom(
                    starSize = 36.dp,
                ),
                horizontalSpacing = 16.dp,
            ),
            onRatingChanged = onRatingChanged
        )

        // Selection chips are offered only while the rating is at or below the threshold
        if (uiModel.minStarCount >= uiState.starCount && uiState.chipItems.isNotEmpty()
        ) {
            // For example, with minStarCount 4, a rating of 3 or 4 shows the chips and a rating of
            // 5 hides them. An empty chip list hides them at any rating.
            ChipSelectionLayout(
                chipItems = uiState.chipItems,
                selectionIds = uiState.selectionIds,
                onSelectionClicked = onSelectionClicked,
            )
        }

        BasicTextFieldContent(
            value = uiState.commentText,
            hint = uiModel.commentHint,
            onValueChange = onCommentChange,
            modifier = Modifier.padding(top = 6.dp),
            keyboardActions = KeyboardActions(
                onDone = { keyboardController?.hide() }
            )
        )

        // Nothing is shown when referralScore is null. The chips and this block can both appear
        // when minRating is at or below minStarCount, for example minRating 3, minStarCount 4 and
        // a rating of 3.
        if (referralScore != null && uiState.starCount >= referralScore.minRating) {
            ReferralContainer(
                referralScore = referralScore,
                onShareClick = onShareClick,
                onCopyClick = onCopyClick,
            )
        }
    }
}
