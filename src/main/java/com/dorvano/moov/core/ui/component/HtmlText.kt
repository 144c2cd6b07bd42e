package com.dorvano.moov.core.ui.component

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextDecoration
import com.dorvano.atlas.AtlasTheme

/**
 * A composable that renders HTML content with clickable links.
 * 
 * @param htmlString The HTML content to render
 * @param modifier Modifier to be applied to the text
 * @param style The text style
 * @param color The color for non-link text
 * @param linkColor The color for link text
 */
@Composable
fun HtmlText(
    htmlString: String,
    modifier: Modifier = Modifier,
    style: TextStyle = AtlasTheme.typography.defaultTextStyle(),
    color: Color = AtlasTheme.colors.textColor(),
    linkColor: Color = AtlasTheme.colors.linkColor()
) {
    val uriHandler = LocalUriHandler.current
    // Holds the latest layout so a tap position can be mapped to a character offset; taps before
    // the first layout are ignored.
    var layoutResult by remember { mutableStateOf<TextLayoutResult?>(null) }
    
    // Parsing reruns only when the HTML or the link colour changes.
    val annotatedString = remember(htmlString, linkColor) {
        AnnotatedString.fromHtml(
            htmlString = htmlString,
            linkStyles = TextLinkStyles(
                style = SpanStyle(
                    color = linkColor,
                    textDecoration = TextDecoration.Underline
                )
            )
        )
    }
    
    Text(
        text = annotatedString,
        modifier = modifier.pointerInput(Unit) {
            detectTapGestures { offset ->
                layoutResult?.let { layout ->
                    val position = layout.getOffsetForPosition(offset)
                    annotatedString.getStringAnnotations(
                        tag = "URL",
                        start = position,
                        end = position
                    ).firstOrNull()?.let { annotation ->
                        uriHandler.openUri(annotation.item)
                    }
                }
            }
        },
        color = color,
        style = style,
        onTextLayout = { result ->
            layoutResult = result
        }
    )
}

/**
 * A composable that renders HTML content with clickable links and custom click handling.
 * 
 * @param htmlString The HTML content to render
 * @param onLinkClick Callback when a link is clicked, provides the URL
 * @param modifier Modifier to be applied to the text
 * @param style The text style
 * @param color The color for non-link text
 * @param linkColor The color for link text
 */
@Composable
fun HtmlText(
    htmlString: String,
    onLinkClick: (String) -> Unit,
    modifier: Modifier = Modifier,
    style: TextStyle = AtlasTheme.typography.defaultTextStyle(),
    color: Color = AtlasTheme.colors.textColor(),
    linkColor: Color = AtlasTheme.colors.linkColor()
) {
    var layoutResult by remember { mutableStateOf<TextLayoutResult?>(null) }
    
    // Unlike the overload above, this builds the string by hand and only recognises anchors; all
    // other text, tags and entities are copied through unchanged.
    val annotatedString = remember(htmlString, linkColor) {
        // Simple HTML parsing for anchor tags
        val builder = AnnotatedString.Builder()
        val text = htmlString
        
        // Matches <a href="...">...</a> anchors
        val linkPattern = "<a\\s+href=['\"]([^'\"]+)['\"]>([^<]+)</a>".toRegex()
        val matches = linkPattern.findAll(text)
        
        // Index into the source HTML. It drifts from builder.length because anchor markup is
        // dropped: for `Hi <a href="u">x</a>!`, the match spans 3..19, lastEnd becomes 20, and the
        // output "Hi x!" has the link at 3..4.
        var lastEnd = 0
        matches.forEach { match ->
            val url = match.groupValues[1]
            val linkText = match.groupValues[2]
            val startIndex = match.range.first
            // range.last is inclusive, so +1 gives the exclusive end that substring expects.
            val endIndex = match.range.last + 1
            
            // Add text before link
            if (startIndex > lastEnd) {
                builder.append(text.substring(lastEnd, startIndex))
            }
            
            // Add link with annotation
            val linkStart = builder.length
            builder.append(linkText)
            val linkEnd = builder.length
            
            builder.addStyle(
                style = SpanStyle(
                    color = linkColor,
                    textDecoration = TextDecoration.Underline
                ),
                start = linkStart,
                end = linkEnd
            )
            
            // The tag must equal the one looked up on tap.
            builder.addStringAnnotation(
                tag = "LINK_KEY",
                annotation = url,
                start = linkStart,
                end = linkEnd
            )
            
            lastEnd = endIndex
        }
        
        // Add remaining text
        if (lastEnd < text.length) {
            builder.append(text.substring(lastEnd))
        }
        
        builder.toAnnotatedString()
    }
    
    Text(
        text = annotatedString,
        modifier = modifier.pointerInput(Unit) {
            detectTapGestures { offset ->
                layoutResult?.let { layout ->
                    val position = layout.getOffsetForPosition(offset)
                    annotatedString.getStringAnnotations(
                        tag = "LINK_KEY",
                        start = position,
                        end = position
                    ).firstOrNull()?.let { annotation ->
                        onLinkClick(annotation.item)
                    }
                }
            }
        },
        color = color,
        style = style,
        onTextLayout = { result ->
            layoutResult = result
        }
    )
}
