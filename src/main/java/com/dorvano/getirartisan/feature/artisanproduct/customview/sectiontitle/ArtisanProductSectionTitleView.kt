/*
 * Shows a product section's title and an info line for its weight: a null weight hides the info
 * line, and a weight above one fills the line with a formatted string and shows it.
 */
package com.dorvano.getirartisan.feature.artisanproduct.customview.sectiontitle

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.dorvano.R
import com.dorvano.databinding.ArtisanProductSectionTitleBinding

class ArtisanProductSectionTitleView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val binding = ArtisanProductSectionTitleBinding.inflate(LayoutInflater.from(context), this)

    fun setSectionInfoTitle(sectionWeight: Int?) {
        if (sectionWeight == null) {
            binding.infoText.visibility = View.GONE
            return
        }
        // Only a null weight hides the line, so a weight of 1 or less leaves its earlier text and
        // visibility as they were. For example, weight 3 formats the string with "3" and shows it.
        if (sectionWeight > 1) {
            binding.infoText.text = resources.getString(R.string.artisanproduct_sectionTitleInfoText, sectionWeight.toString())
            binding.infoText.visibility = View.VISIBLE
        }
    }

    fun setSectionTitle(sectionName: String?) {
        sectionName?.let {
            binding.titleText.text = it
        }
    }
}
