/*
 * Draws one chat message made of attachments and optional text, as up to three stacked bubbles:
 * PDFs, other media, then text. AttachmentMessage splits the attachment list by type and gives
 * each group to AttachmentRow, which draws each item as a tile or PDF card and shows a "+N" tile
 * once there are more than three. Taps either open a local MediaViewerScreen, open the PDF, or
 * send the whole attachment list to onTapAttachment for the caller to handle. Upload progress
 * comes from each item's statusValue and shows as a spinner over images and PDF cards.
 */
package com.dorvano.chatbot.main.presentation.components.chatmessage

import android.net.Uri
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.dorvano.chatbot.R
import com.dorvano.chatbot.main.domain.model.AttachmentStatus
import com.dorvano.chatbot.main.domain.model.ChatContentUiModel
import com.dorvano.chatbot.main.domain.model.ChatMediaUiModel
import com.dorvano.chatbot.main.domain.model.MediaType
import com.dorvano.chatbot.main.presentation.screens.MediaViewerScreen
import com.dorvano.chatbot.main.utils.defaultIfNull
import com.dorvano.chatbot.main.utils.openPdf

@Composable
fun AttachmentMessage(
    modifier: Modifier,
    data: ChatContentUiModel.AttachmentMessageUiModel,
    isSent: Boolean,
    sentTime: String,
    isLast: Boolean,
    onTapAttachment: (List<ChatMediaUiModel>) -> Unit
) {
    // An empty attachment list draws nothing, so any text in data.text is not shown either.
    if (data.attachments.isEmpty()) return

    // Both filters keep the original order, so tiles and the later "+N" count follow the message's
    // own attachment order.
    val pdfAttachments = data.attachments.filter { it.typeValue == MediaType.PDF }
    val nonPdfAttachments = data.attachments.filter { it.typeValue != MediaType.PDF }

    Column(
        modifier = modifier.wrapContentWidth()
    ) {

        // PDF bubble (if any)
        if (pdfAttachments.isNotEmpty()) {
            MessageBubble(
                modifier = Modifier.fillMaxSize(),
                isSender = isSent,
                time = sentTime,
                showHeader = isLast,
                whiteBubble = isSent
            ) {
                // The tap callback sends data.attachments, the full list of all types, not just
                // this bubble's PDFs.
                AttachmentRow(pdfAttachments, isSent, onTapAttachment = { onTapAttachment(data.attachments) })
            }
        }

        // Non-PDF attachments (images/videos)
        if (nonPdfAttachments.isNotEmpty()) {
            MessageBubble(
                Modifier.fillMaxSize(),
                isSent,
                sentTime,
                showHeader = isLast,
                whiteBubble = isSent
            ) {
                // As with the PDF bubble, a tap passes every attachment, so the receiver sees
                // images, videos and PDFs together.
                AttachmentRow(nonPdfAttachments.toList(), isSent, onTapAttachment = { onTapAttachment(data.attachments) })
            }
        }

        // Text bubble (optional)
        if (data.text.isNotBlank()) {
            // This call passes !isSent in the place where the media bubbles pass isSent, so the
            // text bubble gets the opposite bubble style.
            MessageBubble(
                Modifier.fillMaxSize(),
                isSent,
                sentTime,
                isLast,
                !isSent
            ) {
                Text(text = data.text, modifier = Modifier.padding(12.dp))
            }
        }
    }
}


/**
 * Lays out one group of attachments in a row and owns the full-screen viewer state for that row.
 * Images, videos and PDFs each get their own tile, and the caller's onTapAttachment is used only
 * for multi-item image taps and the overflow tile.
 */
