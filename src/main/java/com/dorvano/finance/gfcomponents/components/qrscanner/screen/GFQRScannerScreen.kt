/*
 * Builds a full-screen QR scanner from a back-camera preview, a dimming overlay with a clear
 * rounded window, a toolbar and two centered text lines, all stacked in one ConstraintLayout.
 * Children are drawn in the order they are declared, so the preview sits at the bottom, the
 * overlay covers it, and the toolbar and texts are drawn on top. Camera frames go to
 * QrCodeAnalyzer on the caller's executor, and each result it reports triggers haptic feedback and
 * then onQrScanned. drawClipLayout does the overlay's pixel work, and TransparentClipLayout feeds
 * it sizes converted from dp.
 */
package com.dorvano.finance.gfcomponents.components.qrscanner.screen

import android.annotation.SuppressLint
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.asBold
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.components.gfhtmltext.GFHtmlText
import com.dorvano.finance.gfcomponents.components.qrscanner.QrCodeAnalyzer
import com.dorvano.finance.gfcomponents.components.toolbar.renderToolbar
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel
import java.util.concurrent.ExecutorService

/**
 * The caller must supply a ProcessCameraProvider that has already been obtained. If
 * executorService is null, no analyzer is attached, so the preview still shows but no QR code is
 * ever reported.
 */
