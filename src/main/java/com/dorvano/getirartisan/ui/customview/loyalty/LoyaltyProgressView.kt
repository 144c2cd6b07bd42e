/*
 * Renders a loyalty progress card inside a ConstraintLayout: title and description, date and
 * message texts, a chevron button, and either a linear amount bar with value labels or a segmented
 * count bar with a diamond icon per segment. setInitialData drives everything in a fixed order:
 * texts and visibility by LoyaltyType, bar styling, chevron state, then icons, because icon and
 * margin code reads the visibility and segment count set before it. Views added at runtime for
 * icons and labels share one tag so removeDiamondViews can clear them before the next bind. Icon
 * positions are computed after layout through post plus a one-shot layout listener, and animated
 * icons pair a ViewPropertyAnimator with a Lottie view loaded from a URL or an asset fallback.
 */
package com.dorvano.getirartisan.ui.customview.loyalty

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.bumptech.glide.Glide
import com.dorvano.R
import com.dorvano.commonfeatures.model.business.LoyaltyProgress
import com.dorvano.commonlibrary.extensions.isAlive
import com.dorvano.core.designsystem.extensions.dpToPx
import com.dorvano.core.designsystem.extensions.getPrimaryColor
import com.dorvano.core.designsystem.extensions.resolveColorAttribute
import com.dorvano.databinding.LayoutSmartLoyaltyProgressViewBinding
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setInvisible
import com.zaltario.extensions.setTextOrHide
import com.zaltario.extensions.setVisible

class LoyaltyProgressView: ConstraintLayout {

