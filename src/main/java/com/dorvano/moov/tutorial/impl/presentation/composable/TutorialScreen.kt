/*
 * Shows a tutorial screen that fills the available space, with a list of tutorial entries above a
 * full-width confirmation button. TutorialScreen accepts a nullable model. When the model or its
 * item list is null, the list is skipped and only the button is drawn. TutorialItem draws each
 * entry as a bold title centred above an image that is loaded asynchronously. A preview supplies
 * three sample items and a no-op click handler.
 */
package com.dorvano.moov.tutorial.impl.presentation.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.TextButton
import com.dorvano.moov.tutorial.impl.R
import com.dorvano.moov.tutorial.impl.domain.model.MoovTutorialItemUiModel
import com.dorvano.moov.tutorial.impl.domain.model.MoovTutorialUiModel

/**
 * The caller decides what tapping the button does through onOkClick, and this screen keeps no
 * state of its own.
 */
@Composable
fun TutorialScreen(
    model: MoovTutorialUiModel?,
    onOkClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AtlasTheme.colors.background)
            .padding(horizontal = AtlasTheme.spacing.medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // With weight(1f), the item column takes whatever height is left after the button is
        // measured, which keeps the button pinned at the bottom. Without a list, the button sits
        // directly below the top edge.
        model?.items?.let { items ->
            Column(
                modifier = Modifier.weight(1f).fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) { items.forEach { TutorialItem(it) } }
        }
        TextButton(
            text = stringResource(R.string.onboarding_tutorial_button),
            onClick = onOkClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = AtlasTheme.spacing.medium)
                .align(Alignment.CenterHorizontally)
        )
    }
}

/**
 * Each item gets medium padding on every side, on top of the screen's horizontal padding, so
 * neighbouring items are visually separated.
 */
@Composable
fun TutorialItem(model: MoovTutorialItemUiModel) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(AtlasTheme.spacing.medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // copy() keeps the rest of the body style and changes only the weight to bold.
        Text(
            text = model.title,
            color = AtlasTheme.colors.textPrimary,
            style = AtlasTheme.typography.body.copy(
                fontWeight = FontWeight.Bold
            )
        )
        // A null contentDescription marks the image as decorative for accessibility. Crop scales
        // the image to cover the full-width, 160dp box and trims whatever overflows.
        AsyncImage(
            model = model.imageUrl,
            contentDescription = null,
            modifier = Modifier.fillMaxWidth().height(160.dp),
            contentScale = ContentScale.Crop
        )
    }
}

@Preview
@Composable
private fun TutorialScreenPreview(){
    // The trailing empty lambda is passed as onOkClick, so taps in the preview do nothing.
    TutorialScreen(
        model = MoovTutorialUiModel(
            items = listOf(
                MoovTutorialItemUiModel(
                    imageUrl = "",
                    title = "Choose any nearby vehicle"
                ),
                MoovTutorialItemUiModel(
                    imageUrl = "",
                    title = "Drive as much as you need"
                ),
                MoovTutorialItemUiModel(
                    imageUrl = "",
                    title = "Drop off whereever you want"
                )
            )
        )
    ) {

    }
}
