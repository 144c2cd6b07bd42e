/*
 * Renders a restaurant's rating summary as a horizontal panel: an overall score with a star icon,
 * plus one progress bar and one label for each star level from five down to one. The only public
 * entry point, setData, chooses between an empty look and a filled one. On the filled path it
 * writes the score, then the labels via setRateViewText, then the bars via setRateProgressBar, and
 * finally recolours the overall badge. Every view is reached through the single binding inflated
 * at construction.
 */
package com.dorvano.food.ui.customview

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.dorvano.R
import com.dorvano.core.designsystem.extensions.getOnBackgroundLightColor
import com.dorvano.core.designsystem.extensions.getOnPrimaryDarkColor
import com.dorvano.core.designsystem.extensions.resolveColorAttribute
import com.dorvano.getirfood.databinding.LayoutRestaurantScoreboardBinding
import com.dorvano.getirfood.domain.model.business.RestaurantRatingScoreBO

import java.text.DecimalFormat

class GAScoreBoardView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Inflating with this view as the parent attaches the layout's children directly to this
     * LinearLayout, so they exist before init runs and before any setData call.
     */
    private val binding = LayoutRestaurantScoreboardBinding.inflate(LayoutInflater.from(context), this)

    companion object {
        const val MAX_STARS = 8
    }

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = HORIZONTAL
        // getDimension yields pixels as a float; toInt truncates it, and the same value pads all
        // four sides.
        val padding = resources.getDimension(R.dimen.rateViewLayoutMargin).toInt()
        setPadding(padding, padding, padding, padding)
        setBackgroundColor(context.getOnPrimaryDarkColor())
    }

    /**
     * Only reached from setData when totalRatingCount is nonzero, so the division inside
     * toPercentage has a positive divisor.
     */
    private fun setRateProgressBar(commentsRestaurantRateBO: RestaurantRatingScoreBO) {
        val ratings = commentsRestaurantRateBO.totalRatingCount.toFloat()

        // A supplied percentage wins; otherwise the bar shows the star count as a share of all
        // ratings, rounded up.
        binding.rateViewFiveStarProgressBar.progress =
            commentsRestaurantRateBO.fiveStarPercentage ?: commentsRestaurantRateBO.fiveStarCount.toPercentage(ratings)
        binding.rateViewFourStarProgressBar.progress =
            commentsRestaurantRateBO.fourStarPercentage ?: commentsRestaurantRateBO.fourStarCount.toPercentage(ratings)
        binding.rateViewThreeStarProgressBar.progress =
            commentsRestaurantRateBO.threeStarPercentage ?: commentsRestaurantRateBO.threeStarCount.toPercentage(ratings)
        binding.rateViewTwoStarProgressBar.progress =
            commentsRestaurantRateBO.twoStarPercentage ?: commentsRestaurantRateBO.twoStarCount.toPercentage(ratings)
        binding.rateViewOneStarProgressBar.progress =
            commentsRestaurantRateBO.oneStarPercentage ?: commentsRestaurantRateBO.oneStarCount.toPercentage(ratings)
    }

    /**
     * Labels do not mirror the bars. With a percentage, for example 40, the label reads "%40",
     * with the sign in front; without one it shows the raw count, not the percentage the bar
     * computes.
     */
    private fun setRateViewText(commentsRestaurantRateBO: RestaurantRatingScoreBO) {
        binding.rateViewFiveStarTextView.text = buildString {
            commentsRestaurantRateBO.fiveStarPercentage?.let {
                val text = "%${it.toInt()}"
                append(text)
            } ?: append(commentsRestaurantRateBO.fiveStarCount)
        }

        binding.rateViewFourStarTextView.text = buildString {
            commentsRestaurantRateBO.fourStarPercentage?.let {
                val text = "%${it.toInt()}"
                append(text)
            } ?: append(commentsRestaurantRateBO.fourStarCount)
        }

        binding.rateViewThreeStarTextView.text = buildString {
            commentsRestaurantRateBO.threeStarPercentage?.let {
                val text = "%${it.toInt()}"
                append(text)
            } ?: append(commentsRestaurantRateBO.threeStarCount)
        }

        binding.rateViewTwoStarTextView.text = buildString {
            commentsRestaurantRateBO.twoStarPercentage?.let {
                val text = "%${it.toInt()}"
                append(text)
            } ?: append(commentsRestaurantRateBO.twoStarCount)
        }

        binding.rateViewOneStarTextView.text = buildString {
            commentsRestaurantRateBO.oneStarPercentage?.let {
                val text = "%${it.toInt()}"
                append(text)
            } ?: append(commentsRestaurantRateBO.oneStarCount)
        }
    }

    /**
     * Rounds up, so 3 of 7 ratings gives 42.857… and then 43. Because each level rounds up
     * separately, the five bars can add up to more than 100.
     */
    private fun Int.toPercentage(totalCount: Float): Int = Math.ceil((this / totalCount * 100).toDouble()).toInt()

    fun setData(commentsRestaurantRateBO: RestaurantRatingScoreBO?) {
        // The condition reduces to "no data or zero ratings"; in that case only the star is
        // tinted, and the score, labels and bars keep whatever they showed before.
        if (commentsRestaurantRateBO != null && commentsRestaurantRateBO.totalRatingCount == 0 || commentsRestaurantRateBO == null) {
            binding.rateOverallStar.setColorFilter(context.getOnBackgroundLightColor(), PorterDuff.Mode.SRC_ATOP)
        } else {
            // The "0.00" pattern keeps two decimals, so 4.5 becomes "4.50". Replacing commas
            // forces a dot in locales whose decimal separator is a comma.
            binding.rateOverallText.text =
                DecimalFormat("0.00").format(commentsRestaurantRateBO.overallScore)
                    .replace(",", ".")
            setRateViewText(commentsRestaurantRateBO)
            setRateProgressBar(commentsRestaurantRateBO)
            // The badge background, score colour and star tint switch to the primary-colour style
            // only here, after the texts and bars are filled.
            binding.rateOverallBackground.background = ContextCompat.getDrawable(context, R.drawable.bg_restaurant_rate)
            binding.rateOverallText.setTextColor(context.resolveColorAttribute(R.attr.colorPrimary))
            binding.rateOverallStar.setColorFilter(
                context.resolveColorAttribute(R.attr.colorPrimary),
                PorterDuff.Mode.SRC_ATOP
            )
        }
    }
}