    /**
     * Inflated into this view during property initialization, which runs before the constructor
     * body, so the constructor can already set padding on binding.root.
     */
    private var binding: LayoutSmartLoyaltyProgressViewBinding =
        LayoutSmartLoyaltyProgressViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Read once from the styleable attribute in the constructor, defaulting to the theme's primary
     * color, and applied to the title on every bind.
     */
    private var titleColor: Int = 0
    companion object{
        /**
         * Marks each diamond icon and each amount label container added at runtime so
         * removeDiamondViews can find them; the Lottie views created for animations do not carry
         * it.
         */
        private const val AMOUNT_DIAMOND_ICON_TAG = "amount_diamond_tag"
        /**
         * Asset shown on the chevron animation view in the gained state.
         */
        private const val LOYALTY_FALLBACK_ANIMATION = "loyalty_fallback_animation.json"
        /**
         * Asset shown by an animated icon's Lottie view when loading the remote composition fails.
         */
        private const val LOYALTY_VIRTUAL_STAMP_FALLBACK_ANIMATION = "loyalty_virtual_stamp_fallback_animation.json"
    }

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        // The typed array is recycled right after titleColor is read, so nothing may read from it
        // after that call.
        context.obtainStyledAttributes(attrs, R.styleable.LoyaltyProgressView, 0, 0).apply {
            with(this) {
                titleColor = getColor(R.styleable.LoyaltyProgressView_titleColor, context.getPrimaryColor())
                recycle()
            }
        }
        binding.root.setPadding(0, 0, 0, context.resources.getDimension(R.dimen.spacing_medium).toInt())
    }

    /**
     * Height is fixed at 16dp and width wraps, with adjustViewBounds keeping the image's aspect
     * ratio; the params carry no constraints, so the icon's position comes only from the x and y
     * set later in placeView.
     */
    private fun createDiamondIconView() = ImageView(context).apply {
        this.id = View.generateViewId()
        this.layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            16.dpToPx()
        )
        this.adjustViewBounds = true
        tag = AMOUNT_DIAMOND_ICON_TAG
    }

    /**
     * Chooses between the normal and disabled diamond drawables; the result also serves as the
     * Glide error image in loadProgressImage.
     */
    private fun getDiamondIconResource(isObtained: Boolean) = if (isObtained) {
        R.drawable.ic_loyalty_diamond_with_outline
    } else {
        R.drawable.ic_loyalty_diamond_with_outline_disabled
    }

    /**
     * Called only for COUNT when the progress list is non-empty, giving the segmented bar a 20dp
     * top margin; the params are reassigned so the new margin takes effect in layout.
     */
    private fun adjustSegmentedBarTopMargin() {
        with(binding.segmentedProgressBar) {
            (layoutParams as LayoutParams).apply {
                topMargin = 20.dpToPx().toInt()
                layoutParams = this
            }
        }
    }

    private fun loadProgressImage(imageView: ImageView, imageUrl: String?, fallbackImageResource: Int) {
        // Returns without loading when the context fails the isAlive check, leaving the icon
        // without an image.
        if (!context.isAlive()) return
        Glide.with(context)
            .load(imageUrl)
            .error(fallbackImageResource)
            .centerCrop()
            .into(imageView)
    }

    /**
     * Final step of an icon's animation: moves translationY to targetY after a 1600ms delay over
     * 300ms unless the model gives its own settle timings.
     */
    private fun ImageView.animateIconSettle(targetY: Float, animation: LoyaltyProgress.Animation) {
        animate()
            .translationY(targetY)
            .setStartDelay(animation.settleDelay ?: 1600L)
            .setDuration(animation.settleDuration ?: 300L)
            .start()
    }

    /**
     * Shows the button text, drops elevation to zero, plays the fallback asset on the chevron
     * animation view and tints the background with colorPrimaryContainer; an empty giftImageText
     * is replaced by the gained string resource.
     */
    private fun showGainedState(giftImageText: String) {
        with(binding){
            chevronButtonTextView.setVisible()
            chevronLayout.elevation = 0f
            animationViewChevron.setAnimation(LOYALTY_FALLBACK_ANIMATION)
            setChevronButtonBackgroundColor(R.attr.colorPrimaryContainer)
            chevronButtonTextView.text = if (giftImageText.isEmpty()) {
                context.getString(R.string.artisan_loyalty_gained)
            } else {
                giftImageText
            }
        }
    }

    private fun setChevronButtonBackgroundColor(colorAttribute: Int){
        // The background is wrapped and mutated before tinting so the tint stays on this drawable
        // instance instead of spreading to other users of the same drawable state; Color.WHITE is
        // passed as the fallback color.
        val wrappedDrawable = DrawableCompat.wrap(binding.chevronLayout.background).mutate()
        try {
            wrappedDrawable.setTint(context.resolveColorAttribute(colorAttribute, Color.WHITE))
        } catch (e: Exception) {
            // Tint failures are ignored
        }
    }

    private fun setDescription(content: String) {
        with(binding.longDescTextView) {
            setTextOrHide(content)
        }
    }

    /**
     * setTextOrHide decides date and message visibility first, and the dot is shown only when both
     * are visible. AMOUNT shows the linear bar, makes the segmented bar invisible so it still
     * takes space, and removes the score; COUNT reverses the bars and shows the score text; NONE
     * removes both bars and all three texts and gives the description a bottom padding of
     * spacing_medium.
     */
    private fun setProgressData(loyaltyInfo: ArtisanLoyaltyUIModel) {
        with(binding) {
            dateTextView.setTextOrHide(loyaltyInfo.date)
            bottomTextView.setTextOrHide(loyaltyInfo.progressMessage)
            firstDotImageView.isVisible = (dateTextView.isVisible && bottomTextView.isVisible)
            when (loyaltyInfo.type) {
                LoyaltyType.AMOUNT -> {
                    amountProgressBar.show()
                    segmentedProgressBar.setInvisible()
                    scoreTextView.setGone()
                }

                LoyaltyType.COUNT -> {
                    amountProgressBar.setInvisible()
                    segmentedProgressBar.setVisible()
                    scoreTextView.setTextOrHide(loyaltyInfo.progressScoreText)
                }

                LoyaltyType.NONE -> {
                    segmentedProgressBar.setGone()
                    amountProgressBar.isVisible = false
                    scoreTextView.setGone()
                    dateTextView.setGone()
                    bottomTextView.setGone()
                    longDescTextView.setPadding(0, 0, 0, resources.getDimension(R.dimen.spacing_medium).toInt())
                }
            }
        }
    }

    /**
     * The title color is applied even when setTextOrHide hides an empty title.
     */
    private fun setTitle(content: String) {
        with(binding.shortDescTextView) {
            this.setTextOrHide(content)
            this.setTextColor(titleColor)
        }
    }

    /**
     * Removes the tagged views from any earlier bind before adding new ones, so rebinding does not
     * stack icons. AMOUNT adds value labels and adjusts margins; NONE adds nothing.
     */
    private fun setupProgressIcons(loyaltyInfo: ArtisanLoyaltyUIModel) {
        removeDiamondViews()
        when (loyaltyInfo.type) {
            LoyaltyType.AMOUNT -> {
                placeAmountAndIcon(loyaltyInfo)
                adjustAmountBarMargin()
                adjustBottomTextMargin()
            }

            LoyaltyType.COUNT -> {
                // sortedBy with a nullable index puts items with a null index first, and the loop
                // position inside this sorted list is the fallback for both index and obtained
                // state.
                val progressList = loyaltyInfo.progress.sortedBy { progress -> progress.index }
                val currentValueForProgress = loyaltyInfo.progressCurrentValue.value

                // An empty list returns before the bar margin changes, so the segmented bar keeps
                // its layout margin.
                if (progressList.isEmpty()) return
                adjustSegmentedBarTopMargin()

                progressList.forEachIndexed { index, progress ->
                    val isObtained = progress.isObtained ?: (currentValueForProgress > index)
                    val progressIndex = progress.index ?: index
                    val animation = progress.animation
                    createAndAddProgressIconView(
                        isObtained = isObtained,
                        index = progressIndex,
                        animation = animation,
                        imageUrl = progress.imageUrl
                    )
                }
            }

            LoyaltyType.NONE -> {}
        }
    }

    /**
     * Children are collected first and removed afterwards, because removing inside the index loop
     * would shift later children down and skip the one after each removed view.
     */
    fun removeDiamondViews() {
        val viewsToRemove = mutableListOf<View>()

        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.tag == AMOUNT_DIAMOND_ICON_TAG) {
                viewsToRemove.add(child)
            }
        }

        viewsToRemove.forEach { view ->
            removeView(view)
        }
    }

    /**
     * Adds the Lottie view at once, but sets its position only in the first layout pass after the
     * posted message, when its width and height are known; the listener removes itself so later
     * layouts do not reset x and y. X centers it on the segment at index, and y puts its bottom at
     * this view's bottom.
     */
    private fun createAndAddLottieView(index: Int): LottieAnimationView {
        val view = createLottieIconView()
        addView(view)
        view.post {
            view.addOnLayoutChangeListener(
                object : OnLayoutChangeListener {
                    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                        v.removeOnLayoutChangeListener(this)
                        view.x = calculateIconX(view, index)
                        view.y = calculateLottieY(view)
                    }
                }
            )
        }
        return view
    }

    /**
     * Adds the icon, then in the first layout after the post places it: without an animation at
     * the resting y and full scale, with one at the bottom of this view at scale 0 so
     * animateProgressIcon can grow and move it. The image load starts inside the post after the
     * listener is registered, using the obtained or disabled drawable as the error image.
     */
    private fun createAndAddProgressIconView(isObtained: Boolean, index: Int, animation: LoyaltyProgress.Animation?, imageUrl: String?) {
        val view = createDiamondIconView()
        addView(view)
        val hasAnimation = (animation != null)
        view.post {
            view.addOnLayoutChangeListener(
                object : OnLayoutChangeListener {
                    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                        v.removeOnLayoutChangeListener(this)
                        val targetY = calculateIconY(view)
                        placeView(
                            view = v,
                            index = index,
                            y = if (hasAnimation) (height - view.height).toFloat() else targetY,
                            scale = if (hasAnimation) 0f else 1f
                        )
                        if (hasAnimation) {
                            // animation is non-null whenever hasAnimation is true, since
                            // hasAnimation was computed from it before the post.
                            val animationNonNull = animation!!
                            animateProgressIcon(index, view, targetY, animationNonNull)
                        }
                    }
                }
            )
            loadProgressImage(view, imageUrl, getDiamondIconResource(isObtained))
        }
    }

    /**
     * Width is one and a half times the segmented bar's segment width and height wraps; like the
     * diamond icon it has no constraints and is positioned through x and y.
     */
    private fun createLottieIconView(): LottieAnimationView {
        return LottieAnimationView(context).apply {
            this.id = View.generateViewId()
            this.layoutParams = LayoutParams(
                (binding.segmentedProgressBar.segmentWidth * 1.5).toInt(),
                LayoutParams.WRAP_CONTENT
            )
            this.adjustViewBounds = true
        }
    }

    /**
     * The icon grows from scale 0 to 1 while moving to targetX, which holds a vertical value: the
     * bottom of longDescTextView. Its end action then settles it at targetY. Default timings are a
     * 1000ms delay and 700ms duration.
     */
    private fun animateProgressIcon(index: Int, iconView: ImageView, targetY: Float, animation: LoyaltyProgress.Animation) {
        // Each animated icon gets its own Lottie view, placed over the same segment index.
        val lottieView = createAndAddLottieView(index)
        val targetX = binding.longDescTextView.y + (binding.longDescTextView.height)

        // The end action chains the settle step, so the icon moves first and then settles at
        // targetY with its own delay and duration.
        val animationEndAction: ViewPropertyAnimator =
            iconView.animate()
                .scaleX(1f)
                .scaleY(1f)
                .translationY(targetX)
                .setStartDelay(animation.moveDelay ?: 1000L)
                .setDuration(animation.moveDuration ?: 700L)
                .withEndAction {
                    iconView.animateIconSettle(targetY, animation)
                }

        // The composition loads asynchronously; either the success or the failure listener calls
        // startAnimations, so the icon animation and Lottie playback begin together once a
        // composition, remote or from the asset, is set.
        LottieCompositionFactory.fromUrl(context, animation.animationUrl)
            .addListener { composition ->
                lottieView.setComposition(composition)
                startAnimations(animationEndAction, lottieView)
            }
            .addFailureListener { throwable ->
                lottieView.setAnimation(LOYALTY_VIRTUAL_STAMP_FALLBACK_ANIMATION)
                startAnimations(animationEndAction, lottieView)
            }
    }

    /**
     * Builds a vertical container, runs the caller's configuration to add children, then assigns
     * wrap-content ConstraintLayout params that addAmountView later casts and fills with
     * constraints.
     */
    private fun createLinearContainer(applyConfigurations: LinearLayout.() -> Unit): LinearLayout {
        return LinearLayout(context).apply {
            this.orientation = LinearLayout.VERTICAL
            this.id = View.generateViewId()
            applyConfigurations()
            val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            this.layoutParams = params
        }
    }

    /**
     * Label sits below its icon with a top margin of spacing_medium, uses the Label5 text
     * appearance and the colorOnSurfaceAlt color, and is limited to one line.
     */
    private fun createTextView(textValue: String): TextView {
        return TextView(context).apply {
            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            params.setMargins(0, context.resources.getDimension(R.dimen.spacing_medium).toInt(), 0, 0)
            layoutParams = params
            TextViewCompat.setTextAppearance(this, R.style.TextAppearance_Getir_Label5)
            setTextColor(context.resolveColorAttribute(R.attr.colorOnSurfaceAlt))
            maxLines = 1
            text = textValue
        }
    }

    private fun createAmountIconView(isObtained: Boolean, positionToAdd: ProgressAmountPosition): ImageView {
        return ImageView(context).apply {
            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            this@LoyaltyProgressView.minHeight = 16
            // Aligns the icon inside its container so it sits at the container's start, end or
            // center, matching where the container is placed on the bar.
            params.gravity = when (positionToAdd) {
                ProgressAmountPosition.START -> Gravity.START
                ProgressAmountPosition.END -> Gravity.END
                ProgressAmountPosition.CENTER -> Gravity.CENTER
            }
            layoutParams = params
            setImageResource(getDiamondIconResource(isObtained))
        }
    }

    /**
     * A null current value counts as 0 and a null max as 1, and the result is clamped to 0.2 to
     * 0.8: current 5 of 100 gives 0.05, raised to 0.2; current 90 of 100 gives 0.9, lowered to
     * 0.8.
     */
    private fun calculateProgressFraction(currentValue: Float?, maxValue: Float?): Float {
        val progress = (currentValue ?: 0f) / (maxValue ?: 1f)
        return progress.coerceIn(0.2f, 0.8f)
    }

    /**
     * Integer percent with truncation, for example 2 of 3 gives 66; a max of 0 returns 0 instead
     * of dividing by zero.
     */
    private fun calculatePercent(currentValue: Int, maxValue: Int): Int {
        return if (maxValue == 0) 0 else ((currentValue.toFloat() / maxValue) * 100).toInt()
    }

    /**
     * Centers a view on a segment: bar x plus the segment's center minus half the view width, for
     * example bar x 16, segment center 40 and width 20 give 46. The width must already be
     * measured, which is why callers run this from layout listeners.
     */
    private fun calculateIconX(view: View, index: Int): Float {
        val segmentedProgressBar = binding.segmentedProgressBar
        val iconWidth = view.width / 2
        val segmentPivotX = segmentedProgressBar.getSegmentCenterX(index)
        return segmentedProgressBar.x + segmentPivotX - iconWidth
    }

    /**
     * Subtracts the part of the icon taller than the bar and adds 2dp, so the icon's bottom ends
     * 2dp below the bar's bottom: bar y 100, bar height 4, icon height 16 give 88 plus 2dp, with
     * the bottom edge at 104 plus 2dp.
     */
    private fun calculateIconY(view: ImageView): Float {
        val segmentedProgressBar = binding.segmentedProgressBar
        val iconHeight = view.height - segmentedProgressBar.height
        return (segmentedProgressBar.y - iconHeight + 2.dpToPx())
    }

    /**
     * Puts the view's bottom edge on this view's bottom edge.
     */
    private fun calculateLottieY(view: LottieAnimationView): Float {
        return (height - view.height).toFloat()
    }

    /**
     * Sets x from the segment index, y as given, and the same scale on both axes.
     */
    private fun placeView(view: View, index: Int, y: Float, scale: Float) {
        view.x = calculateIconX(view, index)
        view.y = y
        view.scaleX = scale
        view.scaleY = scale
    }

    /**
     * Runs inside the amount bar's post so its width is known when a CENTER label's margin is
     * computed. Below max, a CENTER label for the current value is added when it differs from the
     * start value, plus an END label for max; at or above max only the END label is added. A START
     * label follows when start equals current and has text, marked obtained when the start value
     * is 0. Example: start 0, current 40, max 100 gives CENTER at fraction 0.4 and END.
     */
    private fun placeAmountAndIcon(loyaltyInfo: ArtisanLoyaltyUIModel) {
        val progressStartValue = loyaltyInfo.progressStartValue
        val progressCurrentValue = loyaltyInfo.progressCurrentValue
        val progressMaxValue = loyaltyInfo.progressMaxValue
        with(binding.amountProgressBar) {
            this.post {
                if (progressCurrentValue.value < progressMaxValue.value) {
                    if (progressCurrentValue.value != progressStartValue.value) {
                        addAmountView(
                            positionToAdd = ProgressAmountPosition.CENTER,
                            textValue = progressCurrentValue.valueText,
                            isObtained = true,
                            currentValue = progressCurrentValue.value.toFloat(),
                            maxValue = progressMaxValue.value.toFloat()
                        )
                    }
                    addAmountView(
                        positionToAdd = ProgressAmountPosition.END,
                        textValue = progressMaxValue.valueText,
                        isObtained = loyaltyInfo.isGained
                    )
                } else {
                    addAmountView(
                        positionToAdd = ProgressAmountPosition.END,
                        textValue = progressMaxValue.valueText,
                        isObtained = loyaltyInfo.isGained
                    )
                }
                if (progressStartValue.value == progressCurrentValue.value && progressStartValue.valueText.isNotEmpty()) {
                    addAmountView(
                        positionToAdd = ProgressAmountPosition.START,
                        textValue = progressStartValue.valueText,
                        isObtained = if (progressStartValue.value == 0) true else loyaltyInfo.isGained
                    )
                }
            }
        }
    }

    /**
     * AMOUNT sets the bar colors and animates progress to the integer percent; COUNT uses the max
     * value as segment count and the current value as progress, takes the recalculate-on-draw flag
     * from the RecyclerView parameter and hides the diamond image; NONE shows the diamond image,
     * and AMOUNT leaves it as it is.
     */
    private fun applyProgressStyle(loyaltyInfo: ArtisanLoyaltyUIModel, hasUsedInRecyclerView: Boolean) {
        when (loyaltyInfo.type) {
            LoyaltyType.AMOUNT -> {
                with(binding.amountProgressBar) {
                    setIndicatorColor(loyaltyInfo.progressFillColor)
                    trackColor = loyaltyInfo.progressEmptyColor
                    val percentageProgress = calculatePercent(
                        loyaltyInfo.progressCurrentValue.value,
                        loyaltyInfo.progressMaxValue.value
                    )
                    setProgressCompat(percentageProgress, true)
                }
            }

            LoyaltyType.COUNT -> {
                with(binding) {
                    segmentedProgressBar.apply {
                        shouldRecalculateOnDraw = hasUsedInRecyclerView
                        segmentCount = loyaltyInfo.progressMaxValue.value
                        setProgress(loyaltyInfo.progressCurrentValue.value.toFloat())
                        segmentFillColor = loyaltyInfo.progressFillColor
                        segmentEmptyColor = loyaltyInfo.progressEmptyColor
                        isVisible = true
                    }
                    diamondImageView.setGone()
                }
            }

            LoyaltyType.NONE -> {
                with(binding) {
                    diamondImageView.setVisible()
                }
            }
        }
    }

    /**
     * The label container is constrained to the bar's top and bottom and pushed down by
     * spacing_xx_large. START and END attach to the bar's matching edge with no side margin;
     * CENTER attaches to both edges with horizontalBias 0 so it hugs the start, and its start
     * margin moves it to the progress fraction of the bar's width. A negative margin is clamped to
     * 0, and the container is tagged so the next bind removes it.
     */
    private fun addAmountView(positionToAdd: ProgressAmountPosition, textValue: String, isObtained: Boolean, currentValue: Float? = null, maxValue: Float? = null) {
        val container = createLinearContainer {
            addTextAndIconViews(isObtained, positionToAdd, textValue)
        }

        (container.layoutParams as LayoutParams).apply {
            topToTop = binding.amountProgressBar.id
            bottomToBottom = binding.amountProgressBar.id
            val topMargin = context.resources.getDimension(R.dimen.spacing_xx_large).toInt()
            val marginAmount = when (positionToAdd) {
                ProgressAmountPosition.START -> {
                    startToStart = binding.amountProgressBar.id
                    0
                }
                ProgressAmountPosition.END -> {
                    endToEnd = binding.amountProgressBar.id
                    0
                }
                ProgressAmountPosition.CENTER -> {
                    endToEnd = binding.amountProgressBar.id
                    startToStart = binding.amountProgressBar.id
                    horizontalBias = 0f

                    val fraction = calculateProgressFraction(currentValue, maxValue)
                    val pivotX = fraction * binding.amountProgressBar.width
                    val layoutParams = binding.amountProgressBar.layoutParams
                    val margins = if (layoutParams is ViewGroup.MarginLayoutParams) layoutParams.marginStart else 0
                    (pivotX - margins).toInt() // adjusts the icon position relative to left part of the progress bar
                }
            }
            setMargins(if (marginAmount < 0) 0 else marginAmount, topMargin, 0, 0)
            container.layoutParams = this
            container.tag = AMOUNT_DIAMOND_ICON_TAG
            addView(container)
        }
    }

    /**
     * Returns when the date or the bottom text is visible, so past that check the margin is always
     * spacing_medium plus spacing_x_huge, stored as goneBottomMargin, which ConstraintLayout
     * applies only while the bar's bottom constraint target is gone.
     */
    private fun adjustAmountBarMargin() {
        // Only applied when neither the date nor the bottom text is shown
        if (binding.dateTextView.isVisible || binding.bottomTextView.isVisible) return
        (with(binding.amountProgressBar) {
            layoutParams as LayoutParams
        }).apply {
            val margin = resources.run {
                when {
                    binding.dateTextView.isVisible || binding.bottomTextView.isVisible -> {
                        getDimension(R.dimen.spacing_medium)
                    }

                    else -> {
                        getDimension(R.dimen.spacing_medium) + getDimension(R.dimen.spacing_x_huge)
                    }
                }
            }
            goneBottomMargin = margin.toInt()
            binding.amountProgressBar.layoutParams = this
        }
    }

    private fun adjustBottomTextMargin() {
        // Prefers the bottom text and falls back to the date; when both are hidden nothing
        // changes. The chosen view gets a top margin of spacing_x_huge, keeps its start and end
        // margins and loses its bottom margin.
        val textView = if (binding.bottomTextView.isVisible) binding.bottomTextView else binding.dateTextView
        if (!textView.isVisible) return
        (textView.layoutParams as LayoutParams).apply {
            setMargins(marginStart, context.resources.getDimension(R.dimen.spacing_x_huge).toInt(), marginEnd, 0)
            textView.layoutParams = this
        }
    }

    private fun setChevronState(isGained: Boolean, shouldShowChevronLayout: Boolean, giftImageText: String) {
        // The chevron content is updated for both states before visibility is applied, so a hidden
        // chevron still holds the state of the latest bind.
        binding.chevronLayout.radius = 8.dpToPx().toFloat()
        when {
            isGained -> {
                showGainedState(giftImageText)
            }
            !isGained -> {
                showNotGainedChevron()
            }
        }
        binding.chevronLayout.isVisible = shouldShowChevronLayout
    }

    /**
     * Hides the button text, raises elevation to 2dp, replaces the animation with a static arrow
     * drawable and tints the background with colorOnPrimary.
     */
    private fun showNotGainedChevron() {
        with(binding){
            chevronButtonTextView.setGone()
            chevronLayout.elevation = 2.dpToPx().toFloat()
            animationViewChevron.setImageResource(R.drawable.ic_arrow_right)
            setChevronButtonBackgroundColor(R.attr.colorOnPrimary)
        }
    }

    /**
     * Called from both Lottie listeners; starts the icon's movement and then plays the Lottie
     * view.
     */
    private fun startAnimations(viewPropertyAnimator: ViewPropertyAnimator, lottieAnimationView: LottieAnimationView) {
        viewPropertyAnimator.start()
        lottieAnimationView.playAnimation()
    }

    /**
     * The icon is added first, so in the vertical container it sits above its text.
     */
    private fun LinearLayout.addTextAndIconViews(isObtained: Boolean, positionToAdd: ProgressAmountPosition, textValue: String) {
        addView(createAmountIconView(isObtained, positionToAdd))
        addView(createTextView(textValue))
    }

    /**
     * Each call clears earlier runtime icons and labels, then rebuilds the card. setProgressData
     * must run before setupProgressIcons because the margin helpers read text visibility, and
     * applyProgressStyle must run before it because icon placement reads segment centers from the
     * segment count set there.
     */
    fun setInitialData(loyaltyInfo: ArtisanLoyaltyUIModel, hasUsedInRecyclerView: Boolean = false) {
        setTitle(loyaltyInfo.title)
        setDescription(loyaltyInfo.description)
        setProgressData(loyaltyInfo)
        applyProgressStyle(loyaltyInfo, hasUsedInRecyclerView)
        setChevronState(loyaltyInfo.isGained, loyaltyInfo.shouldShowChevronLayout, loyaltyInfo.giftImageText)
        setupProgressIcons(loyaltyInfo)
    }
}

// Runs [block] with this view once the posted message is handled on the view's queue.
fun View.postApply(block: (View) -> Unit) {
    post { block(this) }
}
