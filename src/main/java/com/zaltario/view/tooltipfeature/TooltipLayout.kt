/*
 * Shows a step-by-step guide as an overlay on a dimmed background. For each step it highlights a
 * target view, places a card with a title, description and buttons beside it, draws a triangular
 * arrow between them, and passes button clicks to a TooltipListener. Construction runs init once:
 * defaults and optional builder values go into fields, then paints are set up and the card layout
 * is inflated. Each step then calls showTutorial, which fills the card, captures the target as a
 * bitmap and records highlightX/Y. On the next global layout it calls arrangeForHighlight, which
 * sets the card's layout params and the arrowPath that onDraw paints. targetBitmap, highlightX/Y,
 * extraSpace and arrowPath carry state from showTutorial through layout to onDraw; dismiss and
 * detaching recycle the bitmap.
 */
package com.zaltario.view.tooltipfeature

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.dorvano.core.designsystem.extensions.dpToPx
import com.dorvano.core.designsystem.extensions.resolveColorAttribute
import com.zaltario.R
import com.zaltario.extensions.getWindowLocation
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setHtmlText
import com.zaltario.extensions.setImageUrl
import com.zaltario.extensions.setInvisible
import com.zaltario.extensions.setVisible

class TooltipLayout : FrameLayout {

    /**
     * Dim overlay colour; initPaints sets it as this view's background and then lowers its alpha.
     */
    private var backgroundColor: Int = 0
    private var primaryColor: Int = 0
    private var nextButtonColor: Int = 0
    private var finishButtonColor: Int = 0
    private var cardBackgroundColor: Int = 0
    /**
     * One drawable shared by every indicator dot; the current dot differs only by its layout and
     * its selected state.
     */
    private var indicatorDotRes: Int = 0
    private var previousText: String? = null
    private var nextText: String? = null
    private var finishText: String? = null
    private var skipText: String? = null
    /**
     * Layout inflated as the card; when a builder is given it must contain tooltip_card_view,
     * because inflateLayout unwraps that lookup with !!.
     */
    private var tooltipLayoutRes: Int = 0
    private var descriptionTextSize: Float = 0f
    private var titleTextSize: Float = 0f
    /**
     * Pixel gap used for the card's outer margins, for the distance between the highlight and the
     * card, and as the far end of the arrow.
     */
    private var spacing: Int = 0
    /**
     * Distance from the highlight edge to the arrow tip, so the arrow runs from arrowOffset to
     * spacing away from the highlight.
     */
    private var arrowOffset: Int = 0
    /**
     * Base width of the arrow in pixels; 0 disables the arrow, because every layout method then
     * sets arrowPath to null.
     */
    private var arrowSize: Int = 0
    private var indicatorEnabled: Boolean = false
    private var cancelable: Boolean = false
    private var skipEnabled: Boolean = false
    private var imageUrl: String? = null
    /**
     * Corner radius of the highlight cut-out, converted with dpToPx each time onDraw runs;
     * showTutorial replaces it on every step.
     */
    private var highlightCornerRadius: Int = 0
    /**
     * Card corner radius in pixels; the arrow code also uses it to keep the arrow off the card's
     * rounded corners.
     */
    private var cornerRadius: Int = 0
    private var previousIconRes: Int = 0
    private var nextIconRes: Int = 0
    private var lineWidth: Int = 0
    private var surfaceColor: Int = 0
    private var descriptionColor: Int = 0
    private var titleColor: Int = 0
    /**
     * When true, the last step clears the next button's background, and no code path restores it.
     */
    private var removeNextBackground: Boolean = false
    private var showButtons: Boolean = true
    private var useIconButtons: Boolean = false
    private var contentView: ViewGroup? = null
    private var indicatorContainer: ViewGroup? = null
    private var bottomContainer: ViewGroup? = null
    private var titleView: TextView? = null
    private var descriptionView: TextView? = null
    private var previousButton: TextView? = null
    private var nextButton: TextView? = null
    private var previousIcon: ImageView? = null
    private var nextIcon: ImageView? = null
    private var closeButton: ImageView? = null
    private var imageCloseButton: ImageView? = null
    private var imageView: ImageView? = null
    private var imageCard: CardView? = null
    /**
     * Paints the highlight round rectangle; its transfer mode from initPaints decides whether it
     * erases or keeps the dimmed background.
     */
    private var maskPaint: Paint? = null
    private var highlightPaint: Paint? = null
    private var arrowPaint: Paint? = null
    private var bitmapPaint: Paint? = null
    /**
     * Snapshot of the current target. Its width and height set the highlight size, and onDraw
     * paints nothing while it is null or recycled.
     */
    private var targetBitmap: Bitmap? = null
    private var useXfermode: Boolean = true
    private var invertMask: Boolean = false

    private var listener: TooltipListener? = null
    /**
     * Top-left corner of the highlight in this view's drawing coordinates, set by showTutorial
     * from either the custom target or the window location.
     */
    private var highlightX: Float = 0f
    private var highlightY: Float = 0f
    /**
     * Requested side for the card; arrangeForHighlight replaces UNDEFINED and TOP_OR_BOTTOM with a
     * concrete side and stores it back here.
     */
    private var contentPosition: TooltipContentPosition? = null
    private var arrowPath: Path? = null
    /**
     * Set only by the top and bottom layouts: true when the highlight centre lies within spacing
     * plus half an arrow of that edge.
     */
    private var highlightOnLeft: Boolean = false
    private var highlightOnRight: Boolean = false
    /**
     * Set per step by showTutorial and read later by the click handlers and onDraw.
     */
    private var isLastStep: Boolean = false
    private var isFirstStep: Boolean = false

    private var targetView: View? = null

    /**
     * When set, the top and bottom arrows are centred on this view's window x position instead of
     * on the highlight centre.
     */
    private var arrowAnchorView: View? = null
    /**
     * Padding added around the highlight rectangle in onDraw; it carries over to later steps that
     * pass no extra space.
     */
    private var extraSpace: TooTipExtraSpace = TooTipExtraSpace()

