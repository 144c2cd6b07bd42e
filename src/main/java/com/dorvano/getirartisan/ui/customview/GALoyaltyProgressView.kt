/*
 * Renders a campaign's loyalty progress: texts, an icon, a custom progress drawable, and an arrow
 * and text colour that depend on the level. bind is the only entry point. With a non-null
 * CampaignBO it fills the texts, loads the icon, builds the progress drawable, hides the divider
 * and sets the arrow, in that order. The child views are looked up lazily, which works because
 * init inflates the layout before any of them is first read.
 */
package com.dorvano.getirartisan.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dorvano.R
import com.dorvano.core.domain.model.business.CampaignBO
import com.dorvano.extensions.util.StringUtils
import com.dorvano.extensions.util.ViewUtils
import com.dorvano.getirartisan.domain.model.business.DrawableSettingsBO

class GALoyaltyProgressView @JvmOverloads constructor(context: Context, attr: AttributeSet?) : ConstraintLayout(context, attr) {
    /**
     *  Variables
     */
    private val mShortDescTextView by lazy { findViewById<TextView>(R.id.loyaltyprogressview_shortDescTextView) }
    private val mLongDescTextView by lazy { findViewById<TextView>(R.id.loyaltyprogressview_longDescTextView) }
    private val mBottomTextView by lazy { findViewById<TextView>(R.id.loyaltyprogressview_bottomTextView) }
    private val mScoreTextView by lazy { findViewById<TextView>(R.id.loyaltyprogressview_scoreTextView) }
    private val mDateTextView by lazy { findViewById<TextView>(R.id.loyaltyprogressview_dateTextView) }
    private val mIconImageView by lazy { findViewById<ImageView>(R.id.loyaltyprogressview_iconImageView) }
    private val mArrowImageView by lazy { findViewById<ImageView>(R.id.loyaltyprogressview_arrowImageView) }
    private val mDividerImageView by lazy { findViewById<View>(R.id.loyaltyprogressview_divider) }
    private val mProgressView by lazy { findViewById<ProgressBar>(R.id.loyaltyprogressview_progressBar) }

    /*
        Initialize
     */
    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.layout_artisan_loyalty_progress_view, this)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Private
     */
    private fun hideDivider() {
        mDividerImageView.visibility = View.GONE
    }

    private fun setArrow(level: Int) {
        // Levels 2 and 3 show the arrow; for example, level 1 or 4 hides it.
        mArrowImageView.visibility = if (level == 2 || level == 3) View.VISIBLE else View.GONE
    }

    private fun setProgressBar(bo: CampaignBO) {
        // Any exception while parsing values or building the drawable is caught and printed, so
        // bind still goes on to hide the divider and set the arrow.
        try {
            val maxValue = StringUtils.parseInt(bo.progressMaxValue).toInt()
            val currentValue = StringUtils.parseInt(bo.progressCurrentValue).toFloat()
            val progressFillColor = if (bo.progressFillColor != null) StringUtils.parseColor(bo.progressFillColor) else null
            // A missing colour string is passed to DrawableSettingsBO as null rather than as a
            // parsed colour.
            val progressEmptyColor = if (bo.progressEmptyColor != null) StringUtils.parseColor(bo.progressEmptyColor) else null

            val settingsBO = DrawableSettingsBO(currentValue, maxValue, progressFillColor, progressEmptyColor, 0)
            val progressDrawable = ProgressDrawable(context, settingsBO)
            progressDrawable.setStyle(bo.style)

            mProgressView.progressDrawable = progressDrawable // Set your drawable to progress bar
            // The bar's progress is taken from progressCurrentValue directly, without scaling by
            // maxValue; only the drawable receives both values.
            mProgressView.progress = bo.progressCurrentValue.toInt()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Public
     */
    fun bind(bo: CampaignBO?, level: Int) {
        // A null campaign changes nothing, not even visibility, so the view keeps whatever it
        // showed before.
        if (bo != null) {
            visibility = View.VISIBLE
            // Short and long descriptions are chosen by CampaignBO for the given level; the other
            // texts are the same for every level.
            ViewUtils.setTextValue(mShortDescTextView, bo.getShortDesc(level))
            ViewUtils.setTextValue(mDateTextView, bo.progressDateText)
            ViewUtils.setTextValue(mLongDescTextView, bo.getLongDesc(level))
            ViewUtils.setTextValue(mBottomTextView, bo.progressBottomText)
            ViewUtils.setTextValue(mScoreTextView, bo.progressScoreText)
            mShortDescTextView.setTextColor(ContextCompat.getColor(context, getLoyaltyTextColor(level)))

            ViewUtils.loadImageUrl(mIconImageView, bo.progressIconUrl)
            setProgressBar(bo)
            hideDivider()
            setArrow(level)
        }
    }

    @ColorRes
    private fun getLoyaltyTextColor(level: Int): Int {
        // Only level 2 gets a different colour; for example, GALoyaltyInfoView passes 3 and gets
        // R.color.ga_gray.
        if (level == 2) {
            return R.color.gaIntermediateText
        }
        return R.color.ga_gray
    }
}
