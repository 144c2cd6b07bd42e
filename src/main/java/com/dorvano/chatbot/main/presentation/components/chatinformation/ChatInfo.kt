/*
 * Renders an informational chat bubble in the secondary colors, whose text can contain tappable
 * links. The raw text is scanned for each attached link's key, and each matched key is replaced by
 * that link's display text. The replacement is styled as a link and tagged with its URL under the
 * "URL" annotation tag. On a tap, ClickableText reports a character offset, the tag at that offset
 * is looked up, and its URL is opened with an ACTION_VIEW intent.
 */
package com.dorvano.chatbot.main.presentation.components.chatinformation

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvano.chatbot.main.domain.model.ChatLinkTextUiModel
import com.dorvano.chatbot.main.theme.ChatBotTheme

@Composable
internal fun ChatInfo(
    text: String,
    attachedLinks: List<ChatLinkTextUiModel>
) {
    val context = LocalContext.current
    val colors = ChatBotTheme.colors

    val contentColor: Color = colors.secondaryContent
    val backgroundColor: Color = colors.secondaryBackground

    // Replace each link key found in the text with its underlined link text, tagged with its URL
    val annotatedText = buildAnnotatedString {
        // Index in text up to which characters have been copied. Keys are searched in list order
        // starting here, so a key whose only occurrence lies before an earlier match stays
        // literal. For example, with "Visit {a} or {b}" and links [{b}, {a}], {b} matches at 13,
        // currentIndex becomes 16, and {a} is not found.
        var currentIndex = 0

        attachedLinks.forEach { item ->
            val startIndex = text.indexOf(item.key, currentIndex)
            // Only the first occurrence at or after currentIndex is replaced. An empty key matches
            // at currentIndex itself and inserts the link text without consuming any characters.
            if (startIndex != -1) {
                append(text.substring(currentIndex, startIndex))

                val endIndex = startIndex + item.key.length
                // The tag is pushed before the text and popped after it, so it covers exactly
                // item.text, which is the span the click handler resolves.
                pushStringAnnotation(tag = "URL", annotation = item.link)

                pushStyle(
                    style = SpanStyle(
                        color = ChatBotTheme.colors.linkColor,
                        textDecoration = TextDecoration.Underline
                    )
                )
                append(item.text)

                // Pops the style first and then the annotation, in reverse push order, so the text
                // that follows is neither underlined nor tagged.
                pop()
                pop()

                currentIndex = endIndex
            }
        }

        // Copies the tail after the last match. With no matches, currentIndex is still 0, so the
        // whole text is appended.
        if (currentIndex < text.length) {
            append(text.substring(currentIndex))
        }
    }


    Column(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 94.dp)
            .padding(end = 40.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Surface(
            color = backgroundColor,
            contentColor = contentColor,
            shape = RoundedCornerShape(size = 8.dp),
        ) {
            // A tap outside any link finds no URL annotation at that offset, so firstOrNull
            // returns null and nothing is launched.
            ClickableText(
                text = annotatedText,
                style = TextStyle(
                    color = contentColor,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = ChatBotTheme.fontFamily,
                    textAlign = TextAlign.Start,
                    lineHeight = 16.sp
                ),
                modifier = Modifier.padding(
                    horizontal = 12.dp,
                    vertical = 8.dp,
                ),
                onClick = { offset ->
                    annotatedText.getStringAnnotations(tag = "URL", start = offset, end = offset)
                        .firstOrNull()
                        ?.let { annotation ->
                            val intent = Intent(Intent.ACTION_VIEW).apply {
                                data = Uri.parse(annotation.item)
                                // Lets startActivity run even when LocalContext is not an
                                // Activity.
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            }
                            context.startActivity(intent)
                        }
                }
            )
        }

        Spacer(modifier = Modifier.height(4.dp))
    }
}
