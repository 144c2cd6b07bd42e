/*
 * Renders a loyalty campaign card: a segmented progress bar with one icon per progress step,
 * descriptive texts, and an optional chevron button that plays a Lottie animation or shows an
 * icon. The constructor reads the loyaltySection attribute, inflates one of three layouts into
 * this ConstraintLayout, and fixes the layout params. After that, setInitialData is the entry
 * point. It stores the campaign and copies its segment count and progress into fields. It then
 * fills the texts and decides between the progress bar and a plain info text. Progress icons and
 * Lottie views are added as extra children and positioned in post callbacks, once the progress bar
 * has been measured.
 */
package com.dorvano.getirfood.ui.customview

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.math.MathUtils
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dorvano.R
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonfeatures.model.business.ChevronButton
import com.dorvano.commonfeatures.model.business.LoyaltyProgress
import com.dorvano.commonlibrary.extensions.isAlive
import com.dorvano.commonlibrary.extensions.orZero
import com.dorvano.commonlibrary.extensions.parseColorOrZero
import com.dorvano.commonlibrary.extensions.parseIntOrZero
import com.dorvano.core.designsystem.extensions.dpToPx
import com.dorvano.core.designsystem.extensions.getPrimaryColor
import com.dorvano.core.designsystem.extensions.parseColorOrDefault
import com.dorvano.core.designsystem.extensions.resolveColorAttribute
import com.zaltario.extensions.ignoreException
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setTextOrHideIfEmpty as setTextOrHide
import com.zaltario.extensions.setVisible
import com.zaltario.view.SegmentedProgressBar

/**
 * The view ids are looked up lazily, so the lookups only succeed after the constructor has
 * inflated a layout. The nullable ones may be absent from some of the three layouts.
 */
class GALoyaltyProgressView : ConstraintLayout {
    companion object {
        /**
         * Default corner radius of the chevron card, in dp, used when the chevron button gives no
         * radius.
         */
        private const val DEFAULT_RADIUS = 8
    }

    // Lazily resolved view references
    private val dateTextView: TextView? by lazy { findViewById<TextView>(R.id.loyaltyprogressview_dateTextView) }
    private val bottomTextView: TextView? by lazy { findViewById<TextView>(R.id.loyaltyprogressview_bottomTextView) }
    private val bottomTextSeparator: ImageView? by lazy { findViewById<ImageView>(R.id.loyaltyprogressview_dotFirstImageView) }
    private val infoTextView: TextView? by lazy { findViewById<TextView>(R.id.loyaltyprogressview_infoTextView) }
    private val shortDescTextView: TextView by lazy { findViewById(R.id.loyaltyprogressview_shortDescTextView) }
    private val longDescTextView: TextView by lazy { findViewById(R.id.loyaltyprogressview_longDescTextView) }
    private val scoreTextView: TextView by lazy { findViewById(R.id.loyaltyprogressview_scoreTextView) }
    private val chevronLayout: CardView by lazy { findViewById(R.id.chevronLayout) }
    private val chevronButtonTextView: TextView by lazy { findViewById(R.id.buttonText) }
    private val chevronAnimationView: LottieAnimationView by lazy { findViewById(R.id.chevronAnimationView) }

    private val progressView: SegmentedProgressBar by lazy {
        findViewById<SegmentedProgressBar>(R.id.loyaltyprogressview_progressBar)
    }


    /**
     * Copied from the campaign in setInitialData and pushed into progressView by setProgressBar.
     * progress also decides the default obtained state of each icon in setProgressItems.
     */
    private var segmentCount: Int = 0
    private var progress: Int = 0

