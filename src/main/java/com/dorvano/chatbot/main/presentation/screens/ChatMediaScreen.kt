/*
 * Shows a list of chat media, with a header holding a title and a back button, and opens a viewer
 * for whichever item the user taps. A single remembered selection state links the list and the
 * viewer: each tile's click handler stores its item, and while the selection is non-null the
 * viewer is drawn above the header. The viewer's dismiss callback clears the selection, which
 * hides it again.
 */
package com.dorvano.chatbot.main.presentation.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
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

/**
 * The caller supplies the list and handles back navigation through onTapBack. The screen only
 * keeps track of which item is open.
 */
@Composable
fun ChatMediaScreen(mediaList: List<ChatMediaUiModel>, onTapBack: () -> Unit) {
    // The selection survives recomposition but not configuration changes, because remember is used
    // rather than rememberSaveable. A null selection means no viewer is shown.
    var selectedMedia by remember { mutableStateOf<ChatMediaUiModel?>(null) }
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The viewer is the first child of the Column, so it sits above the header instead of
        // covering the screen on its own. Its trailing lambda resets the selection to null, which
        // closes it.
        selectedMedia?.let {
            MediaViewerScreen(it) { selectedMedia = null }
        }
        // The Box is 44dp tall. The title is centered in it and the back button is aligned to the
        // start, so the two overlap the same row without pushing each other.
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .fillMaxWidth()
                .height(44.dp)
                .padding(horizontal = 12.dp, vertical = 0.dp)
        ) {
            Text(
                "Gönderilenler",
                color = Color(0xFF5D3EBC),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 22.sp,
                modifier = Modifier.align(Alignment.Center)
            )

            // Taps go straight to the caller's onTapBack. This screen does not change its own
            // state when back is pressed.
            IconButton(
                onClick = onTapBack,
                modifier = Modifier
                    .size(28.dp)
                    .align(Alignment.CenterStart),
                colors = IconButtonDefaults.iconButtonColors(
                    contentColor = Color(0xFF697488),
                    containerColor = Color(0xFFF5F5F5)
                )
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.chatbot_arrow_left),
                    contentDescription = "",
                    modifier = Modifier
                        .size(12.dp)
                        .align(alignment = Alignment.Center)
                )
            }
        }
        // The list fills the remaining height under the header.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
        ) {
            // Keys combine position and type, for example "0 / IMAGE" or "1 / VIDEO". The index
            // makes every key unique even when types repeat. Because the key depends on position,
            // inserting an item shifts the keys of every item after it.
            itemsIndexed(
                mediaList,
                key = { index, item -> "$index / ${item.typeValue}" }) { index, item ->
                Box(
                    contentAlignment = Alignment.TopStart,
                    modifier = Modifier
                        .weight(0.7f)
                        .padding(bottom = 2.dp)
                ) {
                    // Types other than VIDEO and IMAGE fall to the empty else branch and render an
                    // empty tile.
                    when (item.typeValue) {
                        MediaType.VIDEO -> {
                            // When there is no thumbnail, a new 100×100 ImageBitmap is passed as
                            // the default value. It is cropped to fill the tile over a light gray
                            // background.
                            Image(
                                bitmap = item.thumbnailValue.defaultIfNull(
                                    ImageBitmap(
                                        100,
                                        100
                                    )
                                ),
                                contentDescription = "",
                                contentScale = ContentScale.Crop,
                                modifier = Modifier
                                    .fillMaxSize()
                                    .clickable {
                                        selectedMedia = item
                                    }.background(Color.LightGray),
                            )
                            // The play icon has its own click handler. Without it, taps on the
                            // centered 60dp icon would not reach the image beneath, so both set
                            // the same selection.
                            Icon(
                                painter = painterResource(id = R.drawable.baseline_play_circle_filled_24),
                                contentDescription = "Play Video",
                                modifier = Modifier
                                    .size(60.dp)
                                    .align(Alignment.Center)
                                    .clickable {
                                        selectedMedia = item
                                    },
                                tint = Color.White
                            )
                        }

                        MediaType.IMAGE -> {
                            // The display URL is tried first, and the local file URI is passed as
                            // the default when that URL is null. Coil loads whichever one results.
                            AsyncImage(
                                model = item.displayUrlValue.defaultIfNull(item.fileUriValue),
                                contentDescription = "",
                                contentScale = ContentScale.Crop,
                                modifier = Modifier
                                    .fillMaxSize()
                                    .clickable {
                                        selectedMedia = item
                                    },
                            )
                        }

                        else -> {}
                    }
                }
            }
        }

    }
}