@Composable
fun AttachmentRow(
    attachments: List<ChatMediaUiModel>,
    isSent: Boolean,
    onTapAttachment: () -> Unit,
) {
    val context = LocalContext.current
    // Each row keeps its own selected media; while it is non-null the viewer is shown, and its
    // dismiss callback sets it back to null to close it.
    var selectedMedia by remember { mutableStateOf<ChatMediaUiModel?>(null) }

    // MEDIA VIEWER
    selectedMedia?.let { media ->
        MediaViewerScreen(media) { selectedMedia = null }
    }

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = if (isSent) Arrangement.Start else Arrangement.End
    ) {
        // Items draw in full when index < 2, or when the list has exactly 3 items; otherwise index
        // 2 becomes the overflow tile and later items draw nothing. With 3 items all three show;
        // with 5, items 0 and 1 show, then a "+3" tile.
        attachments.forEachIndexed { index, media ->
            if (index < 2 || attachments.size == 3) {
                when (media.typeValue) {

                    MediaType.IMAGE -> {
                        // Nothing more is drawn when the image has neither a local file nor a url
                        if (media.fileUriValue == null && media.displayUrlValue.isNullOrBlank()) return

                        // The spinner shows only while this image's status is UPLOADING.
                        MediaContainer(isLoading = media.statusValue == AttachmentStatus.UPLOADING) {
                            // The model is displayUrlValue, with fileUriValue passed to
                            // defaultIfNull as the fallback, so a remote url is preferred over the
                            // local file.
                            AsyncImage(
                                model = media.displayUrlValue.defaultIfNull(media.fileUriValue),
                                contentDescription = "",
                                modifier = Modifier
                                    .fillMaxSize()
                                    .clickable {
                                        // A lone image opens in the local viewer; in a row of
                                        // several, the tap goes to the caller with the full list
                                        // instead.
                                        if(attachments.size == 1){
                                            selectedMedia = media
                                        }else{
                                            onTapAttachment()
                                        }

                                    },
                                contentScale = ContentScale.Crop
                            )
                        }
                    }

                    MediaType.VIDEO -> {
                        // Nothing more is drawn when the video has neither a url nor a thumbnail
                        if (media.displayUrlValue.isNullOrBlank() && media.thumbnailValue == null) return
                        // No isLoading is passed here, so videos never show the upload spinner.
                        MediaContainer {
                            // When there is no thumbnail, a new 100 by 100 bitmap is passed as the
                            // default so the tile still has an image to crop.
                            Image(
                                bitmap = (media.thumbnailValue).defaultIfNull(ImageBitmap(100, 100)),
                                contentDescription = "", modifier = Modifier
                                    .fillMaxSize()
                                    .clickable { selectedMedia = media },
                                contentScale = ContentScale.Crop
                            )
                            // The play icon is clickable too, so a tap on it opens the viewer just
                            // like a tap on the thumbnail.
                            Icon(
                                painter = painterResource(R.drawable.baseline_play_circle_filled_24),
                                contentDescription = "Play Video",
                                modifier = Modifier
                                    .size(22.dp)
                                    .align(Alignment.Center)
                                    .clickable { selectedMedia = media },
                                tint = Color.White
                            )
                        }
                    }
                    MediaType.PDF -> {
                        // The card hands back the local file uri, and openPdf also gets the
                        // display url for this item.
                        PdfMessage(media) { uri ->
                            openPdf(context, uri, media.displayUrlValue)
                        }
                    }
                }
            }else if (index == 2) {
                // Show +N overlay for extra items

                Box(
                    modifier = Modifier
                        .height(150.dp)
                        .width(75.dp)
                        .padding(start = 8.dp, top = 8.dp)
                        .background(Color(0x4D191919), RoundedCornerShape(12.dp))
                        .border(1.dp, Color(0xFFF4F0FE), RoundedCornerShape(12.dp))
                        .clip(RoundedCornerShape(12.dp))
                        .clickable { onTapAttachment() }
                ) {
                    // N counts every item after the first two, e.g. 4 attachments give "+2" and 6
                    // give "+4".
                    Text(
                        text = "+${attachments.size - 2}",
                        modifier = Modifier.align(Alignment.Center),
                        color = Color.White,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 24.sp
                    )
                }
            }
        }
    }
}


/**
 * Draws one fixed-size media tile and overlays a spinner when asked. The outer box is 75 by 150
 * dp; the 8 dp start and top padding comes before background, border and clip, so the visible
 * rounded tile is 67 by 142 dp.
 */
@Composable
fun MediaContainer(
    isLoading: Boolean = false,
    content: @Composable BoxScope.() -> Unit
) {
    Box(
        modifier = Modifier
            .height(150.dp)
            .width(75.dp)
            .padding(start = 8.dp, top = 8.dp)
            .background(Color(0x4D191919), RoundedCornerShape(12.dp))
            .border(1.dp, Color(0xFFF4F0FE), RoundedCornerShape(12.dp))
            .clip(RoundedCornerShape(12.dp))
    ) {
        // Content is drawn first so the spinner added after it sits on top inside the same Box.
        content()

        if (isLoading) {
            CircularProgressIndicator(
                modifier = Modifier
                    .fillMaxSize(0.4f)
                    .align(Alignment.Center)
            )
        }
    }
}

/**
 * Draws a PDF as a 180 by 120 dp card with a white 40 dp bar at the bottom holding an icon, the
 * file name and a type label. A tap passes fileUriValue, which may be null, to onClick, and an
 * UPLOADING status adds a spinner over the card.
 */
@Composable
fun PdfMessage(
    media: ChatMediaUiModel,
    onClick: (Uri?) -> Unit
) {
    val shape = RoundedCornerShape(16.dp)
    val border = BorderStroke(1.dp, Color(0xFFF2F0FA))
    Surface(
        modifier = Modifier
            .width(180.dp)
            .height(120.dp)
            .clickable { onClick(media.fileUriValue) },
        shape = shape,
        color = Color.Transparent,
        border = border
    ) {
        // The Box stacks its children: a new 100 by 100 bitmap fills the card as background, then
        // the bottom bar is aligned to the bottom start, then the optional spinner is centred on
        // top.
        Box(modifier = Modifier.fillMaxSize()) {
            // Background image
            Image(
                bitmap = ImageBitmap(100,100),
                contentDescription = "",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )

            // Bottom overlay bar
            Surface(
                modifier = Modifier
                    .height(40.dp)
                    .fillMaxWidth()
                    .align(Alignment.BottomStart),
                color = Color.White
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxSize(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(R.drawable.chatbot_document_icon),
                        contentDescription = null,
                        modifier = Modifier,
                        tint = Color(0xFF5D3EBC)
                    )
                    Column(
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // The default passed to defaultIfNull is the file name itself, or "PDF"
                        // when the name is null.
                        Text(
                            text = media.fileNameValue.defaultIfNull(media.fileNameValue ?: "PDF"),
                            fontWeight = FontWeight.Bold,
                            fontSize = 10.sp,
                            lineHeight = 12.sp
                        )
                        Text(
                            text = "PDF \u2022 ",
                            fontWeight = FontWeight.Normal,
                            fontSize = 8.sp,
                            lineHeight = 10.sp
                        )
                    }
                }
            }

            // Loading overlay if uploading

            if (media.statusValue == AttachmentStatus.UPLOADING) {
                // Sized at 0.2 of the card, which bounds the spinner to about 36 by 24 dp on the
                // 180 by 120 dp card.
                CircularProgressIndicator(
                    modifier = Modifier
                        .fillMaxSize(0.2f)
                        .align(Alignment.Center)
                )
            }
        }
    }
}
