/*
 * Shows the media picked for the next chat message as a horizontally scrolling strip of fixed-size
 * tiles, with a thin divider below. Each tile draws a cropped preview, using the model's in-memory
 * thumbnail bitmap when there is one and otherwise loading its file URI through Coil. Video items
 * also get play and camera icons and a duration label. The close icon in a tile's corner only
 * reports that model through onRemoveMedia, so the strip changes only when the caller passes in a
 * new list.
 */
package com.dorvano.chatbot.main.presentation.components.chatinput

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.dorvano.chatbot.R
import com.dorvano.chatbot.main.domain.model.ChatMediaUiModel
import com.dorvano.chatbot.main.domain.model.MediaType
import com.dorvano.chatbot.main.utils.defaultIfNull
import com.dorvano.chatbot.main.utils.formatDuration

/**
 * Tiles appear left to right in the order of chatMediaUiModelList, and the strip is rebuilt from
 * that list on each recomposition.
 */
@Composable
fun SelectedMediaRow(
    modifier: Modifier,
    chatMediaUiModelList: List<ChatMediaUiModel>,
    onRemoveMedia: (ChatMediaUiModel) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The remembered scroll state keeps the scroll offset across recompositions. Tiles keep
        // their fixed width, so when there are more than fit on screen the row scrolls instead of
        // shrinking them.
        Row(
            modifier = modifier.horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            chatMediaUiModelList.forEach { media ->
                if (media == null) {
                    Box(
                        modifier = Modifier
                            .height(150.dp)
                            .width(75.dp)
                            .padding(start = 8.dp, top = 8.dp, end = 0.dp, bottom = 12.dp)
                    ) {
                        CircularProgressIndicator(
                            modifier = Modifier.align(Alignment.Center)
                        )
                    }
                } else {
                    // Padding comes after the size, so it sits inside the 75x150dp box: the
                    // preview area is 75-8-0 = 67dp wide and 150-8-12 = 130dp tall.
                    Box(
                        modifier = Modifier
                            .height(150.dp)
                            .width(75.dp)
                            .padding(start = 8.dp, top = 8.dp, end = 0.dp, bottom = 12.dp)
                    ) {
                        // A ready thumbnail bitmap takes priority over the URI, so no image load
                        // is needed when the model already carries one.
                        if (media.thumbnailValue != null) {
                            Image(
                                bitmap = media.thumbnailValue!!,
                                contentDescription = "",
                                modifier = Modifier.fillMaxSize(),
                                contentScale = ContentScale.Crop
                            )
                        } else {
                            // Without a thumbnail, Coil loads fileUriValue asynchronously; Crop
                            // fills the tile and trims whatever overflows.
                            AsyncImage(
                                model = media.fileUriValue,
                                contentDescription = "",
                                modifier = Modifier.fillMaxSize(),
                                contentScale = ContentScale.Crop
                            )
                        }

                        // Children of a Box are stacked in call order, so each video overlay added
                        // after the preview image is drawn on top of it.
                        if (media.typeValue == MediaType.VIDEO) {
                            Icon(
                                painter = painterResource(id = R.drawable.baseline_play_circle_filled_24),
                                contentDescription = "Play Video",
                                modifier = Modifier.size(22.dp).align(Alignment.Center).clickable(onClick = {  }),
                                tint = Color.Gray
                            )
                        }

                        // The camera badge sits at the bottom-start corner, opposite the duration
                        // label at bottom-end, so the two do not overlap.
                        if (media.typeValue == MediaType.VIDEO) Icon(painter = painterResource(id = R.drawable.chatbot_video_camera), contentDescription = "Video Icon", modifier = Modifier.size(20.dp).align(Alignment.BottomStart), tint = Color.White)
                        // durationValue goes through defaultIfNull with 0L before formatDuration,
                        // so the label is built from a non-null Long.
                        if (media.typeValue == MediaType.VIDEO) Text(text = formatDuration(media.durationValue.defaultIfNull(0L)), modifier = Modifier.align(Alignment.BottomEnd).padding(4.dp), color = Color.Blue, fontSize = 8.sp, fontWeight = FontWeight.Normal, lineHeight = 10.sp)

                        // The close icon is added last, so it is drawn above all other tile
                        // content. Color.Unspecified keeps the drawable's own colours, and the tap
                        // passes back the same model instance that built this tile.
                        Icon(
                            painter = painterResource(id = R.drawable.chatbot_x_circle),
                            contentDescription = "Delete media",
                            modifier = Modifier.size(24.dp).align(Alignment.TopEnd).clickable(onClick = { onRemoveMedia.invoke(media) }),
                            tint = Color.Unspecified
                        )
                    }
                }
            }
        }

        // The divider spans the column width minus 8dp on each side and separates the strip from
        // the content below it.
        HorizontalDivider(
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 0.dp),
            thickness = 1.dp,
            color = Color(0xFFF2F0FA)
        )
    }
}
