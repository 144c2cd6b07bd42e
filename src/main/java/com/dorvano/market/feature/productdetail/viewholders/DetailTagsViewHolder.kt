/*
 * Shows a product's HTML description and its tag chips inside one container row of a RecyclerView.
 * bind decides what appears: the whole container is hidden when both inputs are empty. Otherwise
 * the description is parsed as HTML, and each URLSpan is swapped for a primary-tinted UrlTextClick
 * that reports to the listener. Each tag becomes a chip in the tag layout. The held context
 * supplies colors and creates chips, and setContext can replace it.
 */
package com.dorvano.market.feature.productdetail.viewholders

import android.content.Context
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.common.ui.customview.GATransparentChipView
import com.dorvano.core.designsystem.extensions.getGreenColor
import com.dorvano.core.designsystem.extensions.getOnPrimaryDarkColor
import com.dorvano.core.designsystem.extensions.getPrimaryColor
import com.dorvano.core.domain.model.business.MarketProductTag
import com.dorvano.market.databinding.RowDetailTagContainerBinding
import com.dorvano.market.util.UrlTextClick

@StabilityInferred(parameters = 0)
class DetailTagsViewHolder(
    val binding: RowDetailTagContainerBinding,
    private var context: Context,
    val urlClickListener: UrlTextClick.UrlClickListener
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Moves one link onto a UrlTextClick with the same url, range and flags, and tints that range
     * with the primary color. The original span is removed last, because its start, end and flags
     * must be read before it goes.
     */
    private fun applyLinkSpan(
        strBuilder: SpannableStringBuilder,
        span: URLSpan,
        urlClickListener: UrlTextClick.UrlClickListener
    ) {
        val start = strBuilder.getSpanStart(span)
        val end = strBuilder.getSpanEnd(span)
        val flags = strBuilder.getSpanFlags(span)
        val click = UrlTextClick(span.url)
        click.setUrlClickListener(urlClickListener)
        strBuilder.setSpan(click, start, end, flags)
        strBuilder.setSpan(
            ForegroundColorSpan(context.getPrimaryColor()),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        strBuilder.removeSpan(span)
    }

    private fun setHtmlWithLinks(
        textView: TextView,
        html: String,
        urlClickListener: UrlTextClick.UrlClickListener
    ) {
        val eachHtmlLink = html.length
        val richText = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
        val strBuilder = SpannableStringBuilder(richText)
        // Each link in the parsed text is rewritten in place. A description without links gives an
        // empty array, so the text shows only its HTML formatting.
        for (span in strBuilder.getSpans(0, eachHtmlLink, URLSpan::class.java)) {
            applyLinkSpan(strBuilder, span, urlClickListener)
        }
        textView.text = strBuilder
        // LinkMovementMethod makes the clickable spans respond to taps; without it the
        // UrlTextClick spans would only be drawn.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.invalidate()
    }

    /**
     * Creates a chip view for each tag and adds it to the tag layout
     *
     * @param tags ArrayList<MarketProductTag>
     */
    fun renderTags(tags: ArrayList<MarketProductTag>) {
        var chipView: GATransparentChipView
        // Clears chips from an earlier bind so a reused holder doesn't stack tags; an empty list
        // leaves the layout empty.
        binding.tagLayout.removeAllViews()
        val size = tags.size
        for (i in 0 until size) {
            chipView = GATransparentChipView(context)
            chipView.setText(tags[i].name)
            chipView.chipIcon = tags[i].image
            chipView.setBackgroundColor(context.getOnPrimaryDarkColor())
            chipView.setTextColor(context.getGreenColor())
            binding.tagLayout.addView(chipView)
        }
    }

    fun getContext(): Context {
        return context
    }

    fun bind(description: String, tags: ArrayList<MarketProductTag>) {
        // For example, an empty description with two tags hides only the description text view and
        // shows two chips. An empty description with no tags collapses the whole container.
        if (TextUtils.isEmpty(description) && tags.isEmpty()) {
            binding.containerLayout.visibility = View.GONE
        } else {
            if (!TextUtils.isEmpty(description)) {
                setHtmlWithLinks(binding.productDescriptionTextView, description, urlClickListener)
            } else {
                binding.productDescriptionTextView.visibility = View.GONE
            }
            if (tags.size > 0) {
                binding.tagLayout.visibility = View.VISIBLE
                renderTags(tags)
            }
        }
    }

    fun setContext(context: Context) {
        this.context = context
    }
}
