/*
 * Binds one collapsible product-detail section in a RecyclerView, showing either an HTML text
 * block whose links become clickable spans in the theme's primary colour, or a nested list of
 * nutrition rows. Which section is open is kept in the DetailSectionAdapter as a selected position
 * plus an expanded flag. Each holder reads that state back in bind and changes it in onClick. A
 * tap first collapses the holder at the recorded position, then either marks the section closed or
 * expands the tapped one, and finally records the tapped position. While a section animates open,
 * the list scrolls towards it.
 */
package com.dorvano.market.feature.productdetail.viewholders

import android.content.Context
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.view.View
import android.view.View.OnClickListener
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.core.designsystem.extensions.getPrimaryColor
import com.dorvano.market.R
import com.dorvano.market.databinding.RowProductDetailExpandableItemBinding
import com.dorvano.market.feature.productdetail.adapter.DetailSectionAdapter
import com.dorvano.market.feature.productdetail.adapter.DetailSectionViewHolderModel
import com.dorvano.market.feature.productdetail.adapter.NutritionSectionAdapter
import com.dorvano.market.util.UrlTextClick
import com.dorvano.market.util.UrlTextClick.UrlClickListener
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import com.zaltario.view.GAExpandableLayout
import com.zaltario.view.GAExpandableLayout.OnExpansionUpdateListener
import com.zaltario.view.GAExpandableLayout.OnUpdateCompleteListener

