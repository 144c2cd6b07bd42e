/*
 * Shows a search feedback banner that asks for a positive or negative answer and then switches to
 * a result message. bind keeps the section, and showFeedbackResult reads the result title and
 * description from it. When bannerShown is true, bind goes straight to the result state. Otherwise
 * it shows the title with both buttons, and a tap on either one reports the answer through the
 * listener before switching to the result.
 */
package com.dorvano.food.feature.foodsearchtab.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.databinding.RowSearchFeedbackBannerBinding
import com.dorvano.getirfood.domain.model.business.SearchFeedbackSectionBO

class SearchFeedbackBannerViewHolder(
    val binding: RowSearchFeedbackBannerBinding,
    val listener: ((SearchFeedbackSectionBO, Boolean) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set at the start of each bind and read by showFeedbackResult, including when a button tap
     * comes later.
     */
    private var section: SearchFeedbackSectionBO? = null
    fun bind(searchFeedbackSectionBO: SearchFeedbackSectionBO) {
        section = searchFeedbackSectionBO
        if (!searchFeedbackSectionBO.bannerShown) {
            section?.feedbackBanner?.title?.let { binding.bannerTitle.text = it }

            binding.bannerDescription.visibility = View.GONE
            binding.positiveButton.setOnClickListener {
                listener?.invoke(searchFeedbackSectionBO, true)
                showFeedbackResult()
            }
            binding.negativeButton.setOnClickListener {
                listener?.invoke(searchFeedbackSectionBO, false)
                showFeedbackResult()
            }

            binding.positiveButton.visibility = View.VISIBLE
            binding.negativeButton.visibility = View.VISIBLE
            binding.guideLine.visibility = View.VISIBLE
        } else {
            showFeedbackResult()
        }
    }

    private fun showFeedbackResult() {
        section?.feedbackResult?.title?.let { binding.bannerTitle.text = it }
        section?.feedbackResult?.description?.let { binding.bannerDescription.text = it }
        binding.bannerDescription.visibility = View.VISIBLE

        binding.positiveButton.visibility = View.GONE
        binding.negativeButton.visibility = View.GONE
        binding.guideLine.visibility = View.GONE
    }

}