    /**
     * The last campaign applied. It lets setInitialData skip a call that passes an equal campaign.
     */
    private var campaignInfo: CampaignBO? = null
    /**
     * Chooses the inflated layout: 1 simple, 2 detailed, 3 compact. Any other value makes the
     * constructor throw.
     */
    private var loyaltySection = 1

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        // The TypedArray must stay open until every attribute has been read, and it is recycled at
        // the end of this block.
        context.obtainStyledAttributes(attributeSet, R.styleable.GALoyaltyProgressView).apply {
            loyaltySection = getInt(R.styleable.GALoyaltyProgressView_loyaltySection, 1)

            LayoutInflater.from(context)
                .inflate(
                    when (loyaltySection) {
                        1 -> R.layout.layout_loyalty_progress_view_simple
                        2 -> R.layout.layout_loyalty_progress_view_detailed
                        3 -> R.layout.layout_loyalty_progress_view_compact
                        else -> throw IllegalArgumentException("Loyalty section value can't be $loyaltySection")
                    }, this@GALoyaltyProgressView
                )

            // Only the simple layout gets this extra constraint. It is applied through a cloned
            // ConstraintSet, which pins the progress bar's bottom to the parent's bottom.
            if (loyaltySection == 1) {
                ConstraintSet().apply {
                    clone(this@GALoyaltyProgressView)
                    connect(
                        R.id.loyaltyprogressview_progressBar,
                        ConstraintSet.BOTTOM,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.BOTTOM
                    )
                    applyTo(this@GALoyaltyProgressView)
                }
            }

            // Replaces any layout params from the attribute set, so the view always spans the
            // parent's width and wraps its content height.
            this@GALoyaltyProgressView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            recycle()
        }
    }

    fun setInitialData(loyaltyInfo: CampaignBO?, displayAs: Int, ignoreChevronButton: Boolean = false) {
        // A null campaign, or one equal to the stored campaign under equals, leaves the view
        // untouched, including its visibility.
        if (loyaltyInfo != null && campaignInfo != loyaltyInfo) {
            campaignInfo = loyaltyInfo

            // Missing or unparsable values fall back through parseIntOrZero and orZero. A segment
            // count of 0 then sends setProgressOrShowInfo to its info-text branch.
            segmentCount = loyaltyInfo.progressMaxValue?.parseIntOrZero().orZero()
            progress = loyaltyInfo.progressCurrentValue?.parseIntOrZero().orZero()

            // The view is made visible only when a new campaign is actually applied.
            visibility = View.VISIBLE

            applyShortDescStyle(loyaltyInfo, displayAs)

            longDescTextView.setTextOrHide(loyaltyInfo.getLongDesc(displayAs))

            // This must run after segmentCount and progress are updated above, because it branches
            // on segmentCount and passes progress to the icons.
            setProgressOrShowInfo(loyaltyInfo)
            setBackground(displayAs)

            // When ignoreChevronButton is false, the layout is first shown here, and
            // setupChevronLayout may hide it again if the campaign has no chevron button.
            if (!ignoreChevronButton) {
                chevronLayout.visibility = View.VISIBLE
                setupChevronLayout(loyaltyInfo.chevronButton)
            } else {
                chevronLayout.visibility = View.GONE
            }
        }
    }

    fun applyShortDescStyle(loyaltyInfo: CampaignBO, displayAs: Int) {
        // Only the detailed layout restyles the short description. displayAs 5 gets the
        // colorOnSurfaceDark theme color in semibold; every other value gets the primary color in
        // bold. The text itself is set in every layout.
        if (loyaltySection == 2) {
            if (displayAs != 5) {
                shortDescTextView.setTextColor(shortDescTextView.context.getPrimaryColor())
                shortDescTextView.typeface = ResourcesCompat.getFont(shortDescTextView.context, R.font.opensans_bold)
            } else {
                shortDescTextView.setTextColor(
                    shortDescTextView.context.resolveColorAttribute(R.attr.colorOnSurfaceDark)
                )
                shortDescTextView.typeface = ResourcesCompat.getFont(shortDescTextView.context, R.font.opensans_semibold)
            }
        }

        shortDescTextView.setTextOrHide(loyaltyInfo.getShortDesc(displayAs))
    }

    private fun setBackground(displayAs: Int) {
        // Every displayAs value except 3 gets the rounded-corner background. For 3, the current
        // background is left as it is.
        if (displayAs != 3) {
            background = ContextCompat.getDrawable(context, R.drawable.bg_all_rounded_corners)
        }
    }

    private fun setupChevronLayout(chevronButton: ChevronButton?) {
        if (chevronButton == null) {
            chevronLayout.visibility = View.GONE
            return
        }
        chevronLayout.visibility = View.VISIBLE
        setChevronCard(chevronButton.elevation, chevronButton.radius)
        setChevronButtonBackgroundColor(chevronButton.backgroundColor)

        setupChevronAnimation(
            chevronButton.animationIconUrl,
            chevronButton.animationRepeatCount ?: 2,
            chevronButton.iconUrl
        )
        setChevronButtonText(chevronButton.text, chevronButton.textColor)
    }

    private fun setChevronButtonText(buttonText: String?, buttonTextColor: String?) {
        // A blank or null text hides the button label. The text color falls back to the primary
        // color when parseColorOrDefault cannot use the given string.
        if (buttonText.isNullOrBlank().not()) {
            with(chevronButtonTextView) {
                visibility = View.VISIBLE
                text = buttonText ?: ""
                setTextColor(
                    parseColorOrDefault(
                        buttonTextColor.orEmpty(),
                        this@GALoyaltyProgressView.context.getPrimaryColor()
                    )
                )
            }
        } else {
            chevronButtonTextView.visibility = View.GONE
        }
    }

    /**
     * Expression-bodied try: any exception while parsing colors or configuring the bar is passed
     * to ignoreException and does not propagate. A color is only assigned when the campaign
     * supplies one.
     */
    private fun setProgressBar(loyaltyInfo: CampaignBO) = try {
        val progressFillColor = loyaltyInfo.progressFillColor?.run { parseColorOrZero() }
        val progressEmptyColor = loyaltyInfo.progressEmptyColor?.run { parseColorOrZero() }

        progressView.apply {
            segmentCount = this@GALoyaltyProgressView.segmentCount
            progress = this@GALoyaltyProgressView.progress

            progressFillColor?.let { this.segmentFillColor = it }
            progressEmptyColor?.let { this.segmentEmptyColor = it }
        }
    } catch (e: Exception) {
        e.ignoreException()
    }

    private fun setProgressOrShowInfo(loyaltyInfo: CampaignBO) {
        // With at least one segment, the progress widgets are shown and the info text is hidden.
        // Otherwise it is the reverse, and progressBottomText goes into the info text instead.
        if (segmentCount > 0) {
            progressView.setVisible()
            bottomTextView?.setVisible()
            bottomTextSeparator?.setVisible()
            dateTextView?.setVisible()
            scoreTextView.setVisible()

            infoTextView?.setGone()

            bottomTextView?.setTextOrHide(loyaltyInfo.progressBottomText)
            dateTextView?.setTextOrHide(loyaltyInfo.progressDateText)

            scoreTextView.setTextOrHide(loyaltyInfo.progressScoreText)

            setProgressBar(loyaltyInfo)

            // Items are sorted by their index, and sortedBy places null indexes first. A null
            // progress list makes setProgressItems return without adding icons.
            val sortedProgressItems = loyaltyInfo.progress?.sortedBy { it.index }
            setProgressItems(sortedProgressItems)
        } else {
            progressView.setGone()
            bottomTextView?.setGone()
            bottomTextSeparator?.setGone()
            dateTextView?.setGone()
            scoreTextView.setGone()

            infoTextView?.setVisible()

            infoTextView?.setTextOrHide(loyaltyInfo.progressBottomText)
        }
    }

    /**
     * @param progressItem models loyalty items which will be displayed in the progress
     */
    fun setProgressItems(progressItem: List<LoyaltyProgress>?) {
        if (progressItem == null) return

        // Runs before any icon is added, so the bar leaves 20dp of room above it for the icons.
        adjustProgressTopMargin()

        progressItem.forEachIndexed { index, loyaltyProgress ->
            val isObtained = loyaltyProgress.isObtained ?: (index < progress)
            // Falls back to the list position when the item has no index. The result picks the
            // segment whose center the icon sits over.
            val itemIndex = loyaltyProgress.index ?: index

            createAndAddProgressIconView(
                isObtained,
                itemIndex,
                loyaltyProgress.animation,
                loyaltyProgress.imageUrl
            )
        }
    }

    private fun adjustProgressTopMargin() {
        val params = progressView.layoutParams as LayoutParams
        params.topMargin = 20.dpToPx()
        progressView.layoutParams = params
    }

    private fun createAndAddProgressIconView(
        isObtained: Boolean,
        order: Int,
        animation: LoyaltyProgress.Animation?,
        imageUrl: String?
    ) {
        val imageView = createImageView().apply {
            addView(this)
        }

        // Positioning needs the measured size, so it runs after layout
        imageView.post {
            // Glide shows the enabled or disabled diamond when the URL fails to load, chosen by
            // the item's obtained state.
            loadImage(imageView, imageUrl, getDiamondIconRes(isObtained))
            val iconY = computeIconY(imageView)
            // An animated icon starts at scale 0 and grows to full size during its move. A static
            // icon is placed at full size straight away.
            if (animation != null) {
                placeIcon(imageView, order, iconY, 0f)
                animateIcon(order, imageView, iconY, animation)
            } else {
                placeIcon(imageView, order, iconY, 1f)
            }
        }
    }

    private fun createAndAddLottieView(order: Int): LottieAnimationView {
        val lottieView = createLottieView().apply {
            addView(this)
        }

        lottieView.post {
            // Placed over the same segment as its icon, with its bottom aligned to the bottom of
            // this view.
            placeIcon(lottieView, order, computeLottieY(lottieView), 1f)
        }

        return lottieView
    }

    private fun createImageView(): ImageView = ImageView(context).apply {
        id = View.generateViewId()
        // Fixed at 16dp high. adjustViewBounds lets the width follow the loaded image's aspect
        // ratio.
        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, 16.dpToPx())
        adjustViewBounds = true
    }

    private fun createLottieView() = LottieAnimationView(context).apply {
        id = View.generateViewId()
        // The width is 1.5 segment widths, capped at 50dp. For example, a 40px segment gives 60px,
        // which is then kept only if 60px is no more than 50dp.
        val lottieWidth = MathUtils.clamp(
            (progressView.segmentWidth * 1.5).toInt(),
            0,
            50.dpToPx()
        )
        layoutParams = LayoutParams(lottieWidth, LayoutParams.WRAP_CONTENT)
        adjustViewBounds = true
    }

    private fun animateIcon(
        order:Int,
        imageView: ImageView,
        originalY: Float,
        animation: LoyaltyProgress.Animation
    ) {
        val lottieView = createAndAddLottieView(order)

        // The move target is the bottom edge of the long description, computed as its y plus its
        // height.
        val targetY = longDescTextView.run { y + height }.toFloat()

        // Scales the icon from 0 to 1 while setting translationY to the target. By default this
        // happens after 1000ms, over 700ms. At the end, settleIcon moves it back to the original
        // position.
        val animatorSet = imageView.animate()
            .scaleX(1f)
            .scaleY(1f)
            .translationY(targetY)
            .setStartDelay(animation.moveDelay ?: 1000L)
            .setDuration(animation.moveDuration ?: 700L)
            .withEndAction { settleIcon(imageView, originalY, animation) }

        // The animation is started from both the success and the failure listener. On failure, a
        // bundled asset replaces the remote composition, so the icon animation runs in either
        // case.
        LottieCompositionFactory.fromUrl(context, animation.animationUrl)
            .addListener { composition ->
                lottieView.setComposition(composition)
                startAnimations(animatorSet, lottieView)
            }
            .addFailureListener {
                lottieView.setAnimation("loyalty_virtual_stamp_fallback_animation.json")
                startAnimations(animatorSet, lottieView)
            }
    }

    private fun startAnimations(
        animatorSet: ViewPropertyAnimator,
        lottieView: LottieAnimationView
    ) {
        animatorSet.start()
        lottieView.playAnimation()
    }

    private fun getDiamondIconRes(isObtained: Boolean) = when (isObtained) {
        true -> R.drawable.ic_loyalty_diamond_with_outline
        false -> R.drawable.ic_loyalty_diamond_with_outline_disabled
    }

    private fun computeIconX(imageView: View, order: Int): Float {
        // Centers the icon over the segment. For example, with progressView.x at 10, a segment
        // center at 50 and an icon 20px wide, x becomes 10 + 50 - 10 = 50.
        val halfWidth = imageView.width / 2
        // x position on the progressView
        val progressSegmentX = progressView.getSegmentCenterX(order)

        return progressView.x + progressSegmentX - halfWidth
    }

    private fun computeIconY(imageView: ImageView): Float {
        // Lifts the icon by the amount it is taller than the bar, then lowers it by 2dp. For
        // example, with a 48px icon, a 16px bar and the bar's y at 100, the result is 100 - 32 +
        // 2dp.
        val negativeIconPadding = imageView.height - progressView.height
        return progressView.y - negativeIconPadding + 2.dpToPx()
    }

    private fun computeLottieY(lottieView: LottieAnimationView): Float =
        (this.height - lottieView.height).toFloat()

    private fun settleIcon(imageView: ImageView, y: Float, animation: LoyaltyProgress.Animation) {
        // The icon returns to the y computed by computeIconY, after 1600ms by default and over
        // 300ms by default.
        imageView.animate()
            .translationY(y)
            .setStartDelay(animation.settleDelay ?: 1600L)
            .setDuration(animation.settleDuration ?: 300L)
            .start()
    }

    private fun setChevronButtonBackgroundColor(buttonBackgroundColor: String?) {
        // mutate gives this card its own drawable state, so the tint does not change other
        // drawables loaded from the same resource.
        val wrappedDrawable = DrawableCompat.wrap(chevronLayout.background).mutate()
        try {
            if (buttonBackgroundColor.isNullOrBlank()) {
                // A blank color uses the colorOnPrimary theme attribute, with white passed as the
                // fallback.
                val colorOnSurface = context.resolveColorAttribute(R.attr.colorOnPrimary, Color.WHITE)
                wrappedDrawable.setTint(colorOnSurface)
            } else {
                // Color.parseColor throws IllegalArgumentException for strings it cannot read. The
                // catch below absorbs it.
                wrappedDrawable.setTint(Color.parseColor(buttonBackgroundColor))
            }
        } catch (e: Exception) {
            // An unparsable color leaves the background untinted
        }
    }

    private fun setChevronCard(elevation: Int?, radius: Int?) {
        // Defaults are 2dp elevation and 8dp radius, both converted to pixels.
        chevronLayout.cardElevation = (elevation ?: 2).dpToPx().toFloat()
        chevronLayout.radius = (radius ?: DEFAULT_RADIUS).dpToPx().toFloat()
    }

    private fun setupChevronAnimation(animationUrl: String?, animationRepeatCount: Int, iconUrl: String?) {
        // Without an animation URL, a static icon is loaded, with the purple arrow drawable used
        // when that load fails.
        if (animationUrl.isNullOrBlank()) {
            loadImageWithFallback(iconUrl, chevronAnimationView, R.drawable.ic_arrow_right_purple)
        } else {
            // Lottie's repeatCount counts the plays after the first one, so 1 is subtracted. For
            // example, the default of 2 becomes 1, giving two plays in total. Values of 0 or below
            // pass through unchanged.
            chevronAnimationView.repeatCount = when {
                animationRepeatCount > 0 -> animationRepeatCount - 1
                else -> animationRepeatCount
            }
            LottieCompositionFactory.fromUrl(context, animationUrl)
                .addListener { composition -> chevronAnimationView.setComposition(composition) }
                .addFailureListener { chevronAnimationView.setAnimation("loyalty_fallback_animation.json") }
        }
    }

    internal fun loadImage(imageView: ImageView, imageUrl: String?, fallbackImageResource: Int) {
        // Glide refuses loads for a destroyed Activity, so loading is skipped when isAlive reports
        // false.
        if (context.isAlive().not()) return
        Glide.with(context)
            .load(imageUrl)
            .error(fallbackImageResource)
            .centerCrop()
            .into(imageView)
    }

    internal fun placeIcon(
        imageView: View,
        order: Int,
        startY: Float,
        startScale: Float
    ) {
        // Sets absolute coordinates, so this must run after layout, when width, height and the
        // progress bar's geometry are known.
        imageView.x = computeIconX(imageView, order)
        imageView.y = startY
        imageView.scaleX = startScale
        imageView.scaleY = startScale
    }

    fun loadImageWithFallback(imageUrl: String?, imageView: ImageView, fallbackImageResource: Int) {
        try {
            // The image is set from the listener callbacks because submit has no view target.
            // Returning false lets Glide go on with its own handling after the callback.
            Glide.with(context)
                .load(imageUrl)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        imageView.setImageResource(fallbackImageResource)
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        imageView.setImageDrawable(resource)
                        return false
                    }
                })
                .centerCrop()
                .submit()
        } catch (e: Exception) {
            // Set fallback image if invalid url is passed
            imageView.setImageResource(fallbackImageResource)
        }
    }
}
