/*
 * Shows one restaurant review card: star rating, date, the customer's comment, an optional
 * restaurant reply and optional rating chips, all inside an inflated binding layout.
 * setCommentDetail binds a RestaurantReviewBO and uses measureTextHeight to decide whether the
 * comment or reply needs a "read more" link. If it does, collapseCommentText caps the text area.
 * The companion click handlers then expand it with an animated ConstraintSet change and write
 * isExpanded back to the BO, so a later bind of the same BO starts out expanded.
 */
package com.dorvano.food.feature.restaurantmenu.customview

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.dorvano.GetirApplicationTemp
import com.dorvano.R
import com.dorvano.food.feature.restaurantmenu.adapter.RestaurantReviewChipRecyclerViewAdapter
import com.dorvano.getirfood.databinding.LayoutFoodReviewCardBinding
import com.dorvano.getirfood.domain.model.business.FoodRestaurantReviewChipsBO
import com.dorvano.getirfood.domain.model.business.RestaurantReviewBO
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible

class GARestaurantReviewView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    private val screenWidth = GetirApplicationTemp.instance.screenWidth
    /**
     * Height spec with no limit, so the measuring TextView reports the full height its text needs.
     */
    private var defaultMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    /**
     * Width spec that lets the measuring TextView be at most the screen width, so the text wraps
     * roughly as it will on the card.
     */
    private var widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.AT_MOST)
    /**
     * Pixel height above which text counts as too long; it is the threshold for "read more" and
     * also the collapsed cap on textContainer.
     */
    private var maxCommentHeight = context.resources.getDimension(R.dimen.gaFoodRestaurantCommentMaxHeight).toInt()

    /**
     * Passing this as the parent attaches the inflated card layout directly to this
     * ConstraintLayout.
     */
    val mBinding = LayoutFoodReviewCardBinding.inflate(LayoutInflater.from(context), this)


    /**
     * A FlexboxLayoutManager in ROW direction with FLEX_START lays chips left to right and wraps
     * them onto new lines. A fresh adapter is built on each bind.
     */
    private fun setRateChipRecyclerView(chips: List<FoodRestaurantReviewChipsBO>) {
        val flexboxLayoutManager = FlexboxLayoutManager(context).apply {
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.FLEX_START
        }

        mBinding.commentChipsRecyclerView.layoutManager = flexboxLayoutManager
        mBinding.commentChipsRecyclerView.isClickable = false

        val adapter = RestaurantReviewChipRecyclerViewAdapter()
        adapter.submitList(chips)
        mBinding.commentChipsRecyclerView.adapter = adapter
        mBinding.commentChipsRecyclerView.setVisible()
    }

    private fun collapseCommentText() {
        mBinding.commentTextView.maxLines = 3
        // The reply's line limit is changed only while the reply is shown.
        if(mBinding.commentReplyTextView.visibility != GONE) mBinding.commentReplyTextView.maxLines = 3

        // Clones the current constraints so that only textContainer's height rules change.
        // WRAP_CONTENT with a max height lets short text shrink and cuts long text at
        // maxCommentHeight.
        val constraintSet = ConstraintSet()
        constraintSet.clone(this)
        constraintSet.constrainHeight(mBinding.textContainer.id, ConstraintSet.WRAP_CONTENT)
        constraintSet.constrainMaxHeight(mBinding.textContainer.id, maxCommentHeight)

        constraintSet.applyTo(this)
    }

    /**
     * Binding order matters: the comment and reply are measured first, and only then does the
     * expanded or collapsed branch use those flags to show the "read more" links. The chips step
     * runs last, because it re-anchors the separator below the chip list.
     */
    fun setCommentDetail(restaurantReview: RestaurantReviewBO) {

        var needToAddReadMoreCommentText = false
        var needToAddReadMoreReplyText = false


        // The rating is truncated to a whole number, so 4.7 shows as 4 stars. A zero rating and a
        // null rating both hide the bar.
        restaurantReview.restaurantRating?.toInt()?.let { rating ->
            mBinding.ratingBar.visibility = if (rating == 0) GONE else View.VISIBLE
            mBinding.ratingBar.setProgress(rating.toFloat())
        } ?: run {
            mBinding.ratingBar.visibility = GONE
        }

        // A null date leaves whatever text the date view already has.
        restaurantReview.dateText?.let { date -> mBinding.dateTextView.text=date }

        restaurantReview.restaurantComment?.let { comment ->
            if (comment.isNotEmpty()) {
                mBinding.commentTextView.text = comment

                // Example: if the comment measures 300 px and maxCommentHeight is 240 px, the
                // comment link is shown in the collapsed state.
                if (measureTextHeight(comment) > maxCommentHeight)
                    needToAddReadMoreCommentText = true
            }
        }

        // A null reply hides the whole reply block. A non-empty reply shows it and is measured
        // like the comment. An empty reply leaves the reply views as they are.
        restaurantReview.restaurantReply?.let { reply ->
            if (reply.isNotEmpty()) {
                mBinding.restaurantCardContainer.setVisible()
                mBinding.separator.setVisible()
                mBinding.commentReplyTextView.setVisible()
                mBinding.textReplyContainer.setVisible()

                mBinding.commentReplyTextView.text = reply

                if (measureTextHeight(reply) > maxCommentHeight)
                    needToAddReadMoreReplyText = true
            }
        } ?: run {
            mBinding.restaurantCardContainer.setGone()
            mBinding.separator.setGone()
            mBinding.commentReplyTextView.setGone()
            mBinding.textReplyContainer.setGone()
        }


        // An already expanded review opens without animation. The click listeners are attached
        // only in the collapsed branch.
        if (restaurantReview.isExpanded == true) {
            expandComment()
            mBinding.readMoreTextView.visibility = GONE
        } else {
            collapseCommentText()
            mBinding.readMoreTextView.visibility = if (needToAddReadMoreCommentText) View.VISIBLE else GONE
            mBinding.readMoreReplyTextView.visibility = if(needToAddReadMoreReplyText) View.VISIBLE else GONE


            mBinding.readMoreTextView.setOnClickListener {
                onCommentReadMoreClicked(this,restaurantReview,it)
            }

            mBinding.readMoreReplyTextView.setOnClickListener {
                onReplyReadMoreClicked(this,restaurantReview,it)
            }
        }


        restaurantReview.chipsRating?.let { chips ->
            setRateChipRecyclerView(chips)
            val constraintSet = ConstraintSet()
            constraintSet.clone(this)
            // Places the separator 4 px below the chip list; ConstraintSet margins are in pixels.
            constraintSet.connect(
                mBinding.separator.id,
                ConstraintSet.TOP,
                mBinding.commentChipsRecyclerView.id,
                ConstraintSet.BOTTOM,
                4
            )

            constraintSet.applyTo(this@GARestaurantReviewView)
        } ?: run {
            mBinding.commentChipsRecyclerView.setGone()
        }

    }

    /**
     * Removes the comment's line and height limits. beginDelayedTransition must run before the new
     * constraints are applied, so that the change is animated over 200 ms.
     */
    fun expandComment(withAnimation: Boolean = false) {
        mBinding.readMoreTextView.setGone()
        mBinding.commentTextView.maxLines = 1000
        if (withAnimation)
            TransitionManager.beginDelayedTransition(
                this@GARestaurantReviewView,
                AutoTransition().setInterpolator(AccelerateInterpolator()).setDuration(200)
            )

        val constraintSet = ConstraintSet()
        constraintSet.clone(this)

        constraintSet.constrainHeight(mBinding.textContainer.id, ConstraintSet.WRAP_CONTENT)

        // The max height is raised to the "infinite" dimension instead of cleared, so the text
        // grows until that size.
        constraintSet.constrainMaxHeight(
            mBinding.textContainer.id,
            context.resources.getDimension(R.dimen.gaFoodRestaurantCommentInfiniteHeight).toInt()
        )
        constraintSet.applyTo(this@GARestaurantReviewView)
    }

     /**
      * Does the same as expandComment, but for the reply text and its container.
      */
     fun expandReply(withAnimation : Boolean) {
        mBinding.readMoreReplyTextView.setGone()
        mBinding.commentReplyTextView.maxLines = 1000
        if (withAnimation)
            TransitionManager.beginDelayedTransition(
                this@GARestaurantReviewView,
                AutoTransition().setInterpolator(AccelerateInterpolator()).setDuration(200)
            )

        val constraintSet = ConstraintSet()
        constraintSet.clone(this)

        constraintSet.constrainHeight(mBinding.textReplyContainer.id, ConstraintSet.WRAP_CONTENT)

        constraintSet.constrainMaxHeight(
            mBinding.textReplyContainer.id,
            context.resources.getDimension(R.dimen.gaFoodRestaurantCommentInfiniteHeight).toInt()
        )
        constraintSet.applyTo(this@GARestaurantReviewView)
    }

    /**
     * Builds a TextView that is never attached to the screen, with the card's horizontal padding
     * and text size. It measures the text under the width and height specs above and returns the
     * height in pixels, for comparison with maxCommentHeight.
     */
    fun measureTextHeight(text: String): Int {
        val textView = TextView(context)
        val padding = context.resources.getDimension(R.dimen.gaFoodCommentPadding).toInt()
        textView.setPadding(padding,0,padding,0)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.gaFoodCommentTextSize))
        textView.setText(text, TextView.BufferType.SPANNABLE)

        textView.measure(widthMeasureSpec, defaultMeasureSpec)

        return textView.measuredHeight
    }

    companion object {
        /**
         * Hides the clicked link, expands with animation and sets the shared isExpanded flag. Both
         * handlers set that same flag, so on the next bind both the comment and the reply open
         * expanded.
         */
        fun onCommentReadMoreClicked(view : GARestaurantReviewView, bo : RestaurantReviewBO,v: View){
            v.visibility = GONE
            view.expandComment(withAnimation = true)
            bo.isExpanded = true
        }

        fun onReplyReadMoreClicked(view : GARestaurantReviewView, bo : RestaurantReviewBO,v: View){
            v.visibility = GONE
            view.expandReply(withAnimation = true)
            bo.isExpanded = true
        }
    }
}
