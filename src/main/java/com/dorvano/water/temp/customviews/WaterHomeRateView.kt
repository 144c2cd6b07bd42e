/*
 * Shows a vendor rating slot in one of three states, chosen in setData from the score type: a rate
 * with an optional count, a plain title, or nothing. showRate and showTitle each hide the other's
 * widgets before showing their own, so a reused view never shows both.
 */
package com.dorvano.water.temp.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.dorvano.water.temp.databinding.LayoutWaterHomeRateViewBinding
import com.dorvano.water.temp.domain.model.product.VendorRatingScoreType
import com.dorvano.water.temp.domain.model.product.VendorRatingScoreUIModel
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setTextOrHide
import com.zaltario.extensions.setVisible

class WaterHomeRateView(context: Context, attrs: AttributeSet) :
    FrameLayout(context, attrs) {
    private val rateBinding =
        LayoutWaterHomeRateViewBinding.inflate(LayoutInflater.from(context), this, true)

    private fun showRate(ratingScore: VendorRatingScoreUIModel) {
        with(rateBinding) {
            textTitle.setGone()
            // The rate is shown in its toString form, with no extra formatting.
            rateText.text = ratingScore.rate.toString()
            textRateCount.setTextOrHide(ratingScore.rateCountText)
            linearRateView.setVisible()
        }
    }

    private fun showTitle(title: String) {
        with(rateBinding) {
            linearRateView.setGone()
            textTitle.text = title
            textTitle.setVisible()
        }
    }

    private fun hideRoot() {
        rateBinding.frameRoot.setGone()
    }

    fun setData(ratingScore: VendorRatingScoreUIModel?) {
        // The root is made visible first because an earlier call may have hidden it through
        // hideRoot.
        rateBinding.frameRoot.setVisible()
        // A null ratingScore makes the safe call yield null, which falls to else; in the RATE and
        // TITLE branches ratingScore is known to be non-null.
        when (ratingScore?.scoreType) {
            VendorRatingScoreType.RATE -> showRate(ratingScore)
            VendorRatingScoreType.TITLE -> showTitle(ratingScore.title)
            else -> hideRoot()
        }
    }


}