class DetailSectionViewHolder(
    private val binding: RowProductDetailExpandableItemBinding,
    private val recyclerView: RecyclerView,
    private val context: Context,
    private val urlClickListener: UrlClickListener,
    private val onUpdateCompleteListener: OnUpdateCompleteListener
) : RecyclerView.ViewHolder(binding.root), OnClickListener, OnExpansionUpdateListener {

    /**
     * Set only in bind, and null when the RecyclerView's adapter is not a DetailSectionAdapter, in
     * which case onClick does nothing.
     */
    private var adapter: DetailSectionAdapter? = null

    private fun collapseExpandedItem() {
        // The lookup yields null when the recorded row is off screen or nothing is selected, so
        // nothing is collapsed here; that row's state is restored from the adapter when it is next
        // bound.
        val viewHolder =
            adapter?.getSelectedPosition()?.let { recyclerView.findViewHolderForAdapterPosition(it) }
        if (viewHolder is DetailSectionViewHolder) {
            viewHolder.binding.expandableLayout.collapse()
        }
        (viewHolder as? DetailSectionViewHolder)?.binding?.headerImage?.setImageDrawable(
            ContextCompat.getDrawable(context, R.drawable.ic_arrow_down_gray)
        )
    }

    /**
     * Called by the expandable layout as it animates; only the EXPANDING state scrolls, so
     * collapsing never moves the list.
     */
    override fun onExpansionUpdate(expansionFraction: Float, state: Int) {
        if (state == GAExpandableLayout.State.EXPANDING.value) {
            recyclerView.smoothScrollToPosition(adapterPosition)
        }
    }

    /**
     * Expands this holder's own layout but puts the up arrow on whichever holder sits at
     * selectedPosition; onClick passes this holder's position, so both affect the same row.
     */
    fun expandItem(selectedPosition: Int) {
        binding.expandableLayout.expand()
        val viewHolder = recyclerView.findViewHolderForAdapterPosition(selectedPosition)
        if (viewHolder is DetailSectionViewHolder) {
            viewHolder.binding.headerImage.setImageDrawable(
                ContextCompat.getDrawable(context, R.drawable.ic_arrow_up_gray)
            )
        }
    }

    /**
     * Puts a UrlTextClick over the same range with the same flags so that taps reach the listener,
     * and colours that range with the primary colour.
     */
    private fun replaceUrlSpan(
        strBuilder: SpannableStringBuilder,
        span: URLSpan,
        urlClickListener: UrlClickListener?
    ) {
        val start = strBuilder.getSpanStart(span)
        val end = strBuilder.getSpanEnd(span)
        val flags = strBuilder.getSpanFlags(span)
        val clickable = UrlTextClick(span.url)
        urlClickListener?.let { clickable.setUrlClickListener(it) }
        strBuilder.setSpan(clickable, start, end, flags)
        strBuilder.setSpan(ForegroundColorSpan(context.getPrimaryColor()), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Removing the original span leaves the UrlTextClick as the range's only link span.
        strBuilder.removeSpan(span)
    }

    fun bind(sectionViewHolderModel: DetailSectionViewHolderModel) {
        when (sectionViewHolderModel) {
            is DetailSectionViewHolderModel.AdditionalInformation -> bindTextSection(
                sectionViewHolderModel.title, sectionViewHolderModel.additionalInformation
            )
            is DetailSectionViewHolderModel.Usage -> bindTextSection(sectionViewHolderModel.title, sectionViewHolderModel.usage)
            is DetailSectionViewHolderModel.Ingredients -> {
                bindTextSection(sectionViewHolderModel.title, sectionViewHolderModel.ingredients)
            }
            is DetailSectionViewHolderModel.NutritionalData -> {
                // With null data, only the nutrition list is hidden; the header and text view keep
                // whatever they already show.
                if (sectionViewHolderModel.nutritionalData != null) {
                    binding.headerText.text = sectionViewHolderModel.title
                    binding.rowproductdetailContainerTextView.setGone()
                    binding.rowproductdetailNutritionDetails.adapter = NutritionSectionAdapter(sectionViewHolderModel.nutritionalData)
                    binding.rowproductdetailNutritionDetails.setVisible()
                } else {
                    binding.rowproductdetailNutritionDetails.setGone()
                }
            }
        }
        this.adapter = recyclerView.adapter as? DetailSectionAdapter
        // Only the row at the recorded position binds open. For example, with rows 0 to 2 and
        // selected position 1, only row 1 is expanded; passing false applies the state without
        // animation.
        val expanded = adapterPosition == adapter?.getSelectedPosition()
        binding.expandableLayout.setExpanded(expanded, false)
        binding.root.setOnClickListener(this)
        binding.expandableLayout.setOnUpdateCompleteListener(onUpdateCompleteListener)
    }

    override fun onClick(v: View?) {
        if (adapter != null) {
            collapseExpandedItem()
            // The selection recorded before this tap; collapseExpandedItem has already closed that
            // row if it is on screen.
            val selectedPos = adapter?.getSelectedPosition() as Int
            // If the selected section is tapped while open, it is closed. Otherwise the tapped one
            // opens. For example, with 1 selected and open, tapping 1 closes it, while tapping 2
            // opens 2.
            if (selectedPos == adapterPosition && adapter?.isSectionExpanded() != false) {
                adapter?.setSectionExpanded(false)
            } else {
                adapter?.setSectionExpanded(true)
                expandItem(adapterPosition)
            }
            // Recorded last so that the comparison above sees the previous selection.
            adapter?.setSelectedPosition(adapterPosition)
        }
    }

    private fun bindTextSection(title: String?, content: String?) {
        // Null or empty content hides only the text view.
        if (!content.isNullOrEmpty()) {
            binding.headerText.text = title
            binding.rowproductdetailContainerTextView.setVisible()
            setHtmlText(binding.rowproductdetailContainerTextView, content, urlClickListener)
            binding.rowproductdetailNutritionDetails.setGone()
        } else {
            binding.rowproductdetailContainerTextView.setGone()
        }
    }

    private fun setHtmlText(
        textView: TextView,
        html: String,
        urlClickListener: UrlClickListener?
    ) {
        val length = html.length
        val spanned = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
        val sBuilder = SpannableStringBuilder(spanned)
        val urls = sBuilder.getSpans(0, length, URLSpan::class.java)
        for (span in urls) {
            replaceUrlSpan(sBuilder, span, urlClickListener)
        }
        textView.text = sBuilder
        // Without LinkMovementMethod, the clickable spans would not receive taps.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.invalidate()
    }
}
