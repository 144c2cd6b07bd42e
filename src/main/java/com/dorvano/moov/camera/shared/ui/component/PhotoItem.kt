/*
 * Renders a fixed-size photo tile whose look follows a MoovPhotoUploadState, plus a separate
 * image-and-label block. PhotoItem builds one clipped, clickable square. It adds a dashed outline
 * only while Idle, loads the photo for any other state, and offers deletion once an upload has
 * ended. A centered indicator then paints over everything. PhotoStateIndicator maps each state to
 * a check icon, spinner, fail icon or caller-supplied idle slot. PhotoItemContent dims and
 * enlarges its content while Idle.
 */
package com.dorvano.moov.camera.shared.ui.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.icon.FilledCheck
import com.dorvano.atlas.ui.icon.Icons
import com.dorvano.atlas.ui.icon.solid.Plus
import com.dorvano.moov.camera.shared.R
import com.dorvano.moov.camera.shared.domain.model.ImageType
import com.dorvano.moov.camera.shared.domain.model.MoovPhotoUploadState
import com.dorvano.moov.camera.shared.domain.model.PhotoUiState
import com.dorvano.moov.camera.shared.ui.vector.CameraIcons
import com.dorvano.moov.camera.shared.ui.vector.UploadFail
import com.dorvano.moov.core.ext.noIndicationClickable

/**
 * Box children paint in order, so the photo is covered by the delete button and the centered
 * indicator; taps anywhere on the tile go to onClick.
 */
@Composable
fun PhotoItem(
    uiState: PhotoUiState,
    onClick: () -> Unit,
    onDeleteClick: () -> Unit,
    modifier: Modifier = Modifier,
    idleContent: @Composable () -> Unit = { DefaultIdleContent() }
) {
    // The caller's modifier runs first, then the 100.dp size, then the rounded clip, which also
    // crops every later drawing, including the dashed stroke's outer half.
    val baseModifier = modifier
        .size(100.dp)
        .clip(RoundedCornerShape(AtlasTheme.radius.medium))
        .noIndicationClickable(onClick)

    // The border marks an empty slot, so it is only drawn when no photo is shown.
    val conditionalModifier = if (uiState.state == MoovPhotoUploadState.Idle) {
        baseModifier.dashedBorder(color = AtlasTheme.colors.borderDefault)
    } else baseModifier

    Box(
        modifier = conditionalModifier
    ) {
        if (uiState.state != MoovPhotoUploadState.Idle) {
            // matchParentSize fills the tile without changing its measured size, and Crop fills
            // the square by trimming overflow.
            AsyncImage(
                model = uiState.imagePath,
                contentDescription = null,
                modifier = Modifier.matchParentSize(),
                contentScale = ContentScale.Crop
            )
        }

        // Only finished uploads, successful or failed, can be deleted; Loading and Idle tiles show
        // no delete control.
        if (uiState.state in setOf(MoovPhotoUploadState.Success, MoovPhotoUploadState.Fail)) {
            DeleteButton(
                onClick = onDeleteClick,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(AtlasTheme.spacing.small)
            )
        }

        PhotoStateIndicator(
            state = uiState.state,
            modifier = Modifier.align(Alignment.Center),
            idleContent = idleContent
        )
    }
}

@Composable
private fun DefaultIdleContent() {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            imageVector = Icons.Solid.Plus,
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = AtlasTheme.colors.contentDefault,
        )
        Text(
            text = stringResource(R.string.photoItemIdleLabel),
            color = AtlasTheme.colors.contentDefault,
            style = AtlasTheme.typography.labelMedium,
        )
    }
}

@Composable
private fun PhotoStateIndicator(
    state: MoovPhotoUploadState,
    modifier: Modifier = Modifier,
    idleContent: @Composable () -> Unit
) {
    // Every branch receives the same modifier, so the Center alignment from PhotoItem applies to
    // each indicator.
    when (state) {
        MoovPhotoUploadState.Success -> Icon(
            imageVector = Icons.Solid.FilledCheck,
            contentDescription = null,
            modifier = modifier,
            tint = AtlasTheme.colors.success.copy(alpha = 0.9f)
        )

        MoovPhotoUploadState.Loading -> CircularProgressIndicator(
            modifier = modifier.size(24.dp),
            color = AtlasTheme.colors.progress
        )

        // Color.Unspecified keeps the vector's own colors rather than tinting it.
        MoovPhotoUploadState.Fail -> Icon(
            imageVector = CameraIcons.UploadFail,
            contentDescription = null,
            modifier = modifier,
            tint = Color.Unspecified
        )

        MoovPhotoUploadState.Idle -> {
            // Wrapping the slot in a Box lets the centering modifier apply whatever the caller's
            // content emits.
            Box(modifier = modifier) {
                idleContent()
            }
        }
    }
}

/**
 * drawBehind paints under the node's content. Each Dp is turned into pixels with the current
 * density, so at density 2 the pattern is 24px dash, 16px gap, repeating every 40px.
 */
private fun Modifier.dashedBorder(
    color: Color,
    borderWidth: Dp = 4.dp,
    cornerRadius: Dp = 6.dp,
    dashWidth: Dp = 12.dp,
    dashGap: Dp = 8.dp,
): Modifier = this.drawBehind {
    val strokePx = borderWidth.toPx()
    val radiusPx = cornerRadius.toPx()
    val dash = dashWidth.toPx()
    val gap = dashGap.toPx()

    // Phase 0 starts the pattern with a full dash at the path's start.
    val effect = PathEffect.dashPathEffect(floatArrayOf(dash, gap), phase = 0f)
    val style = Stroke(width = strokePx, pathEffect = effect)

    // With no size or offset, the rectangle spans the whole drawing area; the stroke is centered
    // on that edge.
    drawRoundRect(
        color = color,
        cornerRadius = CornerRadius(radiusPx, radiusPx),
        style = style,
    )
}

@Composable
private fun DeleteButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    IconButton(
        onClick = onClick,
        modifier = modifier.size(24.dp)
    ) {
    }
}

@Composable
fun PhotoItemContent(
    iconUrl: String,
    text: String,
    imageType: ImageType?,
    uploadState: MoovPhotoUploadState,
    modifier: Modifier = Modifier
) {
    // While Idle the label is drawn at 85% opacity and the image at 105% scale, so a 100dp image
    // draws at 105dp and overflows its box, because scale leaves layout size unchanged.
    val alpha = if (uploadState == MoovPhotoUploadState.Idle) 0.85f else 1f
    val scale = if (uploadState == MoovPhotoUploadState.Idle) 1.05f else 1f
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        AsyncImage(
            model = iconUrl,
            contentDescription = text,
            modifier = Modifier
                .fillMaxSize()
                .scale(scale)
        )
        // The label is hidden for the default image type
        val damageValue = ImageType.default()
        // The check uses equals against whatever ImageType.default() returns, so any other value
        // shows the label.
        if (imageType != damageValue) {
            // Long labels wrap to at most two lines and end with an ellipsis.
            Text(
                text = text,
                modifier = Modifier.alpha(alpha),
                color = AtlasTheme.colors.contentDefault,
                style = AtlasTheme.typography.labelSmall,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }
    }
}
