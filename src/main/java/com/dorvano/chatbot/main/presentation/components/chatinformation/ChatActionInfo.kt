/*
 * Renders an action-info entry in the chat: an optional round avatar loaded from a URL, then a
 * text bubble whose colors follow the given component style. The style is first mapped to a
 * content and background color pair, and that pair is used for both the avatar circle and the
 * bubble. The image is fetched through a Coil painter backed by a loader that can decode animated
 * GIFs. The avatar appears only when the header carries a non-blank image URL.
 */
package com.dorvano.chatbot.main.presentation.components.chatinformation

import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.ImageLoader
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.request.ImageRequest
import com.dorvano.chatbot.main.domain.model.ActionInfoHeaderUiModel
import com.dorvano.chatbot.main.domain.model.ChatContentUiModel
import com.dorvano.chatbot.main.theme.ChatBotTheme

@Composable
internal fun ChatActionInfo(
    infoHeaderUiModel: ActionInfoHeaderUiModel,
    componentStyle: ChatContentUiModel.ActionInfoUiModel.ActionInfoComponentStyle,
    text: String
) {
    val context = LocalContext.current
    val colors = ChatBotTheme.colors

    val contentColor: Color
    val backgroundColor: Color
    // Each branch assigns both vals, so a new style value needs its own branch here or the colors
    // are not definitely assigned and the code does not compile.
    when (componentStyle) {
        ChatContentUiModel.ActionInfoUiModel.ActionInfoComponentStyle.PRIMARY -> {
            contentColor = colors.primaryContent
            backgroundColor = colors.primaryBackground
        }

        ChatContentUiModel.ActionInfoUiModel.ActionInfoComponentStyle.SECONDARY -> {
            contentColor = colors.secondaryContent
            backgroundColor = colors.secondaryBackground
        }
    }

    // Image loader that can also decode animated GIFs
    val imageLoader = ImageLoader.Builder(context)
        .components {
            // ImageDecoderDecoder relies on the platform ImageDecoder added in API 28 (P), so
            // older devices use Coil's own GifDecoder instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                add(ImageDecoderDecoder.Factory())
            } else {
                add(GifDecoder.Factory())
            }
        }
        .build()

    // The painter is built from imageUrl as given, with a crossfade once the image has loaded, but
    // it is only drawn inside the avatar branch below.
    val painter: AsyncImagePainter = rememberAsyncImagePainter(
        ImageRequest.Builder(context)
            .data(infoHeaderUiModel.imageUrl)
            .crossfade(true)
            .build(),
        imageLoader = imageLoader
    )


    // The 94dp minimum height holds even for short text, and the 40dp end padding keeps the bubble
    // clear of the right edge.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 94.dp)
            .padding(end = 40.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Null, empty or whitespace-only URLs skip the avatar, but the 12dp spacer below is still
        // added, so the bubble keeps the same top gap.
        if (infoHeaderUiModel.imageUrl.isNullOrBlank().not()) {
            // backgroundColor fills the 40dp circle behind the image, so it shows wherever the
            // picture has not been drawn yet or is transparent.
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .clip(CircleShape)
                    .background(color = backgroundColor),
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = painter,
                    contentDescription = "User picture",
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(CircleShape)
                )
            }
        }

        Spacer(modifier = Modifier.height(12.dp))

        // For this text, the color in the TextStyle below takes precedence over the Surface's
        // contentColor.
        Surface(
            color = backgroundColor,
            contentColor = contentColor,
            shape = RoundedCornerShape(size = 16.dp),
        ) {
            Text(
                text = text,
                modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
                style = TextStyle(
                    color = contentColor,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = ChatBotTheme.fontFamily,
                    textAlign = TextAlign.Start,
                    lineHeight = 16.sp
                )
            )
        }

        // The trailing 4dp gap separates this entry from the next item below it.
        Spacer(modifier = Modifier.height(4.dp))
    }
}
