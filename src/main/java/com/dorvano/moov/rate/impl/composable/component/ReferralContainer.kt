package com.dorvano.moov.rate.impl.composable.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage

import com.dorvano.atlas.AtlasTheme
import com.dorvano.moov.rate.impl.domain.model.MoovReferralScoreDetailUIModel
import com.dorvano.moov.referafriend.composable.component.ShareSection

/**
 * Displays the referral-specific content: image, title, description, and share section.
 *
 * @param model The referral score detail UI model containing the content to display.
 * @param onShareClick Callback invoked when the share button is clicked.
 * @param onCopyClick Callback invoked when the copy button is clicked, providing the voucher code.
 * @param modifier Optional modifier for the container.
 * @param imageWidth Minimum width and height for the image.
 * @param imageHeight Maximum width and height for the image.
 */
@Composable
internal fun ReferralContainer(
    model: MoovReferralScoreDetailUIModel,
    onShareClick: () -> Unit,
    onCopyClick: (String) -> Unit,
    modifier: Modifier = Modifier,
    imageWidth: Dp = 120.dp,
    imageHeight: Dp = 160.dp,
) {
    // Children are centred as blocks. Only the description also centres its lines, so a title that
    // wraps keeps start-aligned lines inside its centred block.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Image
        if (!model.imageUrl.isNullOrEmpty()) {
            // The size is bounded between an imageWidth square and an imageHeight square. With the
            // defaults the image is never smaller than 120x120 dp or larger than 160x160 dp, so
            // space is held even before the image has a size.
            AsyncImage(
                model = model.imageUrl,
                contentDescription = null,
                modifier = Modifier.sizeIn(
                    minWidth = imageWidth,
                    minHeight = imageWidth,
                    maxWidth = imageHeight,
                    maxHeight = imageHeight,
                ),
            )
        }

        // Title
        val titleText = model.titleText
        // Each section is skipped when its text is empty, and its top padding is skipped with it,
        // so a hidden section leaves no gap.
        if (titleText.isNotEmpty()) {
            Text(
                text = titleText,
                modifier = Modifier.padding(top = 10.dp),
                color = AtlasTheme.colors.titleText,
                style = AtlasTheme.typography.title,
            )
        }

        // Description
        val descriptionText = model.descriptionText
        if (descriptionText.isNotEmpty()) {
            Text(
                text = descriptionText,
                modifier = Modifier.padding(top = 8.dp),
                color = AtlasTheme.colors.bodyText,
                style = AtlasTheme.typography.body,
                textAlign = TextAlign.Center,
            )
        }

        // Share Section
        if (model.voucherCode.isNotEmpty()) {
            // Without a voucher code, the share section is not composed and onShareClick and
            // onCopyClick can never fire.
            ShareSection(
                voucherCode = model.voucherCode,
                onShareClick = onShareClick,
                onCopyClick = onCopyClick,
                modifier = Modifier.padding(top = 16.dp),
            )
        }
    }
}

@Preview
@Composable
private fun ReferralContainerPreview(
    @PreviewParameter(ReferralContainerPreviewProvider::class) model: MoovReferralScoreDetailUIModel,
) {
    // Callbacks do nothing here, so the preview shows layout only.
    ReferralContainer(
        model = model,
        onShareClick = { },
        onCopyClick = { },
    )
}
