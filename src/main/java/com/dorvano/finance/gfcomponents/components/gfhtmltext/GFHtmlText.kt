/*
 * Shows an HTML string in Compose by hosting a platform TextView through AndroidView. The view is
 * built once from the Compose TextStyle: pixel size, extra line spacing, color, gravity and a font
 * resource. On each update the HTML is parsed into a Spannable, link underlines are hidden and
 * bold runs get a bold or semi-bold font span. Those bold runs can also be tinted purple.
 */
package com.dorvano.finance.gfcomponents.components.gfhtmltext

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.Spanned
import android.text.TextPaint
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Density
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.openSansFontFamily
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcomponents.extensions.toMetricSpan
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.fromCharSequence

@Composable
fun GFHtmlText(
    modifier: Modifier = Modifier,
    wrapper: TextWrapper?,
    textStyle: TextStyle,
    isSpanPurple: Boolean = false,
    isBoldToSemiBold: Boolean = false
) {
    val density = LocalDensity.current

    // A null wrapper becomes an empty string, so the TextView shows nothing instead of failing.
    val htmlText = wrapper?.asString().orEmpty()

    // The factory reads textStyle and density only when the view is created, so a later textStyle
    // change does not restyle an existing view. The update block runs again on recomposition with
    // the current htmlText and flags.
    AndroidView(
        modifier = modifier,
        factory = { context ->
            createTextView(
                textStyle = textStyle,
                context = context,
                density = density
            )
        },
        update = {
            setHtmlText(
                text = htmlText,
                isSpanPurple = isSpanPurple,
                isDemiBoldToSemiBold = isBoldToSemiBold,
                textView = it
            )
        }
    )
}

private fun createTextView(
    textStyle: TextStyle,
    context: Context,
    density: Density
): TextView {

    // Raw sp values are subtracted. For example, lineHeight 20 and fontSize 14 give 20 - 14 - 3 =
    // 3, which setLineSpacing then uses as additive pixels.
    val lineExtraSpacing = textStyle.lineHeight.value - textStyle.fontSize.value - 3f
    val additionalLineSpace =
        if (lineExtraSpacing < 0f) 0f else lineExtraSpacing // If line does not require extra spacing we will set spacing zero pixel instead of negative values.
    // The size is converted to pixels here and set with COMPLEX_UNIT_PX, so the TextView does not
    // scale it a second time.
    val spMeasure = with(density) {
        textStyle.fontSize.toPx()
    }
    // Only Center and End have their own gravity; Justify, Left, Right, Start and Unspecified all
    // fall back to START.
    val gravity = when (textStyle.textAlign) {
        TextAlign.Center -> Gravity.CENTER
        TextAlign.End -> Gravity.END
        else -> Gravity.START
    }
    return TextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_PX, spMeasure)
        setLineSpacing(additionalLineSpace, 1f)
        setTextColor(textStyle.color.toArgb())
        this.gravity = gravity

        typeface = resolveTypeface(context, textStyle)
        setLinkTextColor(GFComposeColor.linkColor.toArgb())
        // Auto-size is turned off, so the pixel size set above stays fixed.
        setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_NONE)
    }
}

/**
 * A fresh Spannable is built on every update, so spans from earlier text never pile up.
 */
private fun setHtmlText(
    text: String,
    isSpanPurple: Boolean,
    isDemiBoldToSemiBold: Boolean,
    textView: TextView
) {
    val context = textView.context
    val spannable = buildSpannable(context, text, isSpanPurple, isDemiBoldToSemiBold)
    textView.text = spannable
}

/**
 * The preview passes an empty string, so it shows an empty caption-styled view.
 */
@Preview
@Composable
fun PreviewHtmlText() {
    GFHtmlText(
        wrapper = String.emptyString.fromCharSequence,
        textStyle = typography.caption
            .copy(color = GFComposeColor.textColor)
    )
}

