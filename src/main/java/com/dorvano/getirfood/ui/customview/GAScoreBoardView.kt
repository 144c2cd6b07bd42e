/*
 * Shows a restaurant's rating summary: the overall score, per-star counts and a progress bar for
 * each star level. The binding inflates the layout into this horizontal row, and `init` sets the
 * padding and a white background. `setData` either greys out the star for a missing or zero rating
 * count, or fills the texts, computes the bar percentages through `setRateProgressBar` and
 * switches to the primary colour.
 */
package com.dorvano.getirfood.ui.customview

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.dorvano.R
import com.dorvano.databinding.ScoreBoardBinding
import com.dorvano.getirfood.domain.model.business.RestaurantRatingScoreBO
import kotlin.math.ceil

class GAScoreBoardView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    /**
     * Full-scale value that each star bar's share is multiplied by.
     */
    private val maxProgress = 100
    private val binding = ScoreBoardBinding.inflate(LayoutInflater.from(context), this)

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = HORIZONTAL
        val padding = resources.getDimension(R.dimen.rateViewLayoutMargin).toInt()
        setPadding(padding, padding, padding, padding)
        setBackgroundResource(R.color.ga_white)
    }

    fun setData(restaurantRating: RestaurantRatingScoreBO?) {
        // A null rating or a total of zero only tints the star grey. Texts and bars keep whatever
        // they showed before, and `setRateProgressBar` is never reached with a zero divisor.
        if (restaurantRating?.totalRatingCount == null || restaurantRating.totalRatingCount == 0) {
            binding.starImageView.setColorFilter(ContextCompat.getColor(context, R.color.ga_gray_510), PorterDuff.Mode.SRC_ATOP)
        } else {
            binding.overallScoreTextView.text = restaurantRating.overallScore.toString()
            binding.fiveStarCountTextView.text = restaurantRating.fiveStarCount.toString()
            binding.fourStarCountTextView.text = restaurantRating.fourStarCount.toString()
            binding.threeStarCountTextView.text = restaurantRating.threeStarCount.toString()
            binding.twoStarCountTextView.text = restaurantRating.twoStarCount.toString()
            binding.oneStarCountTextView.text = restaurantRating.oneStarCount.toString()

            setRateProgressBar(restaurantRating)
            // The rated styling (background, primary-coloured score and star) is applied only in
            // this branch, so it is not undone by a later call that has no ratings.
            binding.rateBackgroundLayout.background = ContextCompat.getDrawable(context, R.drawable.bg_restaurant_rate)
            binding.overallScoreTextView.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
            binding.starImageView.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP)
        }
    }

    private fun setRateProgressBar(restaurantRate: RestaurantRatingScoreBO) {
        // Each bar is its count's share of the total scaled to 100 in float arithmetic; for
        // example, 3 of 7 gives 42.857.
        val fiveStarRate = restaurantRate.fiveStarCount.toFloat() / restaurantRate.totalRatingCount * maxProgress
        val fourStarRate = restaurantRate.fourStarCount.toFloat() / restaurantRate.totalRatingCount * maxProgress
        val threeStarRate = restaurantRate.threeStarCount.toFloat() / restaurantRate.totalRatingCount * maxProgress
        val twoStarRate = restaurantRate.twoStarCount.toFloat() / restaurantRate.totalRatingCount * maxProgress
        val oneStarRate = restaurantRate.oneStarCount.toFloat() / restaurantRate.totalRatingCount * maxProgress
        // Rounding up turns 42.857 into 43, gives any non-zero count at least 1, and can push the
        // sum past 100. For example, counts of 1, 1 and 1 out of 3 each become 34.
        binding.fiveStarProgressBar.progress = ceil(fiveStarRate).toInt()
        binding.fourStarProgressBar.progress = ceil(fourStarRate).toInt()
        binding.threeStarProgressBar.progress = ceil(threeStarRate).toInt()
        binding.twoStarProgressBar.progress = ceil(twoStarRate).toInt()
        binding.oneStarProgressBar.progress = ceil(oneStarRate).toInt()
    }
}
