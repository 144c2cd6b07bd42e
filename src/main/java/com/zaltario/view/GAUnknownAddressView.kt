/*
 * Shows an unknown-address card that can play a timed sequence. configure calls setVisible and,
 * after a post, either waits for another view's layout to expand the card and collapse it about
 * four seconds later into a save-address block, or slides the root in with the card set gone.
 * Expansion grows the card's clip from its top center. Collapse shrinks the clip and widens the
 * card while the save block fades up. An optional EventsListener hears about showing, expanding,
 * collapsing, closing and saving.
 */
package com.zaltario.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.RectEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Outline
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import com.google.android.material.card.MaterialCardView
import com.zaltario.R
import com.zaltario.databinding.LayoutAddressCollapsableViewBinding
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.setVisibleOrGoneFlag

class GAUnknownAddressView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    /**
     * Inflated during construction. This initializer and the three text fields come before init,
     * so they are ready when readAttributes and setupViews run.
     */
    private val binding = LayoutAddressCollapsableViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var expandedCardTitle: String? = null
    private var saveAddressDescription: String? = null
    private var saveAddressButtonText: String? = null
    private var eventsListener: EventsListener? = null

    interface EventsListener {
        fun onShown()

        fun onSaveAddress()
        fun onClose()
        fun onExpand()

        fun onCollapse()
    }

    /**
     * Copies three styled strings into fields. A missing attribute leaves its field null, and
     * setupViews then passes that null to the matching text.
     */
    private fun readAttributes(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.GAUnknownAddressView)
        expandedCardTitle = typedArray.getString(R.styleable.GAUnknownAddressView_expanded_card_title)
        saveAddressDescription = typedArray.getString(R.styleable.GAUnknownAddressView_save_address_description)
        saveAddressButtonText = typedArray.getString(R.styleable.GAUnknownAddressView_save_address_button_text)
        typedArray.recycle()
    }

    private fun onSaveAddressClicked(view: View) {
        eventsListener?.onSaveAddress()
    }

    private fun onCloseClicked(view: View) {
        // The hide starts before onClose, so while this view is visible the listener gets
        // onCollapse first, then onClose.
        this.hideWithAnimation()
        eventsListener?.onClose()
    }

    fun setOnEventsListener(onEventsListener: EventsListener) {
        this.eventsListener = onEventsListener
    }

    private fun setupViews() {
        binding.textUnknownAddressTitle.text = expandedCardTitle
        binding.textAddAddressDesc.text = saveAddressDescription
        binding.buttonSaveAddress.text = saveAddressButtonText

        binding.buttonSaveAddress.setOnClickListener(::onSaveAddressClicked)
        binding.closeAddressViewButton.setOnClickListener(::onCloseClicked)
    }

    private fun hideLayout(layout: FrameLayout) {
        layout.setGone()
    }

    private fun hideWithAnimation() {
        // Only a visible view animates. The root slides up by its own height over 420 ms and is
        // then passed to hideLayout, while this outer view keeps its own visibility.
        if (this.visibility == View.VISIBLE) {
            eventsListener?.onCollapse()
            val layout = binding.root
            layout.animate().translationY(-layout.height.toFloat()).setDuration(420)
                .withEndAction {
                    hideLayout(layout)
                }
        }
    }

    /**
     * The close button's visibility comes from setVisibleOrGoneFlag with the given flag. The rest
     * waits for a post so the root has been laid out. With shouldExpand true but no
     * waitingForView, no animation is scheduled, yet onShown still fires.
     */
    fun configure(shouldExpand: Boolean, addressCloseButtonIsNotVisible: Boolean = false, waitingForView: View? = null) {
        this.setVisible()
        binding.closeAddressViewButton.setVisibleOrGoneFlag(addressCloseButtonIsNotVisible)
        binding.root.post {
            if (shouldExpand) {
                waitingForView?.viewTreeObserver?.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // Removed on the first callback, so one configure call schedules the
                        // expand and collapse only once.
                        waitingForView.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                        this@GAUnknownAddressView.scheduleAutoAnimations()
                    }
                })
            } else {
                this@GAUnknownAddressView.slideInRoot()
                binding.cardUnknownAddress.setGone()
            }
            eventsListener?.onShown()
        }
    }

    init {
        readAttributes(attributeSet)
        setupViews()
    }

    private fun expandCard() {
        val cardView = binding.cardUnknownAddress
        cardView.setVisible()

        val finalWidth = cardView.width
        val finalHeight = cardView.height

        // The clip opens from a zero-size point at the top center: a 300 by 200 card goes from
        // (150,0,150,0) to (0,0,300,200) over 500 ms.
        val startRect = Rect(finalWidth / 2, 0, finalWidth / 2, 0)
        val endRect = Rect(0, 0, finalWidth, finalHeight)

        // Captured by the outline provider and replaced on every frame, so the rounded outline
        // follows the current clip.
        var clipRect = Rect()
        val clipOutlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View?, outline: Outline?) {
                outline?.setRoundRect(clipRect, cardView.radius)
            }
        }

        val clipBoundsAnimator = ObjectAnimator.ofObject(
            cardView,
            "clipBounds",
            RectEvaluator(),
            startRect,
            endRect
        ).apply {
            duration = 500
            interpolator = DecelerateInterpolator()
            addUpdateListener { animator ->
                clipRect = animator.animatedValue as Rect
                cardView.clipToOutline = true
                cardView.outlineProvider = clipOutlineProvider
            }
        }

        // Scales the map image from 1.8 times down to normal around its center, in step with the
        // clip opening.
        val markerScaleAnimation = ScaleAnimation(1.8f, 1f, 1.8f, 1f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            duration = 500
            interpolator = DecelerateInterpolator()
        }

        binding.markerUnknownAddress.setVisible()
        binding.imageUnknownMap.startAnimation(markerScaleAnimation)
        clipBoundsAnimator.start()

        animateMarker()
        animateTitle()
    }

    private fun collapseCard() {
        val cardView = binding.cardUnknownAddress
        val finalWidth = this@GAUnknownAddressView.width

        val startRect = cardView.clipBounds
        val endRect = Rect(0, 0, finalWidth, 0)

        val clipBoundsAnimator = ObjectAnimator.ofObject(
            cardView,
            "clipBounds",
            RectEvaluator(),
            startRect,
            endRect
        ).apply {
            duration = 420
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                val rect = it.animatedValue as Rect
                cardView.clipToOutline = true
                cardView.outlineProvider = object : ViewOutlineProvider() {
                    override fun getOutline(view: View?, outline: Outline?) {
                        outline?.setRoundRect(rect, cardView.radius)
                    }
                }
                // Each frame whose clip is still at least half the card's height calls
                // showSaveAddressLayout. For a 200 px card, that is every frame until the clip
                // falls below 100 px.
                if (rect.height() >= cardView.height / 2)
                    showSaveAddressLayout()
            }
        }

        // Widens the card from its own width to this view's width while the top margin animates to
        // 0.
        val cardWidthAnimator = animateInt(cardView.width,finalWidth) { setCardWidth(cardView, it) }

        val params = cardView.layoutParams as? ViewGroup.MarginLayoutParams
        val startMargin = params?.topMargin ?: 0
        val cardTopMarginAnimator = animateInt(startMargin, 0) { setCardTopMargin(cardView, it) }

        val markerRadiusAnimation =
            AnimationUtils.loadAnimation(this@GAUnknownAddressView.context, R.anim.gatoast_exit_to_top).apply {
                duration = 420
            }

        binding.markerUnknownAddress.startAnimation(markerRadiusAnimation)
        // The set's duration and interpolator apply to all three animators, so the clip, width and
        // margin move in step for 420 ms.
        AnimatorSet().apply {
            duration = 420
            interpolator = DecelerateInterpolator()
            playTogether(clipBoundsAnimator, cardWidthAnimator, cardTopMarginAnimator)
        }.start()
    }

    /**
     * Sets no duration of its own; the AnimatorSet in collapseCard supplies it.
     */
    private fun animateInt(from: Int, to: Int, onUpdate: (Int) -> Unit): ValueAnimator {
        return ValueAnimator.ofInt(from, to).also { animator ->
            animator.addUpdateListener { onUpdate(it.animatedValue as Int) }
        }
    }

    private fun setCardWidth(cardView: MaterialCardView, value: Int) {
        // Assigning the params back, not only mutating them, makes the view request a new layout
        // so the width change shows.
        cardView.layoutParams = cardView.layoutParams.apply {
            width = value
            (this as? ViewGroup.MarginLayoutParams)?.topMargin = 0
        }
    }

    private fun setCardTopMargin(cardView: MaterialCardView, value: Int) {
        cardView.layoutParams = cardView.layoutParams.apply {
            (this as? ViewGroup.MarginLayoutParams)?.topMargin = value
        }
    }

    /**
     * Both delays count from this call. The expand starts at 200 ms and the collapse at 4000 ms,
     * leaving about 3.3 s after the 500 ms expansion ends.
     */
    private fun scheduleAutoAnimations() {
        postDelayed({ expandCard(); eventsListener?.onExpand() }, 200)
        postDelayed({ collapseCard() }, 4000)
    }

    private fun showSaveAddressLayout() {
        val saveBlock = binding.layoutSaveAddress
        saveBlock.setVisible()
        // The block starts transparent and pushed down by the background's height, then fades and
        // slides up to rest over 420 ms.
        saveBlock.alpha = 0f
        saveBlock.translationY = binding.viewSaveAddressBg.height.toFloat()

        saveBlock
            .animate()
            .alpha(1f)
            .translationY(0f)
            .setDuration(420)
            .setInterpolator(DecelerateInterpolator())
            .withEndAction {
                // After the animation, the block's height is pinned to the background's height and
                // the card is set gone. requestLayout is needed because the params were changed in
                // place.
                saveBlock.layoutParams.height = binding.viewSaveAddressBg.height
                binding.cardUnknownAddress.setGone()
                saveBlock.requestLayout()
            }
        binding.viewSaveAddressBg.setVisible()
    }

    private fun animateTitle() {
        AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(binding.textUnknownAddressTitle, "translationX", -18f, 0f),
                ObjectAnimator.ofFloat(binding.textUnknownAddressTitle, "translationY", -18f, 0f)
            )
            duration = 500
            interpolator = DecelerateInterpolator()
        }.start()
    }

    private fun animateMarker() {
        binding.markerUnknownAddress.run {
            // Starts a quarter of the marker's width to the left and fully transparent. An 80 px
            // marker begins at -20 px and slides to 0 while fading in over 400 ms.
            translationX = -width.toFloat() / 4
            alpha = 0f
            setVisible()
            animate()
                .translationX(0f)
                .alpha(1f)
                .setDuration(400)
                .setInterpolator(DecelerateInterpolator())
        }
    }

    private fun slideInRoot() {
        binding.layoutSaveAddress.setVisible()
        binding.viewSaveAddressBg.setVisible()
        val root = binding.root
        // Called only inside configure's post, so the root starts one measured height above its
        // place before sliding down in 500 ms.
        root.translationY = -root.height.toFloat()
        root
            .animate()
            .translationY(0f)
            .setDuration(500)
            .setInterpolator(DecelerateInterpolator())
    }

    companion object
}