    /**
     * Constructor.
     *
     * @param context The context.
     */
    @JvmOverloads
    constructor(context: Context) : super(context) {
        // With a null builder only the defaults apply, and inflateLayout looks up no child views,
        // so the title, button and indicator fields stay null and every update to them is skipped.
        init(context, null)
    }

    /**
     * Constructor.
     *
     * @param context The context.
     * @param attrs   The attributes.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, null)
    }

    /**
     * Constructor.
     *
     * @param context  The context.
     * @param attrs    The attributes.
     * @param defStyle The default style.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        init(context, null)
    }

    /**
     * Constructor.
     *
     * @param context  The context.
     * @param attrs    The attributes.
     * @param defStyle The default style.
     */
    @JvmOverloads
    constructor(
        context: Context, attrs: AttributeSet?, defStyle: Int, res: Int
    ) : super(context, attrs, defStyle, res) {
        init(context, null)
    }

    /**
     * Constructor Instantiating from Builder.
     *
     * @param context The context.
     * @param builder TutorView builder.
     */
    @JvmOverloads
    constructor(
        context: Context, builder: TooltipBuilder.Builder
    ) : super(context) {
        // The only constructor that passes a builder, so it is the only one that binds the card's
        // child views and applies custom styling.
        init(context, builder)
    }

    /**
     * Sets default and builder attributes.
     */
    private fun initAttributes(context: Context, builder: TooltipBuilder.Builder?) {
        // Defaults are assigned first; in the builder block below, a resource or attribute id of
        // 0, or an empty string, means keep the default.
        tooltipLayoutRes = R.layout.layout_tooltip
        descriptionColor = Color.WHITE
        titleColor = Color.WHITE
        primaryColor = context.resolveColorAttribute(R.attr.colorPrimary)
        nextButtonColor = Color.WHITE
        finishButtonColor = Color.WHITE
        titleTextSize = resources.getDimension(R.dimen.tooltip_title_normal)
        descriptionTextSize = resources.getDimension(R.dimen.tooltip_text_normal)
        backgroundColor = context.resolveColorAttribute(R.attr.colorOnBackgroundDark)
        spacing = resources.getDimension(R.dimen.tooltip_spacing_normal).toInt()
        // Both arrow sizes are derived from the default spacing; for example, spacing 24px gives
        // an offset of 8 and a size of 36.
        arrowOffset = spacing / 3
        arrowSize = (spacing * 1.5).toInt()
        cardBackgroundColor = Color.BLACK
        indicatorDotRes = R.drawable.tooltip_selector_circle
        previousText = context.getString(R.string.tooltip_previous)
        nextText = context.getString(R.string.tooltip_next)
        finishText = context.getString(R.string.tooltip_finish_alternative)
        skipText = context.getString(R.string.tooltip_skip)
        previousIconRes = R.drawable.tooltip_ic_left_arrow
        nextIconRes = R.drawable.tooltip_ic_right_arrow
        lineWidth = resources.getDimension(R.dimen.tooltip_line_width).toInt()
        surfaceColor = context.resolveColorAttribute(R.attr.colorSurfaceVariant)
        cornerRadius = resources.getDimension(R.dimen.tooltip_radius).toInt()

        builder?.let {
            useXfermode = it.useXfermode
            // For each value the builder's resource is resolved only when its id is non-zero;
            // otherwise the default stays.
            tooltipLayoutRes = if (it.layoutRes != 0) it.layoutRes else tooltipLayoutRes
            cornerRadius = if (it.cornerRadiusRes != 0) resources.getDimension(it.cornerRadiusRes).toInt() else cornerRadius
            previousIconRes = if (it.previousIconRes != 0) it.previousIconRes else previousIconRes
            useIconButtons = it.useIconButtons
            nextIconRes = if (it.nextIconRes != 0) it.nextIconRes else nextIconRes
            surfaceColor =
                if (it.surfaceColorAttr != 0) this.context.resolveColorAttribute(it.surfaceColorAttr) else surfaceColor
            lineWidth = if (it.lineWidthRes != 0) resources.getDimension(it.lineWidthRes).toInt() else lineWidth
            descriptionColor =
                if (it.descriptionColorAttr != 0) this.context.resolveColorAttribute(it.descriptionColorAttr) else descriptionColor
            titleColor =
                if (it.titleColorAttr != 0) this.context.resolveColorAttribute(it.titleColorAttr) else titleColor
            primaryColor =
                if (it.primaryColorAttr != 0) this.context.resolveColorAttribute(it.primaryColorAttr) else primaryColor
            nextButtonColor =
                if (it.nextButtonColorAttr != 0) this.context.resolveColorAttribute(it.nextButtonColorAttr) else nextButtonColor
            finishButtonColor =
                if (it.finishButtonColorAttr != 0) this.context.resolveColorAttribute(it.finishButtonColorAttr) else finishButtonColor
            titleTextSize = if (it.titleTextSizeRes != 0) resources.getDimension(it.titleTextSizeRes) else titleTextSize
            descriptionTextSize =
                if (it.descriptionTextSizeRes != 0) resources.getDimension(it.descriptionTextSizeRes) else descriptionTextSize
            cardBackgroundColor =
                if (it.cardBackgroundColorAttr != 0) this.context.resolveColorAttribute(it.cardBackgroundColorAttr) else cardBackgroundColor
            removeNextBackground = it.removeNextBackground
            backgroundColor =
                if (it.backgroundColorAttr != 0) this.context.resolveColorAttribute(it.backgroundColorAttr) else backgroundColor
            // Overriding spacing does not rescale arrowSize; only arrowOffset is recalculated
            // below, and only when the arrow is enabled.
            spacing = if (it.spacingRes != 0) resources.getDimension(it.spacingRes).toInt() else spacing
            indicatorDotRes = if (it.indicatorDotRes != 0) it.indicatorDotRes else indicatorDotRes
            // Text precedence is the string resource first, then a non-empty literal, then the
            // default string.
            previousText =
                if (it.previousTextRes != 0) this.context.getString(it.previousTextRes) else if (it.previousText.isNotEmpty()) it.previousText else previousText
            imageUrl = it.imageUrl
            nextText = if (it.nextTextRes != 0) this.context.getString(it.nextTextRes) else if (it.nextText.isNotEmpty()) it.nextText else nextText
            finishText = if (it.finishTextRes != 0) this.context.getString(it.finishTextRes) else if (it.finishText.isNotEmpty()) it.finishText else finishText
            skipText = if (it.skipTextRes != 0) this.context.getString(it.skipTextRes) else if (it.skipText.isNotEmpty()) it.skipText else skipText
            indicatorEnabled = it.indicatorEnabled
            skipEnabled = it.skipEnabled
            cancelable = it.cancelable
            // A disabled arrow zeroes both values, which makes every layout method set arrowPath
            // to null, so no arrow is drawn.
            if (it.arrowEnabled) {
                arrowOffset = spacing / 3
                arrowSize = if (it.arrowSizeRes != 0) resources.getDimension(it.arrowSizeRes).toInt() else arrowSize
            } else {
                arrowOffset = 0
                arrowSize = 0
            }
            invertMask = it.invertMask
            showButtons = it.showButtons
        }
    }