@SuppressLint("UnsafeOptInUsageError")
@Composable
fun GFQRScannerScreen(
    modifier: Modifier = Modifier,
    toolbarTitle: TextWrapper? = null,
    title: TextWrapper? = null,
    subtitle: TextWrapper? = null,
    executorService: ExecutorService? = null,
    cameraProvider: ProcessCameraProvider,
    onQrScanned: ((String) -> Unit)? = null,
    onBack: (() -> Unit)? = null
) {

    //region Dependencies
    val haptic = LocalHapticFeedback.current
    // The camera is bound to this owner, so it starts and stops with that owner's lifecycle rather
    // than with this composable.
    val lifecycleOwner = LocalLifecycleOwner.current
    //endregion

    //region UI
    ConstraintLayout(modifier = modifier.fillMaxSize()) {
        // Declaration order below sets the drawing order, so the overlay must come after the
        // preview to cover it.
        val (toolbar, preview, scannerTitle, scannerSubtitle, transparentOverlay) = createRefs()

        // AndroidView calls the factory only once, when the view is created, so the camera is
        // bound once. Later changes to executorService, onQrScanned or cameraProvider are not
        // picked up.
        AndroidView(
            factory = { context ->
                PreviewView(context).also { previewView ->
                    val previewUseCase = Preview.Builder().build()
                    val cameraSelector = CameraSelector.Builder()
                        .requireLensFacing(CameraSelector.LENS_FACING_BACK)
                        .build()

                    // Sends the preview frames to the PreviewView's surface so they appear on
                    // screen.
                    previewUseCase.setSurfaceProvider(previewView.surfaceProvider)
                    // With keep-only-latest and a queue depth of 1, frames that arrive while the
                    // analyzer is busy are dropped, so each analysis runs on the newest frame.
                    val imageAnalysis = ImageAnalysis.Builder().setBackpressureStrategy(
                        ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST
                    ).setImageQueueDepth(1).build()
                    // apply makes the executor the receiver, which is why this is passed as the
                    // analyzer's executor.
                    executorService?.apply {
                        imageAnalysis.setAnalyzer(
                            this,
                            QrCodeAnalyzer { result ->
                                haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                                // Haptic feedback comes first, then the decoded text is handed to
                                // the caller.
                                onQrScanned?.invoke(result)
                            }
                        )
                    }

                    // If binding fails, the exception is logged and the PreviewView is still
                    // returned, so the screen renders with an empty preview.
                    try {
                        cameraProvider.bindToLifecycle(
                            lifecycleOwner,
                            cameraSelector,
                            previewUseCase,
                            imageAnalysis
                        )
                    } catch (illegalStateException: Exception) {
                        GFLogger.baseLog(GFLogLevel.E, illegalStateException, message = null)
                    }
                }
            },
            modifier = Modifier
                .fillMaxSize()
                .constrainAs(preview) {
                    // All four edges are linked to the parent so the preview fills the whole
                    // screen under the other views.
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                }
        )

        // Cuts a 260 by 260 dp window whose top edge is 260 dp below the top of the overlay,
        // centered horizontally.
        TransparentClipLayout(
            frameWidth = Spacing.spacing260,
            frameHeight = Spacing.spacing260,
            topOffset = Spacing.spacing260,
            modifier = Modifier
                .fillMaxSize()
                .constrainAs(transparentOverlay) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                }
        )

        // Pinned to the top with status bar padding so its content sits below the status bar.
        renderToolbar(
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(toolbar) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            text = toolbarTitle,
            textColor = GFComposeColor.contentColor,
            backgroundColor = GFComposeColor.backgroundColor,
            buttonResId = R.drawable.gf_ic_toolbar_back,
            onButtonClick = { onBack?.invoke() },
            applyStatusBarPadding = true
        )

        GFHtmlText(
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(scannerTitle) {
                    // Placed at a fixed 80 dp from the parent top, not linked to the toolbar, so
                    // its position does not depend on the toolbar's height.
                    top.linkTo(parent.top, Spacing.spacing80)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            text = title,
            style = typography.body1.copy(textAlign = TextAlign.Center, color = GFComposeColor.contentColor)
        )

        GFHtmlText(
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(scannerSubtitle) {
                    // Linked to the title's bottom, so the subtitle moves down when the title
                    // wraps onto more lines.
                    top.linkTo(scannerTitle.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            text = subtitle,
            style = typography.body1.asBold().copy(textAlign = TextAlign.Center, color = GFComposeColor.contentColor)
        )
    }
}

//endregion

//region Private Helpers
/**
 * Draws a scrim with a transparent rounded-rectangle cutout for a QR code scanner overlay.
 *
 * @param frameWidth Width of the clear cutout rectangle.
 * @param topOffset Vertical distance from the top where the rectangle starts.
 * @param frameHeight Height of the clear cutout rectangle.
 * @param drawScope Drawing scope for rendering the overlay.
 */
private fun drawClipLayout(
    frameWidth: Float,
    topOffset: Float,
    frameHeight: Float,
    drawScope: DrawScope
) {

    // Only the width is read because the window is centered horizontally, while its vertical
    // position comes from topOffset.
    val canvasWidth = drawScope.size.width
    val nativeCanvas: android.graphics.Canvas = drawScope.drawContext.canvas.nativeCanvas

    // The offscreen layer makes BlendMode.Clear erase only the scrim drawn inside it, and
    // restoreToCount then composites the layer with its hole onto the canvas.
    val checkpoint = nativeCanvas.saveLayer(null, null)
    drawScope.drawRect(color = GFComposeColor.scrimColor)
    // Example: with a canvas 1080 px wide and a 780 px frame, the left edge is (1080 - 780) / 2 =
    // 150. The color is ignored because Clear sets those pixels to transparent.
    drawScope.drawRoundRect(
        color = GFComposeColor.backgroundColor,
        topLeft = Offset((canvasWidth - frameWidth) / 2, topOffset),
        size = Size(frameWidth, frameHeight),
        cornerRadius = CornerRadius(30f, 30f),
        blendMode = BlendMode.Clear
    )
    // Restoring to the saved count also undoes any saves made after the checkpoint.
    nativeCanvas.restoreToCount(checkpoint)
}
//endregion

//region Components
@Composable
private fun TransparentClipLayout(
    modifier: Modifier = Modifier,
    frameWidth: Dp,
    frameHeight: Dp,
    topOffset: Dp
) {
    // Sizes are converted with the current density. For example, 260 dp at density 3 gives 780 px.
    val density = LocalDensity.current
    val frameWidthPx = with(density) { frameWidth.toPx() }
    val frameHeightPx = with(density) { frameHeight.toPx() }
    val topOffsetPx = with(density) { topOffset.toPx() }

    Canvas(modifier = modifier) {
        drawClipLayout(frameWidthPx, topOffsetPx, frameHeightPx, this)
    }
}
//endregion
