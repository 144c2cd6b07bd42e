/*
 * Shows one restaurant review with its rating, date and comment, and adds a read-more link when
 * the comment would be taller than a maximum height. The constructor prepares measure specs from
 * the screen width and reads that maximum. setCommentDetail measures the comment in an off-screen
 * TextView and compares the result with that maximum. The review's isExpanded flag is set by a
 * read-more click and makes later binds show the comment expanded, without animation.
 */
package com.dorvano.getirfood.feature.restaurantmenu.customview

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.dorvano.GetirApplicationTemp as GetirApplication
import com.dorvano.R
import com.dorvano.getirfood.domain.model.business.RestaurantReviewBO
import com.dorvano.databinding.ReviewBinding

class GARestaurantReviewView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {
    val mBinding: ReviewBinding
    private var maxCommentHeight: Int
    private var widthMeasureSpec: Int
    private var heightMeasureSpec: Int

    init {
        val screenWidth = GetirApplication.getInstance().screenWidth
        // An unspecified height lets the probe TextView report its full wrapped height, while the
        // width spec keeps its text from wrapping wider than the screen.
        heightMeasureSpec =
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        widthMeasureSpec =
            MeasureSpec.makeMeasureSpec(screenWidth, MeasureSpec.AT_MOST)
        maxCommentHeight = context.resources.getDimension(R.dimen.gaFoodRestaurantCommentMaxHeight).toInt()
        mBinding = ReviewBinding.inflate(LayoutInflater.from(context), this)
    }

    private fun collapseComment() {
        mBinding.commentTextView.maxLines = 3
        // Copies this layout's constraints, wraps the comment's height and caps it at the maximum comment height
        val set = ConstraintSet()
        set.n(this)
        set.t(mBinding.commentContainer.id, ConstraintSet.WRAP_CONTENT)
        set.u(mBinding.commentContainer.id, maxCommentHeight)
        set.i(this)
    }

    private fun expandComment(animate: Boolean) {
        mBinding.commentTextView.maxLines = 1000
        // Only a read-more click animates; rebinding a review that is already expanded passes
        // false and changes the layout at once.
        if (animate) {
            val transition: g.v.u = g.v.b().setInterpolator(AccelerateInterpolator())
            transition.u(200L)
            g.v.s.b(this, transition)
        }
        // Copies this layout's constraints, wraps the comment's height and lifts its cap
        val set = ConstraintSet()
        set.n(this)
        set.t(mBinding.commentContainer.id, ConstraintSet.WRAP_CONTENT)
        set.u(mBinding.commentContainer.id, context.resources.getDimension(R.dimen.gaFoodRestaurantCommentInfiniteHeight).toInt())
        set.i(this)
    }

    /**
     * Estimates the rendered height of the comment by laying the text out in a throwaway TextView
     * that uses the comment padding and text size from resources.
     */
    private fun measureCommentHeight(comment: String): Int {
        val textView = TextView(context)
        val sidePadding = context.resources.getDimension(R.dimen.gaFoodCommentPadding).toInt()
        textView.setPadding(sidePadding, 0, sidePadding, 0)
        // getDimension already returns pixels, so the size is applied as COMPLEX_UNIT_PX to avoid
        // scaling it a second time.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.gaFoodCommentTextSize))
        textView.setText(comment, TextView.BufferType.SPANNABLE)
        textView.measure(widthMeasureSpec, heightMeasureSpec)
        return textView.measuredHeight
    }

    /**
     * Handles the read more button click
     *
     * @param restaurantReview holder for the restaurant review
     * @param view read more view
     */
    private fun onReadMoreClicked(restaurantReview: RestaurantReviewBO, view: View) {
        view.visibility = GONE
        expandComment(true)
        restaurantReview.isExpanded = true
    }

    /**
     * Binds the review's rating, date and comment
     *
     * @param restaurantReview holder for the restaurant review
     */
    fun setCommentDetail(restaurantReview: RestaurantReviewBO) {
        val restaurantRating = restaurantReview.restaurantRating
        // A null rating hides the bar. A rating that converts to 0 also hides it, and any other
        // value becomes the bar's progress.
        if (restaurantRating == null) {
            mBinding.commentRatingBar.visibility = View.GONE
        } else {
            val progress = restaurantRating.toInt()
            mBinding.commentRatingBar.visibility = if (progress != 0) View.VISIBLE else View.GONE
            mBinding.commentRatingBar.progress = progress
        }
        // A null date leaves the date view's existing text unchanged.
        if (restaurantReview.dateText != null) {
            mBinding.commentDateTextView.text = restaurantReview.dateText
        }
        // This stays false when there is no comment, so no read-more link appears in that case.
        var exceedComment = false
        val restaurantComment = restaurantReview.restaurantComment
        if (restaurantComment != null) {
            mBinding.commentTextView.text = restaurantComment
            // For example, a comment measuring 300 px against a 200 px maximum sets this to true
            // and shows read-more.
            exceedComment = measureCommentHeight(restaurantComment) > maxCommentHeight
        }
        if (restaurantReview.isExpanded == true) {
            expandComment(false)
            mBinding.commentReadMoreTextView.visibility = View.GONE
        } else {
            collapseComment()
            mBinding.commentReadMoreTextView.visibility = if (exceedComment) View.VISIBLE else View.GONE
            // The listener captures this review, so a click updates the same object that was
            // passed to this bind.
            mBinding.commentReadMoreTextView.setOnClickListener({ view: View -> onReadMoreClicked(restaurantReview, view) })
        }
    }
}
