/*
 * Renders a possibly null HTML terms string into a text view and reroutes its links to a supplied
 * UrlClickListener. bindTerms hands non-null text to applyHtml, which parses the HTML, swaps each
 * URLSpan for a UrlTextClick on the same range and tints that range with the theme's primary
 * color. It then installs LinkMovementMethod so the spans react to taps.
 */
package com.dorvano.market.feature.promodetail.viewholder

import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.core.designsystem.extensions.getPrimaryColor
import com.dorvano.market.databinding.RowMarketCampaignTermsBinding
import com.dorvano.market.util.UrlTextClick
import com.dorvano.market.util.UrlTextClick.UrlClickListener

class MarketCampaignDetailContentViewHolder(
    private val mBinding: RowMarketCampaignTermsBinding,
    private val mUrlClickListener: UrlClickListener
) : RecyclerView.ViewHolder(mBinding.root) {

    companion object {

        fun create(
            parent: ViewGroup,
            urlClickListener: UrlClickListener
        ): MarketCampaignDetailContentViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = RowMarketCampaignTermsBinding.inflate(inflater, parent, false)

            return MarketCampaignDetailContentViewHolder(binding, urlClickListener)
        }
    }

    /**
     * On null nothing is touched, so the view keeps any text from an earlier bind.
     */
    fun bindTerms(terms: String?) {
        terms?.let {
            applyHtml(it, mUrlClickListener)
        }
    }

    private fun applyHtml(html: String, urlClickListener: UrlClickListener) {
        val length = html.length

        val text = SpannableStringBuilder(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY))

        text.getSpans(0, length, URLSpan::class.java).forEach { urlSpan ->
            replaceUrlSpan(text, urlSpan, urlClickListener)
        }

        mBinding.campaignTerms.text = text
        // Without a movement method, a TextView does not dispatch taps to clickable spans.
        mBinding.campaignTerms.movementMethod = LinkMovementMethod.getInstance()
        mBinding.campaignTerms.invalidate()
    }

    private fun replaceUrlSpan(
        strBuilder: SpannableStringBuilder,
        span: URLSpan,
        urlClickListener: UrlClickListener
    ) {
        val start: Int = strBuilder.getSpanStart(span)
        val end: Int = strBuilder.getSpanEnd(span)
        val flags: Int = strBuilder.getSpanFlags(span)
        // Reusing the original start, end and flags makes the replacement cover exactly the text
        // the link covered.
        val clickable = UrlTextClick(span.url).apply {
            setUrlClickListener(urlClickListener)
        }
        strBuilder.setSpan(clickable, start, end, flags)

        // change color
        val primaryColor = mBinding.root.context.getPrimaryColor()
        // Exclusive bounds keep text inserted at either edge of the link from taking the tint.
        strBuilder.setSpan(ForegroundColorSpan(primaryColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // remove the original URL span
        strBuilder.removeSpan(span)
    }
}
