/*
 * Draws a row of `shapeCount` icons through an inner ProgressBar whose drawable is a
 * GAProgressDrawable built from this view's settings. init reads the settings from XML attributes
 * and applies them without notifying. Afterwards each setProgressBar call rebuilds the drawable,
 * sets the progress, resizes the bar and tells the listener. When editable, touches on the inner
 * bar turn the finger's x position into a progress value, in whole-icon steps or continuously,
 * depending on `steps`.
 */
package com.dorvano.getirartisan.ui.customview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.dorvano.R
import com.dorvano.common.util.Enums
import com.dorvano.core.designsystem.extensions.getPrimaryColor
import com.dorvano.getirartisan.domain.model.business.DrawableSettingsBO
import kotlin.math.ceil
import kotlin.math.roundToInt

class GAArtisanRatingBar(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs), View.OnTouchListener {
    interface OnProgressListener {
        fun onProgressChanged(progress: Float)
    }

    private var listener: OnProgressListener? = null
    /**
     * Looked up lazily, after init has inflated the layout; `!!` throws if the layout lacks this
     * id.
     */
    private val mProgressView by lazy { findViewById<ProgressBar>(R.id.food_progressBar)!! }

    /**
     * The initial values of this and the colour and icon fields below are overwritten in init from
     * attributes or their defaults.
     */
    private var shapeCount = 1

    private var fillColor = 1
    private var emptyColor = 1
    private var maskColor = 1
    private var iconResId = 1
    private var currentProgress = 0f
    val progress: Float
        get() = currentProgress
    /**
     * TYPE_FULL selects whole-icon steps; any other value makes touch input continuous.
     */
    private var steps = Enums.ProgressStepStyle.TYPE_FULL.type
    private var shapeSize = 0f
    private var space = 0f
    private var editable = false

    private fun setProgressBar(shouldListen: Boolean = true) {
        mProgressView.progressDrawable = drawable
        // toInt truncates the value for the ProgressBar (3.7 becomes 3), while the drawable itself
        // receives the float progress.
        mProgressView.progress = progress.toInt()

        mProgressView.layoutParams.height = shapeSize.roundToInt()
        // Spacing appears only between icons. For example, 5 icons of 40px with 8px space give (40
        // + 8) * 4 + 40 = 232px.
        mProgressView.layoutParams.width = (shapeSize.roundToInt() + space.roundToInt()) * (shapeCount - 1) +
                shapeSize.roundToInt()

        if (shouldListen) {
            listener?.onProgressChanged(progress)
        }
    }

    /**
     * A new drawable is built on every read, so each setProgressBar call picks up the current
     * fields.
     */
    private val drawable get() = DrawableSettingsBO().apply {
        maxProgress = shapeCount
        progress = this@GAArtisanRatingBar.progress
        fillColor = this@GAArtisanRatingBar.fillColor
        emptyColor = this@GAArtisanRatingBar.emptyColor
        maskColor = this@GAArtisanRatingBar.maskColor
        icon = this@GAArtisanRatingBar.iconResId
        size = this@GAArtisanRatingBar.shapeSize
        space = this@GAArtisanRatingBar.space
    }.let { GAProgressDrawable(context, it) }.apply {
        setStyle(Enums.ProgressStyle.TYPE_STAR)
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_food_rating_bar, this)
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.GAArtisanRatingBar, 0, 0)
        fillColor = attributes.getColor(
            R.styleable.GAArtisanRatingBar_artisanRateBarFillColor,
            context.getPrimaryColor()
        )
        emptyColor = attributes.getColor(
            R.styleable.GAArtisanRatingBar_artisanRateBarEmptyColor,
            context.getPrimaryColor()
        )
        maskColor = attributes.getColor(
            R.styleable.GAArtisanRatingBar_artisanRateBarMaskColor,
            context.getPrimaryColor()
        )
        iconResId = attributes.getResourceId(R.styleable.GAArtisanRatingBar_artisanRateBarDrawable, R.drawable.ic_star_masked)
        shapeCount = attributes.getInt(R.styleable.GAArtisanRatingBar_artisanRateBarShapeCount, 5)
        steps = attributes.getInt(
            R.styleable.GAArtisanRatingBar_artisanRateBarSteps,
            Enums.ProgressStepStyle.TYPE_FULL.type
        )
        currentProgress = attributes.getFloat(R.styleable.GAArtisanRatingBar_artisanRateBarProgress, 0.0f)
        shapeSize = attributes.getDimension(R.styleable.GAArtisanRatingBar_artisanRateBarShapeSize, 0.0f)
        space = attributes.getDimension(R.styleable.GAArtisanRatingBar_artisanRateBarSpace, 0.0f)
        editable = attributes.getBoolean(R.styleable.GAArtisanRatingBar_artisanRateBarIsEditable, false)
        attributes.recycle()

        // Passing false keeps construction from firing onProgressChanged.
        setProgressBar(false)
        setEditable(editable)
    }

    fun updateProgressStepped(v: View, event: MotionEvent) {
        // The touch position is rounded up to whole icons. On a 200px bar with 5 icons, x = 90
        // gives 2.25, which becomes 3. The bar is only redrawn and the listener only notified when
        // that whole value changes during a drag.
        val tProgress = ceil(event.x / v.width * shapeCount)
        if (tProgress != progress) {
            currentProgress = tProgress
            setProgressBar()
            invalidate()
        }
    }

    fun updateProgressContinuous(v: View, event: MotionEvent) {
        // No rounding is done here: x = 90 on a 200px, 5-icon bar gives 2.25, and every down or
        // move event notifies the listener.
        currentProgress = event.x / v.width * shapeCount
        setProgressBar()
        invalidate()
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Only down and move events change progress. Returning true consumes every event,
        // including up and cancel.
        if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE) {
            if (steps == Enums.ProgressStepStyle.TYPE_FULL.type) {
                updateProgressStepped(v, event)
            } else {
                updateProgressContinuous(v, event)
            }
        }
        return true
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setEditable(isEditable: Boolean) {
        editable = isEditable
        // The touch listener sits on the inner ProgressBar, so `v.width` in the update methods is
        // that bar's width.
        mProgressView.setOnTouchListener(if (isEditable) this else null)
    }

    fun setListener(listener: OnProgressListener) {
        this.listener = listener
    }

    fun setProgress(progress: Float) {
        // Setting the progress from code also notifies the listener, unlike the initial setup in
        // init.
        currentProgress = progress
        setProgressBar()
    }

    companion object
}
