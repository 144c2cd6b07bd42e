/*
 * Renders a row of shapeCount icons as a rating on an inner ProgressBar, whose progress drawable
 * is a GAProgressDrawable built from the styled attributes. Every setProgressBar call builds a
 * fresh drawable from the current fields, sets it, and resizes the bar to fit the icons. When the
 * bar is editable, touches map the finger's x position to a rating. That rating is rounded up to
 * whole icons for TYPE_FULL steps and kept fractional otherwise, and OnProgressListener hears of
 * changes made after init.
 */
package com.dorvano.food.ui.customview

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.dorvano.R
import com.dorvano.common.util.Enums
import com.dorvano.core.designsystem.extensions.getPrimaryColor
import com.dorvano.getirfood.domain.model.business.DrawableSettingsBO
import kotlin.math.ceil
import kotlin.math.roundToInt

class GAFoodRatingBar(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs), View.OnTouchListener {

    /**
     * Lazy so that it is only looked up after init has inflated the layout that contains it.
     */
    private val mProgressView: ProgressBar by lazy { findViewById<ProgressBar>(R.id.food_progressBar) }

    private var shapeCount = 1
    private var fillColor = 1
    private var emptyColor = 1
    private var maskColor = 1
    private var iconResId = 1
    private var progress = 0f
    private var shapeSize = 0f
    private var space = 0f
    private var stepType = Enums.ProgressStepStyle.TYPE_FULL.type
    private var editable = false

    private var progressListener: OnProgressListener? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_food_rating_bar, this)
        val typedArray: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.GAFoodRatingBar, 0, 0)

        fillColor = typedArray.getColor(R.styleable.GAFoodRatingBar_rateBarFillColor, context.getPrimaryColor())
        emptyColor = typedArray.getColor(R.styleable.GAFoodRatingBar_rateBarEmptyColor, context.getPrimaryColor())
        maskColor = typedArray.getColor(R.styleable.GAFoodRatingBar_rateBarMaskColor, context.getPrimaryColor())
        iconResId = typedArray.getResourceId(R.styleable.GAFoodRatingBar_rateBarDrawable, R.drawable.ic_star_masked)
        shapeCount = typedArray.getInt(R.styleable.GAFoodRatingBar_rateBarShapeCount, 5)
        stepType = typedArray.getInt(R.styleable.GAFoodRatingBar_rateBarSteps, Enums.ProgressStepStyle.TYPE_FULL.type)
        progress = typedArray.getFloat(R.styleable.GAFoodRatingBar_rateBarProgress, 0f)
        shapeSize = typedArray.getDimension(R.styleable.GAFoodRatingBar_rateBarShapeSize, 0f)
        space = typedArray.getDimension(R.styleable.GAFoodRatingBar_rateBarSpace, 0f)
        editable = typedArray.getBoolean(R.styleable.GAFoodRatingBar_rateBarIsEditable, false)

        // Returns the TypedArray for reuse, so every attribute must be read before this line.
        typedArray.recycle()

        // Passing false keeps the value from XML from being reported; no listener can have been
        // set yet anyway.
        setProgressBar(shouldListen = false)
        setEditable(editable)
    }

    /**
     * A getter rather than a stored value: each read builds a new drawable holding the current
     * progress, colors and sizes.
     */
    private val drawable: GAProgressDrawable
        get() {
            return GAProgressDrawable(
                context,
                DrawableSettingsBO().apply {
                    maxProgress = shapeCount
                    this.progress = this@GAFoodRatingBar.progress
                    this.fillColor = this@GAFoodRatingBar.fillColor
                    this.emptyColor = this@GAFoodRatingBar.emptyColor
                    this.maskColor = this@GAFoodRatingBar.maskColor
                    this.icon = this@GAFoodRatingBar.iconResId
                    size = shapeSize
                    this.space = this@GAFoodRatingBar.space
                }
            ).apply {
                setStyle(Enums.ProgressStyle.TYPE_STAR)
            }
        }

    private fun setProgressBar(shouldListen: Boolean = true) {
        mProgressView.progressDrawable = drawable

        // The ProgressBar takes an Int, so a fractional rating such as 3.5 is cut to 3 here, while
        // the drawable above receives the float.
        mProgressView.progress = this.progress.toInt()

        // Change size of View
        mProgressView.layoutParams.height = shapeSize.roundToInt()
        // The width fits shapeCount icons with space between neighbours: size 20, space 4 and
        // count 5 gives 20 + 24 * 4 = 116 px.
        mProgressView.layoutParams.width =
            shapeSize.roundToInt() + (shapeSize.roundToInt() + space.roundToInt()) * (shapeCount - 1)
        if(shouldListen){
            progressListener?.onProgressChanged(progress)
        }
    }

    /**
     * Scales x by shapeCount / width and rounds up; e.g. width 200, count 5 and x 130 gives 3.25
     * and then 4. An unchanged step skips the redraw and the listener.
     */
    fun updateProgressByStep(v: View, event: MotionEvent) {
        val tempProgress = ceil(event.x.div(v.width).times(shapeCount).toDouble()).toFloat()
        if (tempProgress != progress) {
            progress = tempProgress

            setProgressBar()
            invalidate()

        }
    }

    /**
     * Applies the same scaling without rounding, so x 130 gives 3.25; it redraws and notifies on
     * every event, even when the value has not changed.
     */
    fun updateProgressContinuously(v: View, event: MotionEvent) {
        val tempProgress = event.x.div(v.width).times(shapeCount)
        progress = tempProgress

        setProgressBar()
        invalidate()

    }

    fun getProgress(): Float {
        return progress
    }

    /**
     * Only down and move events change the rating; returning true consumes every event, so the bar
     * keeps receiving the rest of the gesture.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                if (stepType == Enums.ProgressStepStyle.TYPE_FULL.type) {
                    updateProgressByStep(v, event)
                } else {
                    updateProgressContinuously(v, event)
                }
            }
        }

        return true
    }

    /**
     * The listener is attached to the inner ProgressBar, so touch x is measured relative to that
     * bar; passing false removes it.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun setEditable(isEditable: Boolean) {
        editable = isEditable
        mProgressView.setOnTouchListener(if (isEditable) this else null)
    }

    fun setListener(listener: OnProgressListener){
        progressListener = listener
    }

    /**
     * Unlike the init path, this notifies the listener with the new value.
     */
    fun setProgress(progress:Float){
        this.progress= progress
        setProgressBar()
    }

    interface OnProgressListener{
        fun onProgressChanged(progress: Float)
    }
}
