/*
 * Renders an agreement screen: a scrolling area with a remote image, title, description and an
 * HTML message with tappable links, above a pinned pair of confirm and cancel buttons.
 * HtmlTextWithLinks parses the HTML, copies its plain text into an AnnotatedString styled as body
 * text, then lays link styling and a "URL" annotation over each link range. On a tap, the
 * annotation under the tapped character is matched against htmlContents by key, and only a match
 * reaches onLinkClick. The screen keeps no state beyond its scroll position; every action goes to
 * the caller's callbacks.
 */
package com.dorvano.getirtaxi.feature.onboarding

import android.text.style.URLSpan
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.core.text.HtmlCompat
import coil3.compose.rememberAsyncImagePainter
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.PrimaryButton
import com.dorvano.atlas.ui.component.SecondaryButton
import com.dorvano.getirtaxi.R
import com.dorvano.getirtaxi.data.model.html.HtmlContent

@Composable
fun HtmlTextWithLinks(
    html: String,
    htmlContents: List<HtmlContent>,
    onLinkClick: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Parsing is keyed on html, so recompositions with the same string reuse the parsed result and
    // a new string is parsed again. Compact mode separates block elements with single line breaks.
    val spannedText = remember(html) {
        HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT)
    }

    // This string is not remembered, so it is rebuilt on every recomposition, with theme values
    // read each time.
    val annotatedString = buildAnnotatedString {
        withStyle(
            style = SpanStyle(
                color = AtlasTheme.colors.bodyText(),
                fontSize = AtlasTheme.typography.body().fontSize,
                fontWeight = AtlasTheme.typography.body().fontWeight,
                fontStyle = AtlasTheme.typography.body().fontStyle,
                fontFamily = AtlasTheme.typography.body().fontFamily
            )
        ) {
            // Only the characters are copied, so the span offsets read from spannedText below line
            // up one-to-one with this text. No formatting spans from the HTML are carried over;
            // the link styling added below is the only styling beyond this body style.
            append(spannedText.toString())
        }

        // Find all URL spans (links)
        val urlSpans = spannedText.getSpans(0, spannedText.length, URLSpan::class.java)
        // Each link range gets link styling on top of the body style plus a "URL" annotation
        // holding its href. For example, a link covering characters 10 to 17 gets start 10 and end
        // 18.
        urlSpans.forEach { urlSpan ->
            val start = spannedText.getSpanStart(urlSpan)
            // The span end is exclusive, which matches the exclusive end that addStyle and
            // addStringAnnotation expect.
            val end = spannedText.getSpanEnd(urlSpan)

            // Add link styling
            addStyle(
                style = SpanStyle(
                    color = AtlasTheme.colors.linkText(),
                    fontSize = AtlasTheme.typography.link().fontSize,
                    fontWeight = AtlasTheme.typography.link().fontWeight,
                    fontStyle = AtlasTheme.typography.link().fontStyle,
                    fontFamily = AtlasTheme.typography.link().fontFamily,
                    textDecoration = TextDecoration.Underline,
                ),
                start = start,
                end = end
            )

            // Add click annotation
            addStringAnnotation(
                tag = "URL",
                annotation = urlSpan.url,
                start = start,
                end = end
            )
        }
    }

    // ClickableText reports the character offset of the tap, and taps outside any link find no
    // annotation and do nothing.
    ClickableText(
        text = annotatedString,
        onClick = { offset ->
            annotatedString.getStringAnnotations(tag = "URL", start = offset, end = offset)
                .firstOrNull()?.let { annotation ->
                    // Find the corresponding HtmlContent based on the URL
                    val content = htmlContents.find { it.key == annotation.item }
                    content?.key?.let { link ->
                        onLinkClick(link)
                    }
                }
        },
        modifier = modifier
    )
}

/**
 * Lays out supplied content and forwards confirm, cancel and link taps to the caller.
 */
@Composable
fun TaxiUserAgreementScreen(
    imageUrl: String,
    title: String,
    description: String,
    message: String,
    htmlContents: List<HtmlContent>,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
    onLinkClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // SpaceBetween pushes the button column to the bottom when the content is shorter than the
    // screen.
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f, fill = false) gives this area at most the height left after the buttons, so a
        // long message scrolls while the buttons stay visible, and short content does not stretch
        // to fill the space.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f, fill = false)
                .verticalScroll(rememberScrollState())
                .padding(AtlasTheme.spacing.contentPadding()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // Height is capped at 240dp and the image scales to the full width. A null description
            // marks it as decorative for accessibility.
            Image(
                painter = rememberAsyncImagePainter(model = imageUrl),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(max = 240.dp)
                    .clip(RoundedCornerShape(AtlasTheme.radius.imageCorner())),
                contentScale = ContentScale.FillWidth
            )

            Spacer(modifier = Modifier.size(32.dp))

            // Overrides the column's centred alignment so the title starts at the leading edge.
            Text(
                text = title,
                modifier = Modifier.align(Alignment.Start),
                color = AtlasTheme.colors.titleText(),
                style = AtlasTheme.typography.title()
            )

            Spacer(modifier = Modifier.size(AtlasTheme.spacing.textSpacing()))

            Text(
                text = description,
                color = AtlasTheme.colors.bodyText(),
                style = AtlasTheme.typography.description()
            )

            Spacer(modifier = Modifier.size(AtlasTheme.spacing.contentPadding()))

            // The top padding adds to the spacer above, so the gap before the message is both
            // spacings combined.
            HtmlTextWithLinks(
                html = message,
                htmlContents = htmlContents,
                onLinkClick = onLinkClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = AtlasTheme.spacing.messageSpacing())
            )
        }

        // Buttons at the bottom
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = AtlasTheme.spacing.contentPadding())
                .padding(bottom = AtlasTheme.spacing.contentPadding()),
            verticalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.contentPadding()),
            horizontalAlignment = Alignment.Start
        ) {
            PrimaryButton(
                text = stringResource(R.string.gtuseragreement_approve_new),
                onClick = onConfirm,
                modifier = Modifier.fillMaxWidth()
            )

            SecondaryButton(
                text = stringResource(R.string.gtuseragreement_cancel),
                onClick = onCancel,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}
