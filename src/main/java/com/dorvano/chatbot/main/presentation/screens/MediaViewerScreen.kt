/*
 * Shows one chat media item full screen inside a dialog. A video plays in a platform VideoView;
 * otherwise a ready thumbnail bitmap, or an image loaded from a URL or file URI, is cropped to
 * fill the screen. Dragging the video down moves it with an animated offset and fades the black
 * backdrop, and releasing past 300 dismisses it. The close button, back press, outside taps and a
 * long drag all call onDismiss, since nothing here removes the dialog itself.
 */
package com.dorvano.chatbot.main.presentation.screens

import android.net.Uri
import android.widget.MediaController
import android.widget.VideoView
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandIn
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import coil.compose.AsyncImage
import com.dorvano.chatbot.main.domain.model.ChatMediaUiModel
import com.dorvano.chatbot.main.domain.model.MediaType
import com.dorvano.chatbot.main.utils.defaultIfNull

@Composable
fun MediaViewerScreen(
    data: ChatMediaUiModel,
    onDismiss: () -> Unit
) {
    val thumbnail = data.thumbnailValue

    // Running drag total. Each move adds 70% of the pointer delta, so 100 px of finger travel adds
    // 70.
    var dragOffset by remember { mutableStateOf(0f) }

    // The raw number is reused as dp, so a total of 70 places the video 70.dp lower. The animation
    // makes the reset to 0 glide back instead of jumping.
    val animatedOffset by animateDpAsState(targetValue = dragOffset.dp)

    // Background fades while the video is dragged; past the dismiss threshold it stays at a fixed fade.
    val alpha = remember(dragOffset) {
        // Worked values: a total of 200 gives alpha 0.8, and anything above 300 gives 0.7. An
        // upward drag makes the total negative, which the lower bound clamps to 0, so alpha stays
        // 1.
        1f - if (dragOffset > 300f) 0.3f.coerceIn(0f, 1f) else (dragOffset / 1000f).coerceIn(0f, 1f)
    }

    // Clears the drag total when the screen leaves composition.
    DisposableEffect(Unit) {
        onDispose { dragOffset = 0f }
    }

    // Because visible is always true, only the enter transition ever runs. Content fades in over
    // 300 ms while growing from zero size at the bottom-right corner over 500 ms.
    AnimatedVisibility(
        visible = true,
        enter = fadeIn(animationSpec = tween(durationMillis = 300)) +
                expandIn(
                    animationSpec = tween(500),
                    expandFrom = Alignment.BottomEnd,
                    initialSize = { IntSize.Zero }
                )
    ) {
        // Turning off the platform default width lets the Box cover the whole window instead of a
        // narrow dialog.
        Dialog(
            onDismissRequest = { onDismiss() },
            properties = DialogProperties(
                dismissOnBackPress = true,
                dismissOnClickOutside = true,
                usePlatformDefaultWidth = false
            )
        ) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Black.copy(alpha = alpha))
            ) {
                if (data.typeValue == MediaType.VIDEO) {
                    // Prefers the display URL and falls back to the file URI. The chosen value is
                    // turned into a string and parsed, so either type works if its text is a URI.
                    val videoUri = data.displayUrlValue ?: data.fileUriValue

                    AndroidView(
                        factory = { ctx ->
                            VideoView(ctx).apply {
                                // This is set inside factory, which runs once when the view is
                                // created, so a later change to data does not reload the video.
                                setVideoURI(Uri.parse(videoUri.toString()))
                                val mediaController = MediaController(ctx)
                                mediaController.setAnchorView(this)
                                setMediaController(mediaController)
                                // Playback starts as soon as the media is prepared, and the
                                // controls are hidden when it ends.
                                setOnPreparedListener { mp -> mp.start() }
                                setOnCompletionListener { mediaController.hide() }
                            }
                        },
                        modifier = Modifier
                            .fillMaxSize()
                            .align(Alignment.Center)
                            .offset(y = animatedOffset)
                            .pointerInput(Unit) {
                                // Only the video handles drags; images have no swipe-to-dismiss.
                                // On release, a total above 300 dismisses, and anything else
                                // resets it to 0.
                                detectVerticalDragGestures(
                                    onVerticalDrag = { change, dragAmount ->
                                        dragOffset += dragAmount * 0.7f
                                        change.consume()
                                    },
                                    onDragEnd = {
                                        if (dragOffset > 300f) onDismiss()
                                        else {
                                            dragOffset = 0f
                                        }
                                    }
                                )
                            }
                    )

                } else if (thumbnail != null) {
                    // The thumbnail is checked before the URLs, so a bitmap wins even when a URL
                    // exists.
                    Image(
                        bitmap = thumbnail,
                        contentDescription = "",
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop
                    )
                } else if (data.displayUrlValue != null || data.fileUriValue != null) {
                    // This branch is reached only when at least one source is non-null. With
                    // neither, only the close button shows.
                    AsyncImage(
                        model = data.displayUrlValue.defaultIfNull(data.fileUriValue),
                        contentDescription = "",
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop
                    )
                }

                // Declared after the media, so it draws on top and stays tappable over a
                // full-screen image or video.
                IconButton(
                    onClick = { onDismiss() },
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(12.dp),
                    colors = IconButtonDefaults.iconButtonColors(
                        containerColor = Color(0x33000000),
                        contentColor = Color.White
                    )
                ) {
                    Icon(
                        imageVector = Icons.Default.Close,
                        contentDescription = ""
                    )
                }
            }
        }
    }
}
