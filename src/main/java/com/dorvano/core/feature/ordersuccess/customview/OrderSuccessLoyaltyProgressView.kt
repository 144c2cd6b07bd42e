/*
 * Renders a loyalty card whose progress bar carries one diamond icon per progress entry, each with
 * a caption, then animates the newest reached step. Assigning loyalty stores the counts and icon
 * inset, binds and collapses the texts, loads the background and posts a bar update. That update
 * colors the bar and creates the icons; each icon is placed and filled after its own layout, then
 * posts its caption. When the caption of the icon at position progressCount - 1 is laid out, the
 * bar fills toward it. Only on a normal end does the stamp pulse, the caption fade in and the info
 * text expand.
 */
package com.dorvano.core.feature.ordersuccess.customview

import android.animation.ValueAnimator
import android.view.View
import android.animation.Animator
import android.animation.AnimatorSet
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.Glide
import com.dorvano.R
import com.dorvano.commonlibrary.extensions.isAlive
import com.dorvano.commonlibrary.extensions.orZero
import com.dorvano.commonlibrary.extensions.parseColorOrZero
import com.dorvano.core.designsystem.extensions.applyFont
import com.dorvano.core.designsystem.extensions.dpToPx
import com.dorvano.core.designsystem.extensions.parseColorOrResolveAttribute
import com.dorvano.core.designsystem.extensions.resolveColorAttribute
import com.dorvano.core.feature.ordersuccess.model.business.Animation
import com.dorvano.core.feature.ordersuccess.model.business.Loyalty
import com.dorvano.core.feature.ordersuccess.model.business.LoyaltyProgress
import com.dorvano.core.feature.ordersuccess.model.business.ProgressInfo
import com.dorvano.core.feature.ordersuccess.model.business.TextContent
import com.dorvano.databinding.LayoutLoyaltyOrderProgressViewBinding
import com.zaltario.extensions.highlightTextWithTypeface
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible

/**
 * Each animated float is passed to updateListener with this view as its first argument. The caller must
 * start the returned animator.
 */
private fun View?.animateFloats(forValues: FloatArray, updateListener: (View?, Float) -> Unit): ValueAnimator {
    // The values are spread as keyframes, so with three values the animator passes through each in
    // turn over its duration.
    return ValueAnimator.ofFloat(*forValues).apply {
        addUpdateListener { updateListener(this@animateFloats, (animatedValue as Float)) }
    }
}

/**
 * A CardView that builds its icons and captions in code on top of the inflated layout. Its three
 * constructors pass straight to CardView, so it can be created from code or XML.
 */