    /**
     * Initializes paints and the dimmed background.
     */
    private fun initPaints() {
        // A ViewGroup skips onDraw by default; without this call neither the highlight nor the
        // arrow would be painted.
        setWillNotDraw(false)
        maskPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG)

        // In normal mode, CLEAR makes the highlight rectangle transparent, and DST_OVER paints the
        // snapshot only under pixels that are already there, so it shows in the cleared area. In
        // inverted mode, DST leaves the rectangle unchanged, and DST_OUT removes the dim layer
        // where the snapshot is opaque. Without xfermode both paints use the default source-over
        // blending.
        if (this.useXfermode) {
            val (maskMode, bitmapMode) = if (invertMask) {
                PorterDuff.Mode.DST to PorterDuff.Mode.DST_OUT
            } else {
                PorterDuff.Mode.CLEAR to PorterDuff.Mode.DST_OVER
            }
            maskPaint?.xfermode = PorterDuffXfermode(maskMode)
            bitmapPaint?.xfermode = PorterDuffXfermode(bitmapMode)
        }

        this.highlightPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.BLUE
        }
        this.highlightPaint?.style = Paint.Style.FILL

        // The arrow is filled with the card background colour so that the triangle looks like part
        // of the card.
        this.arrowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = cardBackgroundColor
        }
        this.arrowPaint?.style = Paint.Style.FILL
        setBackgroundColor(backgroundColor)
        // The alpha becomes 153 (0.6 × 255) for an inverted mask and 204 (0.8 × 255) otherwise, so
        // the screen behind stays partly visible.
        background.alpha = (255 * if (invertMask) 0.6 else 0.8).toInt()
    }

    /**
     * Instantiates, initializes and adds content view to the view group.
     */
    private fun inflateLayout(context: Context, builder: TooltipBuilder.Builder?) {
        // The view is inflated without attaching, so it can be set up first and is added only
        // once, at the end of this method.
        contentView = LayoutInflater.from(context)
            .inflate(tooltipLayoutRes, this, false) as ViewGroup

        builder?.let {
            // Child views are bound only when a builder is present; with no builder every button,
            // text and indicator field stays null.
            val cardView: CardView = contentView!!.findViewById<CardView>(R.id.tooltip_card_view)!!
            cardView.setCardBackgroundColor(cardBackgroundColor)
            cardView.radius = cornerRadius.toFloat()

            titleView = cardView.findViewById(R.id.tooltip_title_text_view)
            titleView?.setTextColor(titleColor)
            titleView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize)

            descriptionView = cardView.findViewById(R.id.tooltip_description_text_view)
            descriptionView?.setTextColor(descriptionColor)
            descriptionView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, descriptionTextSize)

            previousButton = cardView.findViewById(R.id.tooltip_previous_text_view)
            closeButton = cardView.findViewById(R.id.tooltip_close_button)
            imageCloseButton = cardView.findViewById(R.id.tooltip_image_close_button)
            imageView = cardView.findViewById(R.id.tooltip_image_view)
            imageCard = cardView.findViewById(R.id.tooltip_image_card_view)
            nextButton = cardView.findViewById(R.id.tooltip_next_button_view)
            previousIcon = cardView.findViewById(R.id.tooltip_ic_previous)
            nextIcon = cardView.findViewById(R.id.tooltip_ic_next)

            bottomContainer = cardView.findViewById(R.id.tooltip_bottom_container)
            indicatorContainer = cardView.findViewById(R.id.tooltip_indicator_view)
        }

        // The text buttons are set up first; in icon mode they are then hidden, and the icons
        // below take over their click handling.
        if (showButtons) {
            bottomContainer?.setVisible()
            previousButton?.let {
                it.text = previousText
                it.setTextColor(primaryColor)
                it.setTextSize(TypedValue.COMPLEX_UNIT_PX, descriptionTextSize)
                it.setOnClickListener {
                    // On the first step with skip enabled this control acts as skip and ends the
                    // tour; otherwise it steps back.
                    if (isFirstStep && skipEnabled) {
                        listener?.onComplete()
                    } else {
                        listener?.onPrevious()
                    }
                }
                if (useIconButtons) it.setGone()
            }
            nextButton?.let {
                it.setTextColor(nextButtonColor)
                it.setTextSize(TypedValue.COMPLEX_UNIT_PX, descriptionTextSize)
                it.setOnClickListener { notifyNextStep() }
                if (useIconButtons) it.setGone()
            }
            // The previous icon is set up only when both the icon and its matching text button
            // exist in the inflated layout.
            previousIcon?.let { icon ->
                if (useIconButtons) {
                    previousButton?.let { button ->
                        button.setGone()
                        icon.setImageResource(previousIconRes)
                        icon.setVisible()
                        icon.setOnClickListener {
                            if (isFirstStep && skipEnabled) {
                                listener?.onComplete()
                            } else {
                                listener?.onPrevious()
                            }
                        }
                    }
                }

            }
            nextIcon?.let { icon ->
                if (useIconButtons) {
                    nextButton?.let { button ->
                        button.setGone()
                        icon.setImageResource(nextIconRes)
                        icon.setVisible()
                        icon.setOnClickListener { notifyNextStep() }
                    }
                }

            }
        } else {
            bottomContainer?.setGone()
            // Extra bottom padding on the description takes the place of the hidden button row.
            descriptionView?.setPadding(0,0,0, dpToPx(12))
        }
        // The close button is wired whether or not the button row is shown.
        closeButton?.setOnClickListener { listener?.onClose() }
        addView(contentView)
    }

    /**
     * Updates step indicator.
     */
    fun updateIndicator(
        hasMoreOneCircle: Boolean,
        currentTutorIndex: Int,
        tutorsListSize: Int,
    ) {
        // The dots are rebuilt on every call: one per step, with the dot at currentTutorIndex
        // inflated from the selected layout and marked selected. Either branch of the child-count
        // check clears the container and refills it. Example: size 3, index 1 gives normal,
        // selected, normal.
        if (!indicatorEnabled) return
        indicatorContainer?.let { container ->
            if (hasMoreOneCircle) {
                if (container.childCount == tutorsListSize) {
                    indicatorContainer?.removeAllViews()
                    val inflater = LayoutInflater.from(context)
                    for (i in 0 until tutorsListSize) {
                        if (i != currentTutorIndex) {
                            val normalView =
                                inflater.inflate(R.layout.tooltip_circle_view, indicatorContainer, false)
                            normalView.setBackgroundResource(indicatorDotRes)

                            indicatorContainer?.addView(normalView)
                        } else {
                            val selectedView =
                                inflater.inflate(R.layout.tooltip_circle_selected_view, indicatorContainer, false)
                            selectedView.setBackgroundResource(indicatorDotRes)
                            selectedView.isSelected = true
                            indicatorContainer?.addView(selectedView)
                        }
                    }
                } else {
                    indicatorContainer?.removeAllViews()
                    val inflater = LayoutInflater.from(context)
                    for (i in 0 until tutorsListSize) {
                        if (i != currentTutorIndex) {
                            val normalView =
                                inflater.inflate(R.layout.tooltip_circle_view, indicatorContainer, false)
                            normalView.setBackgroundResource(indicatorDotRes)

                            indicatorContainer?.addView(normalView)
                        } else {
                            val selectedView =
                                inflater.inflate(R.layout.tooltip_circle_selected_view, indicatorContainer, false)
                            selectedView.setBackgroundResource(indicatorDotRes)
                            selectedView.isSelected = true
                            indicatorContainer?.addView(selectedView)
                        }
                    }
                }
            } else {
                // When there is no more than one dot to show, all dots are removed.
                indicatorContainer?.removeAllViews()
            }
        }
    }

    /**
     * Inits tooltip. Called when view group is instantiated.
     */
    private fun init(context: Context, builder: TooltipBuilder.Builder?) {
        // The view starts hidden; only showTutorial makes it visible.
        visibility = View.GONE
        // In the layout editor, initialisation stops before resources are read and the layout is
        // inflated, so the preview shows an empty view.
        if (isInEditMode) return
        initAttributes(context, builder)
        initPaints()
        inflateLayout(context, builder)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Detaching frees the snapshot bitmap and the mask paint through release.
        release()
    }

    override fun onDraw(canvas: Canvas) {
        // This guard also covers the window after showTutorial recycles the previous bitmap and
        // before it assigns a new one.
        if (targetBitmap != null && !targetBitmap!!.isRecycled) {
            super.onDraw(canvas)

            // Last step: the cut-out matches the bitmap plus extraSpace and the snapshot is
            // painted into it. Other steps: the cut-out grows by 10px on each side and the
            // snapshot is not painted. Example: a 100×40 bitmap at (50,200) with no extra space
            // gives (40,190)–(160,250) on a middle step.
            if (isLastStep) {
                canvas.drawRoundRect(
                    highlightX - extraSpace.left,
                    highlightY - extraSpace.top,
                    highlightX + targetBitmap!!.width + extraSpace.right,
                    highlightY + targetBitmap!!.height + extraSpace.bottom,
                    dpToPx(highlightCornerRadius).toFloat(),
                    dpToPx(highlightCornerRadius).toFloat(),
                    maskPaint!!
                )
                canvas.drawBitmap(targetBitmap!!, highlightX, highlightY, bitmapPaint)
            } else {
                canvas.drawRoundRect(
                    highlightX - 10f - extraSpace.left,
                    highlightY - 10f - extraSpace.top,
                    highlightX + targetBitmap!!.width + 10f + extraSpace.right,
                    highlightY + targetBitmap!!.height + 10f + extraSpace.bottom,
                    dpToPx(highlightCornerRadius).toFloat(),
                    dpToPx(highlightCornerRadius).toFloat(),
                    maskPaint!!
                )
            }
            // The arrow is drawn only while the card is visible; setLayoutViewGroup keeps the card
            // hidden until its new layout is done, so the arrow never points at a card in its old
            // position.
            arrowPath?.let { path ->
                arrowPaint?.let { paint ->
                    if (contentView?.visibility == View.VISIBLE) {
                        canvas.drawPath(path, paint)
                    }
                }
            }
        }
    }

    /**
     * @return The tutor content view position.
     */
    val tooltipContentPosition: TooltipContentPosition?
        get() = contentPosition

    /**
     * Sets where you want to show the content text independently of its actual position.
     */
    fun setTooltipContentPosition(contentPosition: TooltipContentPosition?) {
        // showTutorial overwrites this field at the start of every step, so a value set here lasts
        // only until the next step is shown.
        this.contentPosition = contentPosition
    }

    /**
     * Sets listener for showcaseview.
     */
    fun setTooltipListener(showCaseListener: TooltipListener?) {
        // Every callback is invoked null-safely, so with no listener the clicks do nothing.
        this.listener = showCaseListener
    }

    /**
     * Releases resources.
     */
    private fun release() {
        // Called on detach; clears the bitmap, the target and the mask paint.
        targetBitmap?.recycle()
        targetBitmap = null
        targetView = null
        maskPaint = null
    }

    /**
     * Hides itself.
     */
    fun hideSelf() {
        // Only makes the view invisible; unlike dismiss it keeps the bitmap and the target.
        this.setInvisible()
    }

    /**
     * Resolves the content position and arranges the content view around the highlight.
     */
    private fun arrangeForHighlight(
        highlightXstart: Float,
        highlightYstart: Float,
        highlightXend: Float,
        highlightYend: Float,
    ) {
        // UNDEFINED prefers BOTTOM when the highlight lies wholly in the upper half, TOP when it
        // lies wholly in the lower half, then RIGHT or LEFT by horizontal half, and otherwise the
        // side with more vertical room. Example: height 2000, highlight y 900–1100 crossing both
        // middles: room below is 900, not more than 900 above, so TOP.
        when (contentPosition) {
            TooltipContentPosition.UNDEFINED -> {
                val middleX = width / 2
                val middleY = height / 2
                contentPosition = if (highlightYend <= middleY) {
                    TooltipContentPosition.BOTTOM
                } else if (highlightYstart >= middleY) {
                    TooltipContentPosition.TOP
                } else if (highlightXend <= middleX) {
                    TooltipContentPosition.RIGHT
                } else if (highlightXstart >= middleX) {
                    TooltipContentPosition.LEFT
                } else {
                    if (height - highlightYend > highlightYstart) {
                        TooltipContentPosition.BOTTOM
                    } else {
                        TooltipContentPosition.TOP
                    }
                }
            }

            // Picks the vertical side with more room; ties go to TOP.
            TooltipContentPosition.TOP_OR_BOTTOM -> {
                contentPosition = if (height - highlightYend > highlightYstart) {
                    TooltipContentPosition.BOTTOM
                } else {
                    TooltipContentPosition.TOP
                }
            }

            else -> {}
        }

        // A null position leaves the existing layout params and arrowPath unchanged.
        when (contentPosition) {
            TooltipContentPosition.RIGHT -> {
                layoutRightPosition(highlightXstart, highlightYstart, highlightXend, highlightYend)
            }

            TooltipContentPosition.LEFT -> {
                layoutLeftPosition(highlightXstart, highlightYstart, highlightXend, highlightYend)
            }

            TooltipContentPosition.BOTTOM -> {
                layoutBottomPosition(highlightXstart, highlightYstart, highlightXend, highlightYend)
            }

            TooltipContentPosition.TOP -> {
                layoutTopPosition(highlightXstart, highlightYstart, highlightXend, highlightYend)
            }

            TooltipContentPosition.UNDEFINED -> {
                layoutCenter()
            }

            else -> {}
        }
    }

    /**
     * Completely arranges the content view and arrow position when content position is undefined.
     */
    private fun layoutCenter() {
        // The position is stored as UNDEFINED so the getter reports that the card is centred; this
        // layout is used when showTutorial has no target view.
        contentPosition = TooltipContentPosition.UNDEFINED

        val layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.CENTER
        ).apply {
            setMargins(spacing, spacing, spacing, spacing)
        }
        setLayoutViewGroup(layoutParams)
        arrowPath = null
    }

    private fun setLayoutViewGroup(layoutParams: LayoutParams?) {
        // The card is hidden while the new params are applied. A one-shot layout listener shows it
        // again and removes itself, so the card never flashes in its old position.
        contentView?.setInvisible()

        contentView?.let { view ->
            view.addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    contentView?.setVisible()
                    contentView?.removeOnLayoutChangeListener(this)
                }
            })
        }

        contentView?.layoutParams = layoutParams
        // Redraws so that onDraw picks up the new arrowPath.
        invalidate()
    }

    /**
     * Completely arranges the content view and arrow position when content position is bottom.
     */
    private fun layoutBottomPosition(
        highlightXstart: Float,
        highlightYstart: Float,
        highlightXend: Float,
        highlightYend: Float,
    ) {
        // The card spans the full width minus side margins and sits spacing below the highlight;
        // for example, highlightYend 400 with spacing 24 gives topMargin 424.
        val layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.TOP
        ).apply {
            topMargin = (highlightYend + spacing).toInt()
            leftMargin = spacing
            rightMargin = spacing
            bottomMargin = 0
        }

        setLayoutViewGroup(layoutParams)

        // The arrow tip sits arrowOffset below the highlight and its base lies at highlightYend +
        // spacing, the top edge of the card.
        arrowPath = if (arrowSize == 0) {
            null
        } else {
            val highlightWidth = highlightXend - highlightXstart
            var highlightCenterX = (highlightXstart + highlightXend) / 2
            val resolvedArrowLength = resolveArrowSize(
                highlightCenterX.toInt(),
                width
            )

            // Uses the same threshold as resolveArrowSize, so a zero resolved length means the
            // centre is near one of these edges.
            highlightOnLeft = (highlightCenterX < (spacing + arrowSize / 2))
            highlightOnRight = (highlightCenterX > (width - (spacing + arrowSize / 2)))

            // Resolve x-offset for over edges if resolved length is set to 0.
            val xOverflow =
                if (highlightOnLeft) {
                    // Shifts the arrow clear of the card's rounded corner when the highlight ends
                    // inside it. Example: spacing 24, cornerRadius 16, highlightXend 30 gives an
                    // overflow of 10.
                    if (highlightXend < (spacing + cornerRadius)) spacing + cornerRadius - highlightXend else 0f
                } else if (highlightOnRight && highlightXstart > width - (spacing + cornerRadius)) {
                    highlightXstart - (width - (spacing + cornerRadius))
                } else {
                    0f
                }

            // Near an edge the arrow leaves the highlight centre. For a highlight wider than
            // arrowSize it sits at the inner end, adjusted by xOverflow; otherwise it moves
            // further in by half the highlight plus half the arrow. Example: highlight 10–40,
            // arrowSize 36, on the left gives arrowX = 40 + 15 + 18 = 73.
            if (resolvedArrowLength == 0) {
                val arrowX = if (highlightWidth > arrowSize) {
                    if (highlightOnLeft) {
                        highlightXend + xOverflow
                    } else {
                        highlightXstart - xOverflow
                    }
                } else {
                    if (highlightOnLeft)
                        highlightXend + highlightWidth / 2 + arrowSize / 2
                    else
                        highlightXstart - highlightWidth / 2 - arrowSize / 2
                }

                // With offset 8, spacing 24, size 36, arrowX 73 and highlightYend 400, the tip is
                // at (73,408) and the base runs from (55,424) to (91,424).
                Path().apply {
                    moveTo(arrowX, highlightYend + arrowOffset)
                    lineTo(arrowX - arrowSize / 2, highlightYend + spacing)
                    lineTo(arrowX + arrowSize / 2, highlightYend + spacing)
                    close()
                }
            } else {
                // Subview arrow
                arrowAnchorView?.let { anchor ->
                    highlightCenterX =
                        anchor.getWindowLocation()[0].toFloat() + anchor.width / 2
                }
                // Here resolvedArrowLength equals arrowSize, so the arrow is centred on the
                // highlight, or on the anchor's centre x from getWindowLocation.
                Path().apply {
                    moveTo(highlightCenterX, highlightYend + arrowOffset)
                    lineTo(highlightCenterX - resolvedArrowLength / 2, highlightYend + spacing)
                    lineTo(highlightCenterX + resolvedArrowLength / 2, highlightYend + spacing)
                    close()
                }
            }
       }
    }

    /**
     * Completely arranges the content view and arrow position when content position is top.
     */
    private fun layoutTopPosition(
        highlightXstart: Float,
        highlightYstart: Float,
        highlightXend: Float,
        highlightYend: Float,
    ) {
        val layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM
        ).apply {
            // The bottom margin is measured up from the view's bottom edge; for example, height
            // 2000, highlightYstart 1500 and spacing 24 give 524, so the card ends at y 1476.
            bottomMargin = ((height - highlightYstart) + spacing).toInt()
            topMargin = 0
            leftMargin = spacing
            rightMargin = spacing
        }

        setLayoutViewGroup(layoutParams)

        // Mirrors the bottom layout, with the tip arrowOffset above the highlight and the base at
        // highlightYstart - spacing, the bottom of the card.
        arrowPath = if (arrowSize == 0) {
            null
        } else {
            val highlightWidth = highlightXend - highlightXstart
            var highlightCenterX = (highlightXstart + highlightXend) / 2
            val resolvedArrowLength = resolveArrowSize(
                highlightCenterX.toInt(),
                width
            )

            highlightOnLeft = (highlightCenterX < (spacing + arrowSize / 2))
            highlightOnRight = (highlightCenterX > (width - (spacing + arrowSize / 2)))

            // Resolve x-offset for over edges if resolved length is set to 0.
            val xOverflow =
                if (highlightOnLeft) {
                    if (highlightXend < (spacing + cornerRadius)) spacing + cornerRadius - highlightXend else 0f
                } else if (highlightOnRight && highlightXstart > width - (spacing + cornerRadius)) {
                    highlightXstart - (width - (spacing + cornerRadius))
                } else {
                    0f
                }

            // Same edge handling as the bottom layout, with the triangle pointing upward toward
            // the highlight.
            if (resolvedArrowLength == 0) {
                val arrowX = if (highlightWidth > arrowSize) {
                    if (highlightOnLeft) {
                        highlightXend + xOverflow
                    } else {
                        highlightXstart - xOverflow
                    }
                } else {
                    if (highlightOnLeft)
                        highlightXend + highlightWidth / 2 + arrowSize / 2
                    else
                        highlightXstart - highlightWidth / 2 - arrowSize / 2
                }

                Path().apply {
                    moveTo(arrowX, highlightYstart - arrowOffset)
                    lineTo(arrowX - arrowSize / 2, highlightYstart - spacing)
                    lineTo(arrowX + arrowSize / 2, highlightYstart - spacing)
                    close()
                }
            } else {
                // Subview arrow
                arrowAnchorView?.let { anchor ->
                    highlightCenterX =
                        anchor.getWindowLocation()[0].toFloat() + anchor.width / 2
                }
                Path().apply {
                    moveTo(highlightCenterX, highlightYstart - arrowOffset)
                    lineTo(highlightCenterX - resolvedArrowLength / 2, highlightYstart - spacing)
                    lineTo(highlightCenterX + resolvedArrowLength / 2, highlightYstart - spacing)
                    close()
                }
            }
       }
    }

    /**
     * Completely arranges the content view and arrow position when content position is right.
     */
    private fun layoutRightPosition(
        highlightXstart: Float,
        highlightYstart: Float,
        highlightXend: Float,
        highlightYend: Float,
    ) {
        // The card takes the room to the right of the highlight minus two gaps; for example, width
        // 1080, highlightXend 400 and spacing 24 give 632. It is measured at that exact width with
        // an unbounded height so its wrapped height is known before layout.
        val contentWidth = width - highlightXend - spacing * 2
        contentView?.measure(
            MeasureSpec.makeMeasureSpec(contentWidth.toInt(), MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )

        val contentHeight = contentView?.measuredHeight

        val layoutParams = LayoutParams(
            contentWidth.toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.RIGHT
        ).apply {
            leftMargin = spacing
            rightMargin = spacing
            bottomMargin = 0
        }

        val highlightHeight = highlightYend - highlightYstart
        // Centres the card vertically on the highlight, then clamps it on screen. Example:
        // highlight y 500–600 with a card 300 tall gives 500 + (100 - 300) / 2 = 400.
        contentHeight?.let {
            adjustTopMargin(
                (highlightYstart + (highlightHeight - contentHeight) / 2).toInt(),
                layoutParams,
                it
            )
        }
        setLayoutViewGroup(layoutParams)

        // A horizontal arrow with its tip arrowOffset right of the highlight and its base at
        // highlightXend + spacing, the card's left edge.
        arrowPath = if (arrowSize == 0) {
            null
        } else {
            val highlightCenterY = (highlightYstart + highlightYend) / 2
            val resolvedArrowLength = resolveArrowSize(
                highlightCenterY.toInt(),
                height
            )

            if (resolvedArrowLength == 0) {
                // Highlight center is too close to an edge: pin the arrow near the bottom.
                val arrowBottom = (height - spacing - cornerRadius).toFloat()
                val arrowTop = arrowBottom - arrowSize
                Path().apply {
                    moveTo(highlightXend + arrowOffset, arrowSize / 2 + arrowTop)
                    lineTo(highlightXend + spacing, arrowBottom)
                    lineTo(highlightXend + spacing, arrowTop)
                    close()
                }
            } else {
                Path().apply {
                    moveTo(highlightXend + arrowOffset, highlightCenterY)
                    lineTo(highlightXend + spacing, highlightCenterY - arrowSize / 2)
                    lineTo(highlightXend + spacing, highlightCenterY + arrowSize / 2)
                    close()
                }
            }
        }
    }

    /**
     * Completely arranges the content view and arrow position when content position is left.
     */
    private fun layoutLeftPosition(
        highlightXstart: Float,
        highlightYstart: Float,
        highlightXend: Float,
        highlightYend: Float,
    ) {
        // Mirrors the right layout: the card width is the room left of the highlight minus two
        // gaps, and Gravity.LEFT with leftMargin holds it to the left edge.
        val contentWidth = highlightXstart - spacing * 2
        contentView?.measure(
            MeasureSpec.makeMeasureSpec(contentWidth.toInt(), MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )

        val contentHeight = contentView?.measuredHeight

        val layoutParams = LayoutParams(
            contentWidth.toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.LEFT
        ).apply {
            rightMargin = spacing
            leftMargin = spacing
            bottomMargin = 0
        }

        val highlightHeight = highlightYend - highlightYstart
        contentHeight?.let {
            adjustTopMargin(
                (highlightYstart + (highlightHeight - contentHeight) / 2).toInt(),
                layoutParams,
                it
            )
        }
        setLayoutViewGroup(layoutParams)

        // A horizontal arrow pointing right, with its tip arrowOffset left of highlightXstart and
        // its base at the card's right edge.
        arrowPath = if (arrowSize == 0) {
            null
        } else {
            val highlightCenterY = (highlightYstart + highlightYend) / 2
            val resolvedArrowLength = resolveArrowSize(
                highlightCenterY.toInt(),
                height
            )

            if (resolvedArrowLength == 0) {
                // Highlight center is too close to an edge: pin the arrow near the bottom.
                val arrowBottom = (height - spacing - cornerRadius).toFloat()
                val arrowTop = arrowBottom - arrowSize
                Path().apply {
                    moveTo(highlightXstart - arrowOffset, arrowSize / 2 + arrowTop)
                    lineTo(highlightXstart - spacing, arrowBottom)
                    lineTo(highlightXstart - spacing, arrowTop)
                    close()
                }
            } else {
                Path().apply {
                    moveTo(highlightXstart - arrowOffset, highlightCenterY)
                    lineTo(highlightXstart - spacing, highlightCenterY - arrowSize / 2)
                    lineTo(highlightXstart - spacing, highlightCenterY + arrowSize / 2)
                    close()
                }
            }
        }
    }

    /**
     * Sets top margin of the content view so that it's not outside the screen.
     */
    private fun adjustTopMargin(
        expectedTopMargin: Int,
        layoutParams: LayoutParams,
        contentHeight: Int,
    ) {
        // The top margin is clamped to at least spacing. A card that would run past the bottom is
        // moved up until its bottom gap equals spacing. Example: height 2000, spacing 24, expected
        // 1800, content 300 gives diff 124 and a top margin of 1676.
        if (expectedTopMargin < spacing) {
            layoutParams.topMargin = spacing
        } else {
            if (expectedTopMargin + contentHeight + spacing > height) {
                val diff = expectedTopMargin + contentHeight + spacing - height
                layoutParams.topMargin = expectedTopMargin - diff
            } else {
                layoutParams.topMargin = expectedTopMargin
            }
        }
    }

    /**
     * Resolves arrow size based on spacing (margins); 0 when the highlight center is too close to an edge.
     */
    private fun resolveArrowSize(center: Int, max: Int): Int {
        // Example: spacing 24, arrowSize 36 and max 1080 allow centres from 42 to 1038; any centre
        // outside that range returns 0.
        return if (center < (spacing + arrowSize / 2) || center > ((max - (spacing + arrowSize / 2))))
            0
        else
            arrowSize
    }

    /**
     * Captures view's bitmap.
     */
    private fun captureViewBitmap(view: View, extraSpace: TooTipExtraSpace?): Bitmap {
        // The bitmap uses the view's current laid-out size, so the view must already have a
        // non-zero width and height, which Bitmap.createBitmap requires.
        val viewBitmap = Bitmap.createBitmap(
            view.width,
            view.height,
            Bitmap.Config.ARGB_8888
        )

        val canvas = Canvas(viewBitmap)
        // Draws the view and its children at the view's own origin, leaving out the view's
        // position on screen.
        view.draw(canvas)

        return viewBitmap
    }

    /**
     * Shows a tooltip step for the given view.
     */
    fun showTutorial(
        view: View?,
        title: String?,
        text: String?,
        currentTutorIndex: Int,
        tutorsListSize: Int,
        tooltipContentPosition: TooltipContentPosition?,
        tintBackgroundColor: Int,
        customTarget: IntArray?,
        radius: Int,
        imageUrl: String? = null,
        cornerRadius: Int = 0,
        subViewArrowPosition: View? = null,
        extraSpace: TooTipExtraSpace? = null,
    ) {
        // A null extraSpace keeps the previous step's padding.
        if (extraSpace != null) this.extraSpace = extraSpace
        this.arrowAnchorView = subViewArrowPosition
        // In a one-step tour both flags are true, so the next control finishes the tour and
        // previous can act as skip.
        isFirstStep = (currentTutorIndex == 0)
        isLastStep = (currentTutorIndex == (tutorsListSize - 1))
        highlightCornerRadius = cornerRadius
        contentPosition = tooltipContentPosition
        // The old snapshot is recycled before the new one is made; onDraw's isRecycled check
        // covers the gap until it is replaced.
        if (targetBitmap != null) {
            targetBitmap!!.recycle()
        }
        // A null or blank title or text hides its view; otherwise the string is set through
        // setHtmlText.
        if (title.isNullOrBlank().not()) {
            titleView?.setHtmlText(title!!)
            titleView?.setVisible()
        } else {
            titleView?.setGone()
        }
        if (text.isNullOrBlank().not()) {
            descriptionView?.setHtmlText(text!!)
            descriptionView?.setVisible()
        } else {
            descriptionView?.setGone()
        }

        // On the first step the previous control either shows the skip text or stays invisible so
        // the row keeps its spacing; on later steps it shows the previous text unless icon mode is
        // on.
        previousButton?.let {
            if (isFirstStep) {
                if (skipEnabled) {
                    it.text = skipText
                    it.setVisible()
                } else {
                    it.setInvisible()
                }
            } else {
                if (!useIconButtons) {
                    it.text = previousText
                    it.setVisible()
                }
            }
        }
        imageView?.setImageUrl(imageUrl, true)
        // Steps with an image swap the regular close button for the one on the image; both call
        // onClose.
        if (!imageUrl.isNullOrEmpty()) {
            imageCard?.setVisible()
            imageCloseButton?.setVisible()
            closeButton?.setGone()
            imageCloseButton?.setOnClickListener { listener?.onClose() }
        } else {
            closeButton?.setVisible()
            imageCard?.setGone()
            imageCloseButton?.setGone()
        }

        // Runs after the text-button block, so any visibility it sets here replaces the one set
        // there. In icon mode the first step shows the skip text button in place of the icon, or
        // hides both when skip is disabled.
        previousIcon?.let { icon ->
            if (useIconButtons) {
                if (isFirstStep) {
                    if (skipEnabled) {
                        previousButton?.text = skipText
                        previousButton?.setVisible()
                        icon.setGone()
                    } else {
                        previousButton?.setGone()
                        icon.setInvisible()
                    }
                } else {
                    icon.setVisible()
                }
            } else {
                if (!skipEnabled) {
                    previousButton?.setGone()
                    icon.setGone()
                }
            }
        }

        // On the last step the next button shows the finish text and finish colour.
        nextButton?.let {
            if (isLastStep) {
                if (removeNextBackground) {
                    it.background = null
                }
                it.text = finishText
                it.setTextColor(finishButtonColor)
            } else if (currentTutorIndex < tutorsListSize - 1) {
                    it.text = nextText
                    it.setTextColor(nextButtonColor)
            }
        }
        // In icon mode the last step shows the finish text button in place of the next icon.
        nextIcon?.let { icon ->
            if (useIconButtons) {
                if (isLastStep) {
                    nextButton?.text = finishText
                    nextButton?.setVisible()
                    icon.setGone()
                } else {
                    if (currentTutorIndex < tutorsListSize - 1) {
                        nextButton?.setGone()
                        icon.setVisible()
                    }
                }
            }
        }

        // The flag is false only when this step is both first and last, which clears the dots.
        updateIndicator(
            hasMoreOneCircle = !isFirstStep || !isLastStep,
            currentTutorIndex = currentTutorIndex,
            tutorsListSize = tutorsListSize
        )

        // With no target, the card is centred and, because targetBitmap is null, onDraw paints
        // neither a highlight nor an arrow.
        if (view == null) {
            targetView = null
            targetBitmap = null
            highlightX = 0f
            highlightY = 0f
            layoutCenter()
        } else {
            targetView = view
            // A zero tint keeps the plain snapshot; otherwise the snapshot is drawn over a solid
            // tint fill, so transparent parts of the target show the tint.
            if (tintBackgroundColor == 0) {
                targetBitmap = captureViewBitmap(view, extraSpace)
            } else {
                val bitmap = captureViewBitmap(view, extraSpace)
                val filteredBitmap =
                    Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(filteredBitmap)
                canvas.drawColor(tintBackgroundColor)
                val paint = Paint()
                canvas.drawBitmap(bitmap, 0f, 0f, paint)
                targetBitmap = filteredBitmap
            }
            // Two values are handled as a circle crop and four as a rectangle crop. A crop failure
            // is logged and the uncropped bitmap kept. Either way the highlight origin is the
            // first two values minus radius; for example, (300,500) with radius 50 gives
            // (250,450).
            if (customTarget != null && customTarget.isNotEmpty() && targetBitmap is Bitmap) {
                try {
                    when (customTarget.size) {
                        2 -> {
                            targetBitmap =
                                TooltipViewHelper.cropCircle(targetBitmap!!, customTarget, radius)
                        }
                        4 -> {
                            targetBitmap =
                                TooltipViewHelper.cropRectangle(targetBitmap!!, customTarget)
                        }
                        else -> {}
                    }
                } catch (exception: Exception) {
                    Log.e("TooltipLayout", exception.stackTraceToString())
                }
                highlightX = (customTarget[0] - radius).toFloat()
                highlightY = (customTarget[1] - radius).toFloat()
            } else {
                // Without a custom target the highlight starts at the view's window location,
                // moved up by TooltipViewHelper.getStatusBarSize.
                val targetLocation = intArrayOf(0,0)
                view.getLocationInWindow(targetLocation)

                highlightX = targetLocation[0].toFloat()
                highlightY = targetLocation[1].toFloat() - TooltipViewHelper.getStatusBarSize(context)
            }
            // Placement waits for a global layout so that this view's width and height are known.
            // The listener removes itself only after it has placed the card around a bitmap.
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {

                override fun onGlobalLayout() {
                    if (targetBitmap != null) {
                        arrangeForHighlight(
                            highlightX, highlightY,
                            highlightX + targetBitmap!!.width,
                            highlightY + targetBitmap!!.height
                        )
                        viewTreeObserver.removeOnGlobalLayoutListener(this)
                        invalidate()
                    }
                }
            })
        }
        // Shown last, so the layout pass this triggers runs the listener above.
        this.setVisible()
    }

    /**
     * Dismisses self.
     */
    fun dismiss() {
        // Unlike release, this keeps maskPaint, so the same view can show another step later.
        visibility = View.GONE
        if (targetBitmap != null) {
            targetBitmap!!.recycle()
            targetBitmap = null
        }
        targetView?.run { targetView = null }
    }

    /**
     * Click handler for next step events.
     */
    private fun notifyNextStep() {
        // On the last step the next control completes the tour instead of advancing it.
        listener?.let {
            when (isLastStep) {
                true -> it.onComplete()
                false -> it.onNext()
            }
        }
    }

    companion object
}