private fun buildSpannable(
    context: Context,
    text: String,
    isSpanPurple: Boolean,
    isDemiBoldToSemiBold: Boolean
): Spannable {
    // Semi-bold and bold are alternatives, applied to the same bold runs. The purple color is
    // added last, on top of whichever font span was chosen.
    val spannable = parseHtml(text)
    removeLinkUnderlines(spannable)
    if (isDemiBoldToSemiBold) {
        spannable.applySemiBoldTypeface(context)
    } else {
        spannable.applyBoldTypeface(context)
    }
    if (isSpanPurple) spannable.applyPurpleSpans(context)
    return spannable
}

private fun resolveTypeface(context: Context, textStyle: TextStyle): Typeface? {
    // Open Sans picks bold, semi-bold or regular by weight. Any other family uses caption_bold
    // only for Bold, so SemiBold falls back to caption_regular there.
    val fontResId = if (textStyle.fontFamily == openSansFontFamily) {
        when (textStyle.fontWeight) {
            FontWeight.Bold -> R.font.open_sans_bold
            FontWeight.SemiBold -> R.font.open_sans_semi_bold
            else -> R.font.opensans_regular
        }
    } else {
        if (textStyle.fontWeight == FontWeight.Bold) R.font.caption_bold else R.font.caption_regular
    }
    return ResourcesCompat.getFont(context, fontResId)
}

private fun parseHtml(text: String): Spannable {
    // Compact mode separates block elements with single newlines. The cast works because the
    // framework parser returns a mutable SpannableStringBuilder.
    return HtmlCompat.fromHtml(
        text,
        HtmlCompat.FROM_HTML_MODE_COMPACT
    ) as Spannable
}

private fun removeLinkUnderlines(spannable: Spannable) {
    spannable.getSpans(0, spannable.length, URLSpan::class.java).forEach { span ->
        val noUnderlineSpan = object : UnderlineSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }
        spannable.setSpan(
            noUnderlineSpan,
            spannable.getSpanStart(span),
            spannable.getSpanEnd(span),
            0
        )
    }
}

/**
 * Only StyleSpans whose style is exactly BOLD match, so BOLD_ITALIC and italic runs keep their
 * default font. The original StyleSpan stays, and the span from toMetricSpan is laid over the same
 * range.
 */
private fun Spannable.applyBoldTypeface(context: Context) {
    val typeface = ResourcesCompat.getFont(context, R.font.open_sans_bold)
    getSpans(0, length, StyleSpan::class.java).forEach { span ->
        if (span.style == Typeface.BOLD) {
            setSpan(typeface?.toMetricSpan(), getSpanStart(span), getSpanEnd(span), 0)
        }
    }
}

private fun Spannable.applyPurpleSpans(context: Context) {
    val textColorStateList =
        ResourcesCompat.getColorStateList(context.resources, R.color.gf_dark_purple, context.theme)
    getSpans(0, length, StyleSpan::class.java).forEach { span ->
        if (span.style == Typeface.BOLD) {
            // A size of 0 leaves the text size unchanged, and a null family keeps the font set
            // earlier. Only the gf_dark_purple color list takes effect on the bold run.
            setSpan(
                TextAppearanceSpan(
                    null,
                    Typeface.NORMAL,
                    0,
                    textColorStateList,
                    null
                ),
                getSpanStart(span),
                getSpanEnd(span),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
}

/**
 * This matches the same BOLD runs as applyBoldTypeface, but uses the semi-bold Open Sans font.
 */
private fun Spannable.applySemiBoldTypeface(context: Context) {
    val typeface = ResourcesCompat.getFont(context, R.font.open_sans_semi_bold)
    getSpans(0, length, StyleSpan::class.java).forEach { span ->
        if (span.style == Typeface.BOLD) {
            setSpan(typeface?.toMetricSpan(), getSpanStart(span), getSpanEnd(span), 0)
        }
    }
}