class OrderSuccessLoyaltyProgressView : CardView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Inflated and attached to this card only on first access, which the loyalty setter triggers
     * through updateTexts. Until then the card has no inflated children.
     */
    private val binding by lazy {
        inflateBinding()
    }

    /**
     * Icon size in pixels. It is also the base for centering icons on the bar and captions under
     * icons.
     */
    private val iconWidth = 44.dpToPx()
    private val iconHeight = 44.dpToPx()
    /**
     * Computed on first access, when the first icon is positioned, and never recomputed. Later
     * changes to the bar width or the progress list size do not update it.
     */
    private val spaceBetweenProgressIcons by lazy {
        calculateIconSpacing()
    }
    /**
     * Number of steps reached, from currentProgress (0 when absent). The icon and caption at list
     * position progressCount - 1 are the ones animated.
     */
    private var progressCount = 0
    /**
     * Total step count. When progressCount equals it, the bar fills to the end instead of stopping
     * at an icon.
     */
    private var maxProgressValue = 0
    /**
     * Assigning a value equal to the current one is ignored, so texts, background and progress
     * work are not redone.
     */
    var loyalty: Loyalty? = null
        set(value) {
            if (field == value) {
                return
            }

            field = value
            val currentProgressInfo = value?.progressInfo
            progressCount = currentProgressInfo?.currentProgress.orZero()
            maxProgressValue = currentProgressInfo?.totalProgress.orZero()
            // The inset is given in dp and defaults to 30 dp. It is written before
            // scheduleProgressBarUpdate so the posted icon layout reads the new value.
            iconStartX = (currentProgressInfo?.progressIconHorizontalPadding ?: 30).dpToPx()
            updateTexts()
            scheduleProgressBarUpdate()
            loadBackgroundImage()
            invalidate()
        }
    /**
     * Left edge in pixels of the first icon, and the inset kept free on both sides when spacing
     * icons.
     */
    private var iconStartX = 0
    private val progressBar by lazy {
        bindProgressBar()
    }
    /**
     * Icons and captions in the order they were added. playLoyaltyAnimation and animateProgressBar
     * pick entries by list position, not by progress index.
     */
    private val iconViews = mutableListOf<ImageView>()
    private val textViews = mutableListOf<TextView>()
    /**
     * Measured height of the info text before it was collapsed to 0. setViewHeight scales this
     * value to expand the text again.
     */
    private var infoHeight = 0

    init {
        radius = resources.getDimensionPixelSize(R.dimen.spacing_x_large).toFloat()
        elevation = 0f
    }

    companion object {}

    /**
     * Reserves room under the bar for the tallest caption: bottom margin = top margin + tallest
     * caption + 2 dp + 6 dp. With the 26 dp top margin and a 12 dp caption, that gives 26 + 14 + 6
     * = 46 dp.
     */
    private fun updateProgressBarBottomMargin() {
        val maxTextHeight = textViews.maxOf { it.height } + 2.dpToPx()
        val layoutParams = progressBar.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.bottomMargin = layoutParams.topMargin + maxTextHeight + 6.dpToPx()
        progressBar.layoutParams = layoutParams
    }

    /**
     * Pushes the bar down by half an icon plus 4 dp (26 dp with 44 dp icons), so the upper half of
     * an icon centered on the bar has room above it.
     */
    private fun updateProgressBarTopMargin() {
        val layoutParams = progressBar.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = (iconHeight / 2) + 4.dpToPx()
        progressBar.layoutParams = layoutParams
    }

    /**
     * The same drawable serves as placeholder while loading and as the image on failure. Loading
     * is skipped when the context is no longer alive.
     */
    private fun loadIconImage(
        imageView: ImageView,
        imageUrl: String?,
        fallbackImageResource: Int
    ) {
        if (!context.isAlive()) return

        Glide.with(context)
            .load(imageUrl)
            .error(fallbackImageResource)
            .placeholder(fallbackImageResource)
            .dontAnimate()
            .into(imageView)
    }

    private fun getIconResource(isObtained: Boolean): Int {
        return if (isObtained) {
            R.drawable.ic_loyalty_diamond_with_outline
        } else {
            R.drawable.ic_loyalty_diamond_with_outline_disabled
        }
    }

    /**
     * Spreads icons evenly from startX and shifts each left by a share of half an icon. The share
     * grows from 0 at index 0 to a full half at index total - 1. With startX 30, spacing 60, icon
     * width 44 and total 5: index 0 sits at 30, index 2 at 30 + 120 - 11 = 139, and index 4 at 30
     * + 240 - 22 = 248.
     */
    private fun calculateIconX(total: Int, index: Int, startX: Int): Float {
        return startX + (index * spaceBetweenProgressIcons) - ((index.toFloat() / (total - 1)) * (iconWidth / 2))
    }

    /**
     * Returns a theme attribute id, not a color; callers resolve it against the theme.
     */
    private fun getAnchorTextColorDefault(): Int {
        return R.attr.colorOnPrimaryContainerAlt
    }

    private fun positionIcon(iconView: ImageView, total: Int, index: Int, startX: Int) {
        val iconX = calculateIconX(total, index, startX)
        iconView.x = iconX
        iconView.y = targetYForIconView
    }

    /**
     * A missing fill color leaves the bar's fill unchanged, and one that throws while parsing
     * falls back to the theme's colorPrimary. The empty color follows the same rule, with
     * colorBackground as its fallback.
     */
    private fun applyProgressColors(emptyColorString: String?, fillColorString: String?) {
        val fillColor = fillColorString?.let { colorString ->
            try {
                colorString.parseColorOrZero()
            } catch (e: Exception) {
                context.resolveColorAttribute(R.attr.colorPrimary)
            }
        }

        val emptyColor = try {
            emptyColorString?.parseColorOrZero()
        } catch (e: Exception) {
            context.resolveColorAttribute(R.attr.colorBackground)
        }

        fillColor?.let { progressBar.fillColor = it }
        emptyColor?.let { progressBar.emptyColor = it }
    }

    /**
     * Hides the view and stops when the text is null or blank. Otherwise it applies an optional
     * background tint and a text color, and, when a highlight text exists, a bold Open Sans span
     * in the highlight color. Passing makeVisible = false leaves visibility to the caller.
     */
    fun bindTextContent(
        view: TextView,
        textContent: TextContent?,
        fallbackTextColorAttribute: Int,
        makeVisible: Boolean = true,
        backgroundTintColor: String? = null
    ) {
        if (textContent?.getTextValue().isNullOrBlank()) {
            view.setGone()
            return
        }

        if (makeVisible) {
            view.setVisible()
        }

        val textColor = textContent?.getTextColorValue()
        val highLightText = textContent?.getHighlightTextValue()
        val context = view.context
        val resolvedFallbackColor = context.resolveColorAttribute(fallbackTextColorAttribute)
        // A tint that throws while parsing is ignored, and the view keeps its current tint.
        backgroundTintColor?.takeIf { it.isNotBlank() }?.let {
            try {
                view.backgroundTintList =
                    ColorStateList.valueOf(
                        Color.parseColor(it)
                    )
            } catch (e: Exception) {
            }
        }
        // Falls back to the theme attribute both when no color is given and when parsing throws.
        val colorResStateList = try {
            textColor?.parseColorOrZero() ?: resolvedFallbackColor
        } catch (e: Exception) {
            resolvedFallbackColor
        }
        view.setTextColor(
            colorResStateList
        )

        val textToDisplay: CharSequence? = if (highLightText.isNullOrBlank()) {
            textContent?.getTextValue()
        } else {
            val fullText = textContent?.getTextValue().orEmpty()
            val highlightText = highLightText
            val highlightColor = textContent?.getHighlightTextColorValue() ?: ""
            // Bold Open Sans is created on each call, for the highlighted part only.
            val newTypeFace = Typeface.create(
                ResourcesCompat.getFont(view.context, R.font.opensans_bold),
                Typeface.BOLD
            )

            fullText.highlightTextWithTypeface(
                highlightText,
                highlightColor,
                colorResStateList,
                newTypeFace
            )
        }

        view.text = textToDisplay
    }

    /**
     * Binds title, description and info text. It then collapses the info text to height 0 and
     * stores its measured height, so playLoyaltyAnimation can grow it back.
     */
    fun updateTexts() {
        with(binding) {
            bindTextContent(
                tvTitle,
                loyalty?.title,
                R.attr.colorPrimary
            )
            bindTextContent(
                tvDescription,
                loyalty?.description,
                R.attr.colorOnPrimary
            )
            bindTextContent(
                tvInfo,
                loyalty?.infoText,
                R.attr.colorGreen,
                backgroundTintColor = loyalty?.infoBackgroundColor
            )

            // Collapse the info text and remember its height so it can be expanded by the animation.
            if (tvInfo.isLaidOut && !tvInfo.isLayoutRequested) {
                val currentHeightNum = tvInfo.height
                tvInfo.layoutParams =
                    tvInfo.layoutParams.apply {
                        this.height = 0
                    }
                infoHeight = currentHeightNum
            } else {
                // The text is not measured yet, so the code waits for the next layout, reads the
                // height once and removes the listener. Later layouts then do not collapse it
                // again.
                tvInfo.addOnLayoutChangeListener(object : OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        view.removeOnLayoutChangeListener(this)
                        val currentHeightNum = tvInfo.height
                        tvInfo.layoutParams =
                            tvInfo.layoutParams.apply {
                                this.height = 0
                            }
                        infoHeight = currentHeightNum
                    }
                })
            }
        }
    }

    private fun bindProgressBar() = binding.progressBar

    /**
     * The width left after the inset on both sides is split into one gap per pair of neighbours.
     * Width 300, inset 30 and 5 entries give 240 / 4 = 60. With one entry or none, the gap is 0.
     */
    private fun calculateIconSpacing(): Float {
        val totalWidth = progressBar.width
        val maxIndex =
            loyalty?.progressInfo?.progress?.size?.minus(1) ?: 0
        return if (maxIndex > 0) {
            (totalWidth.toFloat() - (iconStartX * 2)) / maxIndex
        } else {
            0f
        }
    }

    /**
     * Y that centers an icon vertically on the bar. Bar y 100, bar height 8 and icon height 44
     * give 100 - (22 - 4) = 82, which puts the icon's center at 104, the bar's center.
     */
    private val targetYForIconView: Float
        get() {
            val marginBetweenIconTopAndProgressBarTop = (iconHeight / 2) - (progressBar.height / 2)
            return progressBar.y - marginBetweenIconTopAndProgressBarTop
        }

    private fun inflateBinding(): LayoutLoyaltyOrderProgressViewBinding {
        return LayoutLoyaltyOrderProgressViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    /**
     * Does nothing without progress entries. The work is posted to the bar's queue rather than run
     * inline, so it happens after the setter returns.
     */
    fun scheduleProgressBarUpdate() {
        val progressInfo = loyalty?.progressInfo
        val progressList = progressInfo?.progress
        if (progressList.isNullOrEmpty()) return
        progressBar.post {
            updateProgressBar(progressInfo, progressList)
        }
    }

    /**
     * Entries are sorted by index before icons are created, so icons and captions are added in
     * index order.
     */
    private fun updateProgressBar(
        progressInfo: ProgressInfo?,
        progressList: List<LoyaltyProgress>
    ) {
        applyProgressColors(
            progressInfo?.progressEmptyColor,
            progressInfo?.progressFillColor
        )
        addProgressItems(
            progressList
                .sortedBy { it.index }
        )
    }

    /**
     * The top margin is set first, so the bar's y read by targetYForIconView reflects it once
     * icons are laid out. Icons are spaced against totalProgress, not the list size. Each icon
     * gets its own index, or its list position when the index is absent.
     */
    fun addProgressItems(progress: List<LoyaltyProgress>) {
        updateProgressBarTopMargin()
        val total = loyalty?.progressInfo?.totalProgress.orZero()
        progress
            .forEachIndexed { index, progress ->
                createProgressIconAndText(
                    total,
                    progress,
                    progress.index ?: index
                )
            }
    }

    /**
     * Animates the icon and caption at list position progressCount - 1, and does nothing when no
     * step is reached. A missing icon or caption turns its part into a no-op, because the helpers
     * accept null views.
     */
    fun playLoyaltyAnimation(loyaltyAnimation: Animation?) {
        if (progressCount <= 0) return
        // The stamp pulse lasts stampScaleAnimationDuration, while the fade and expand last
        // bottomTextAnimationDuration; each defaults to 500 ms.
        val translationDuration = loyaltyAnimation?.bottomTextAnimationDuration ?: 500L
        val translationDelay = loyaltyAnimation?.stampScaleAnimationDuration ?: 500L
        val scaleAnimationCount = loyaltyAnimation?.stampScaleAnimationCount.orZero()
        val stampScaleStart = loyaltyAnimation?.stampScaleStart ?: 1f
        val stampScaleEnd = loyaltyAnimation?.stampScaleEnd ?: 1.5f
        val progressView = iconViews.getOrNull(progressCount - 1)
        val bottomTextView = textViews.getOrNull(progressCount - 1)

        val floatAnimationObjectAnimator = progressView.animateFloats(
            floatArrayOf(
                stampScaleStart,
                stampScaleEnd,
                stampScaleStart
            )
        ) { view, scale -> view.setViewScale(scale) }.setDuration(translationDelay)
            .apply {
                // repeatCount counts extra runs, so a count of 3 plays the pulse 4 times. Counts
                // of 0 or 1 play it once.
                if (scaleAnimationCount > 1) {
                    repeatCount = scaleAnimationCount
                }
            }

        // Grows the info text from 0 to the height stored in infoHeight.
        val infoAnimatorSet = binding.tvInfo.animateFloats(
            floatArrayOf(0f, 1f)
        ) { view, value -> view.setViewHeight(value) }

        val bottomTextAnimatorSet =
            bottomTextView.animateFloats(floatArrayOf(0f, 1f)) { view, value ->
                view.setViewAlpha(
                    value
                )
            }

        // The set's duration is applied to both children, which run together.
        val newInfoAnimatorSet = AnimatorSet().setDuration(translationDuration).apply {
            playTogether(bottomTextAnimatorSet, infoAnimatorSet)
        }

        // The pulse runs first, then the fade and expand.
        AnimatorSet().apply {
            playSequentially(
                floatAnimationObjectAnimator,
                newInfoAnimatorSet
            )
            start()
        }
    }

    /**
     * Uses FrameLayout params because CardView lays out its direct children as a FrameLayout. The
     * generated id keeps each icon distinct.
     */
    private fun createIconView(): ImageView {
        return ImageView(context).apply {
            id = generateViewId()
            layoutParams = FrameLayout.LayoutParams(iconWidth, iconHeight)
        }
    }

    /**
     * Adds an icon as a direct child of the card and records it. Once the icon has a layout, the
     * code places it on the bar, loads its image and posts creation of its caption. Until then, a
     * one-shot layout listener does this work and then removes itself.
     */
    private fun createProgressIconAndText(
        total: Int,
        progress: LoyaltyProgress?,
        index: Int
    ) {
        val currentIconView = createIconView()
        addView(currentIconView)
        iconViews.add(currentIconView)

        if (currentIconView.isLaidOut && !currentIconView.isLayoutRequested) {
            val indexForPositioning = progress?.index ?: index
            positionIcon(currentIconView, total, indexForPositioning, iconStartX)

            val imageUrl = progress?.imageUrl
            // Without an explicit flag, a step counts as reached when its index is below
            // progressCount. With progressCount 3, indexes 0, 1 and 2 are reached.
            val isObtained = progress?.isObtained ?: (progressCount > index)
            loadIconImage(currentIconView, imageUrl, getIconResource(isObtained))

            // Posted so the caption is added after this callback, when the icon's x and y set
            // above are already in place.
            currentIconView.post {
                addAndAnchorBottomTextView(
                    progress?.index ?: index,
                    progress?.text,
                    progress?.textColor,
                    currentIconView
                )
            }

        } else {
            currentIconView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    view.removeOnLayoutChangeListener(this)

                    val indexForPositioning = progress?.index ?: index
                    positionIcon(currentIconView, total, indexForPositioning, iconStartX)

                    val imageUrl = progress?.imageUrl
                    val isObtained = progress?.isObtained ?: (progressCount > index)
                    loadIconImage(currentIconView, imageUrl, getIconResource(isObtained))

                    view.post {
                        addAndAnchorBottomTextView(
                            progress?.index ?: index,
                            progress?.text,
                            progress?.textColor,
                            currentIconView
                        )
                    }
                }
            })
        }
    }

    /**
     * Captions are 9 sp, one line, semibold and wrap their content, so their width is known only
     * after layout.
     */
    private fun createBottomTextView(text: String?): TextView {
        return TextView(context).apply {
            id = generateViewId()
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 9f)
            maxLines = 1
            applyFont(context, R.font.opensans_semibold)
            this.text = text
        }
    }

    /**
     * Adds a caption under the given icon, colored from textColor or the theme's
     * colorOnPrimaryContainerAlt, and positions it once it has a width. The caption whose index is
     * progressCount - 1 starts transparent for the later fade-in. Its layout also triggers the
     * bottom margin update and the bar fill.
     */
    private fun addAndAnchorBottomTextView(
        index: Int,
        text: String?,
        textColor: String?,
        anchor: ImageView
    ) {
        val currentBottomTextView = createBottomTextView(text)
            .apply {
                val defaultTextColor = getAnchorTextColorDefault()
                setTextColor(
                    with(context) {
                        textColor.parseColorOrResolveAttribute(defaultTextColor)
                    }
                )
            }
        addView(currentBottomTextView)
        textViews.add(currentBottomTextView)

        currentBottomTextView.alpha = if (index == progressCount - 1) 0f else 1f
        if (currentBottomTextView.isLaidOut && !currentBottomTextView.isLayoutRequested) {
            // Centers the caption 2 dp below the icon. Icon x 139, icon width 44 and caption width
            // 30 give x = 139 + 22 - 15 = 146.
            val centeringOffset = currentBottomTextView.width / 2
            currentBottomTextView.y = (anchor.y + iconHeight + 2.dpToPx())
            currentBottomTextView.x =
                (anchor.x + (iconWidth / 2) - centeringOffset)

            // The entry's own index, not its list position, decides which caption starts the bar
            // animation.
            if (index == progressCount - 1) {
                updateProgressBarBottomMargin()
                animateProgressBar()
            }
        } else {
            currentBottomTextView.addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    view.removeOnLayoutChangeListener(this)
                    val centeringOffset = currentBottomTextView.width / 2
                    currentBottomTextView.y = (anchor.y + iconHeight + 2.dpToPx())
                    currentBottomTextView.x =
                        (anchor.x + (iconWidth / 2) - centeringOffset)

                    if (index == progressCount - 1) {
                        updateProgressBarBottomMargin()
                        animateProgressBar()
                    }
                }
            })
        }
    }

    /**
     * Gives the point one third into the icon as a fraction of the bar width; the width division
     * is integer. An icon at x 139 with width 44 on a 300 px bar gives (139 + 14) / 300 = 0.51.
     */
    private fun calculateIconCenterRatio(icon: ImageView): Float {
        val startXRatio = (icon.x + (icon.width / 3))
        return startXRatio / progressBar.width
    }

    /**
     * Picks the bar segment for the newest step. With one step, the fill runs from 0 to the first
     * icon; at the final step, from the last icon to the end; otherwise, from the previous icon to
     * the current one. The one-step check comes first, so with a total of 1 the bar stops at the
     * icon.
     */
    private fun animateProgressBar() {
        if (progressCount == 0) return

        val animationStartValue: Float
        val animationEndValue: Float
        when {
            progressCount == 1 -> {
                animationEndValue = calculateIconCenterRatio(iconViews[0])
                animationStartValue = 0f
            }

            progressCount == maxProgressValue -> {
                animationStartValue = calculateIconCenterRatio(iconViews[progressCount - 1])
                animationEndValue = 1f
            }

            else -> {
                animationStartValue = calculateIconCenterRatio(iconViews[progressCount - 2])
                animationEndValue = calculateIconCenterRatio(iconViews[progressCount - 1])
            }
        }

        // A cancel is followed by onAnimationEnd, so this flag keeps a cancelled fill from
        // starting the stamp animation.
        val animationListener = object : Animator.AnimatorListener {
            var cancelled = false
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                if (cancelled) return
                playLoyaltyAnimation(loyalty?.animation)
            }

            override fun onAnimationCancel(animation: Animator) {
                cancelled = true
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        }

        // The progress is set to the segment start before animating, so the fill begins there.
        progressBar.progress = animationStartValue
        progressBar.animateProgress(
            animationEndValue,
            500L,
            1000L,
            animationListener
        )
    }

    /**
     * The default background shows while loading, when the URL is null and on failure. Loading is
     * skipped when the context is no longer alive.
     */
    private fun loadBackgroundImage() {
        if (!context.isAlive()) return

        Glide.with(context)
            .load(loyalty?.backgroundImageUrl)
            .error(R.drawable.bg_order_success_loyalty)
            .fallback(R.drawable.bg_order_success_loyalty)
            .placeholder(R.drawable.bg_order_success_loyalty)
            .into(binding.backgroundImage)
    }

    /**
     * Defined as a member because it reads infoHeight: value 0.5 with infoHeight 40 sets a height
     * of 20. A null view is ignored.
     */
    private fun View?.setViewHeight(value: Float) {
        val layoutParams = this?.layoutParams
        layoutParams?.height = (infoHeight * value).toInt()
        this?.layoutParams = layoutParams
    }

}

/**
 * A null view is ignored, so animations built for a missing caption do nothing.
 */
private fun View?.setViewAlpha(alpha: Float) {
    this?.alpha = alpha
}

/**
 * Both axes use the same factor, and a null view is ignored.
 */
private fun View?.setViewScale(scale: Float) {
    this?.scaleX = scale
    this?.scaleY = scale
}
