/*
 * Shows a modal tooltip that repeats a coupon card at a given screen position over a dimmed
 * full-screen backdrop, with an explanation card under it. The caller passes the coupon data, an
 * anchor offset in pixels, optional title, description and video URL, and one onDismiss callback.
 * Every way of closing the tooltip calls onDismiss: a dialog dismiss request, a tap on the
 * backdrop, or the close icon. When a non-blank video URL is given, the explanation card also
 * holds a video that starts playing once it is ready.
 */
package com.dorvano.market.feature.promoverse.component.coupon

import android.net.Uri
import android.widget.VideoView
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layout
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.icon.Icons
import com.dorvano.atlas.ui.icon.cancel
import com.dorvano.market.feature.promoverse.model.CouponsData
import kotlin.math.roundToInt

/**
 * Reports dismissal through onDismiss only. The dialog is shown for as long as the caller keeps
 * this composable in composition, so the caller must remove it when onDismiss fires.
 */
@Composable
fun CouponTooltipDialog(
    data: CouponsData,
    offset: Offset?,
    title: String?,
    description: String?,
    videoUrl: String?,
    onDismiss: () -> Unit
) {
    // Turning off the platform default width lets the backdrop span the whole window width.
    // Turning off decorFitsSystemWindows lets it draw under the system bars, so the anchor offset
    // is measured against the full window.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
            decorFitsSystemWindows = false
        )
    ) {
        // The backdrop's click handler also gets taps on inner areas that do not handle clicks
        // themselves, such as the explanation card's padding and text, so those taps dismiss the
        // tooltip too.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(AtlasTheme.colors.background.copy(alpha = 0.5f))
                .clickable { onDismiss() }
        ) {
            // The custom layout measures the column with the incoming constraints and reports the
            // column's own size. Only the placement is shifted, so the column keeps its natural
            // size.
            Column(
                modifier = Modifier
                    // Places the content at the given anchor offset, 80px above it
                    .layout { measurable, constraints ->
                        val placeable = measurable.measure(constraints)
                        // Example: an offset of (120.4, 300.6) rounds to x 120 and y 301, then the
                        // column is placed at (120, 221). A null offset places it at (0, -80).
                        layout(placeable.width, placeable.height) {
                            // placeRelative mirrors the x position in right-to-left layouts, so
                            // the horizontal anchor applies from the other edge there.
                            placeable.placeRelative(
                                x = (offset?.x?.roundToInt() ?: 0),
                                y = (offset?.y?.roundToInt() ?: 0) - 80
                            )
                        }
                    }
            ) {
                // The coupon card is passed false and callbacks that do nothing, so taps on its
                // actions here have no effect.
                CouponsContent(
                    data,
                    false,
                    {},
                    {},
                    { _, _ -> },
                    modifier = Modifier.fillMaxWidth()
                )

                Spacer(
                    modifier = Modifier
                        .height(AtlasTheme.spacing.large)
                )

                // The padding is applied before and after the background, so the outer padding
                // insets the card from the screen edges and the inner padding spaces its content.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = AtlasTheme.spacing.medium)
                        .background(
                            color = AtlasTheme.colors.surface,
                            shape = RoundedCornerShape(AtlasTheme.radius.medium)
                        )
                        .padding(AtlasTheme.spacing.large)

                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth(),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The title and close icon share one full-width box, so the title stays
                        // centred no matter how wide the icon is.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                        ) {
                            Text(
                                text = title.toString(),
                                modifier = Modifier.align(Alignment.Center),
                                color = AtlasTheme.colors.textPrimary,
                                style = AtlasTheme.typography.title
                            )
                            // The icon box is nudged 4dp right and 4dp up, toward the card's inner
                            // padding corner. The indication is null, so a tap shows no ripple.
                            Box(
                                modifier = Modifier
                                    .align(Alignment.TopEnd)
                                    .offset(x = 4.dp, y = -4.dp)
                                    .size(24.dp)
                                    .clickable(
                                        interactionSource = remember { MutableInteractionSource() },
                                        indication = null,
                                        onClick = onDismiss
                                    )
                            ) {
                                Icon(
                                    modifier = Modifier.fillMaxSize(),
                                    tint = AtlasTheme.colors.textPrimary,
                                    imageVector = Icons.Solid.cancel,
                                    contentDescription = null
                                )
                            }
                        }

                        Spacer(
                            modifier = Modifier
                                .height(AtlasTheme.spacing.small)
                        )

                        Text(
                            text = description.toString(),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = AtlasTheme.spacing.medium),
                            color = AtlasTheme.colors.textSecondary,
                            style = AtlasTheme.typography.body,
                            textAlign = TextAlign.Center
                        )

                        Spacer(
                            modifier = Modifier
                                .height(AtlasTheme.spacing.small)
                        )

                        // Only a URL that is non-null and contains non-whitespace characters adds
                        // the video box. Otherwise the card ends with the spacer above.
                        if (!videoUrl.isNullOrBlank()) {
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(160.dp)
                                    .background(
                                        color = Color(0xFFE8E8E8),
                                        shape = RoundedCornerShape(AtlasTheme.radius.medium)
                                    )
                                    .clip(RoundedCornerShape(AtlasTheme.radius.medium))
                            ) {
                                // The factory runs once when the view is created and there is no
                                // update block, so a later change to videoUrl does not reload the
                                // view.
                                AndroidView(
                                    modifier = Modifier
                                        .fillMaxSize(),
                                    factory = { context ->
                                        VideoView(context).apply {
                                            setVideoURI(Uri.parse(videoUrl))
                                            // The listener turns looping off on the prepared
                                            // player, so the clip plays once.
                                            setOnPreparedListener { mp ->
                                                mp.isLooping = false
                                                // start() belongs to the VideoView receiver of
                                                // apply, not to the MediaPlayer. It is called only
                                                // after preparation completes, so playback does not
                                                // begin before the source is ready.
                                                start()
                                            }
                                        }
                                    }
                                )
                            }
                        }
                    }

                }
            }
        }
    }
}
