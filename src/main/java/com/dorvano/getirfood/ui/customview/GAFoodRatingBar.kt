/*
 * A star rating bar that inflates a layout holding a ProgressBar and gives it a
 * StepProgressDrawable built from the current fields. The init block reads colours, icon, star
 * count, size, spacing, step style, starting progress and editability from attributes, then draws.
 * When editable, touches on the inner ProgressBar are turned into progress from the touch x. Each
 * touch rebuilds the drawable and notifies the OnProgressChangedListener, and setProgress does the
 * same from code.
 */
package com.dorvano.getirfood.ui.customview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import com.dorvano.AppStyleables
import com.dorvano.R
import com.dorvano.common.util.Enums
import com.dorvano.getirfood.domain.model.business.DrawableSettingsBO
import kotlin.math.ceil
import kotlin.math.roundToInt

class GAFoodRatingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs), View.OnTouchListener {

    /**
     * Progress is measured in stars out of maxProgress. The full step style rounds it up to a
     * whole star, and the partial style keeps the fraction.
     */
    private var progress: Float = 0f
    private var maxProgress = 1
    private var fillColor = 1
    private var emptyColor = 1
    private var maskColor = 1
    private var iconRes = 1
    private var size: Float = 0f
    private var space: Float = 0f
    private var stepStyle: Int = Enums.ProgressStepStyle.TYPE_FULL.type
    private var editable: Boolean = false

    /**
     * This is looked up lazily. It is first used by setProgressBar in init, so it must come after
     * the layout is inflated.
     */
    private val mProgressView: ProgressBar by lazy {
        findViewById<ProgressBar>(R.id.food_progressBar)
    }

    private var listener: OnProgressChangedListener? = null

    init {

        LayoutInflater.from(context).inflate(R.layout.layout_food_rating_bar, this)
        context.obtainStyledAttributes(attrs, AppStyleables.foodRatingBar, 0, 0).apply {

            fillColor = getColor(2, ContextCompat.getColor(context, R.color.colorPrimary))
            emptyColor = getColor(1, ContextCompat.getColor(context, R.color.colorPrimary))
            maskColor = getColor(4, ContextCompat.getColor(context, R.color.colorPrimary))
            iconRes = getResourceId(0, R.drawable.ic_star_masked)
            maxProgress = getInt(6, 5)
            stepStyle = getInt(9, Enums.ProgressStepStyle.TYPE_FULL.type)

            progress = getFloat(5, 0f)
            size = getDimension(7, 0f)
            space = getDimension(8, 0f)

            editable = getBoolean(3, false)

            recycle()

        }

        // The first draw does not notify, since no listener can be set yet.
        setProgressBar()
        setEditable(editable)
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {

        // Only down and move events change the rating. Other actions, including up, are consumed
        // without any effect.
        if ((event.action != MotionEvent.ACTION_DOWN) && (event.action != MotionEvent.ACTION_MOVE))
            return true

        if (stepStyle == Enums.ProgressStepStyle.TYPE_FULL.type) {
            handleFullStepTouch(v, event)
        } else {
            handlePartialStepTouch(v, event)
        }
        return true
    }

    private fun handleFullStepTouch(view: View, event: MotionEvent) {
        // For width 250, 5 stars and x 120, the value is 120 / 250 * 5 = 2.4, which rounds up to
        // 3.
        val newProgress = ceil(event.x / view.width * maxProgress)
        // Redraw and notify only when the touch moves into another star, so sliding within one
        // star does not repeat callbacks.
        if (newProgress != progress) {
            progress = newProgress
            setProgressBar(true)
            invalidate()
        }
    }

    private fun handlePartialStepTouch(view: View, event: MotionEvent) {
        // The fraction is kept, for example 2.4 in the case above, and the listener is notified on
        // every down or move event.
        progress = event.x / view.width * maxProgress
        setProgressBar(true)
        invalidate()
    }

    fun getProgress(): Float = progress

    @SuppressLint("ClickableViewAccessibility")
    fun setEditable(editable: Boolean) {
        this.editable = editable
        // Touches are read on the inner ProgressBar, not on this layout. Passing null turns rating
        // input off.
        mProgressView.setOnTouchListener(if (editable) this else null)
    }

    fun setListener(listener: OnProgressChangedListener) {
        this.listener = listener
    }

    fun setProgress(progress: Float) {

        this.progress = progress
        setProgressBar(true)
    }

    /**
     * Each call makes a new drawable holding a snapshot of the current fields, so changed values
     * show only after setProgressBar runs again.
     */
    private fun getDrawable(): StepProgressDrawable = StepProgressDrawable(context,
        DrawableSettingsBO().also { settings ->
            settings.maxProgress = maxProgress
            settings.progress = progress
            settings.fillColor = fillColor
            settings.emptyColor = emptyColor
            settings.maskColor = maskColor
            settings.icon = iconRes
            settings.size = size
            settings.space = space
        }).apply {
            this.setProgressStyle(Enums.ProgressStyle.TYPE_STAR)
        }

    private fun setProgressBar(notifyListener: Boolean = false) {

        mProgressView.progressDrawable = getDrawable()
        // The ProgressBar gets only the whole-star part, so 2.4 becomes 2. The drawable gets the
        // full float through its settings.
        mProgressView.progress = progress.toInt()
        mProgressView.layoutParams.height = size.roundToInt()
        // The width fits maxProgress icons with a gap between each pair. For example, size 20,
        // space 4 and 5 stars give 24 * 4 + 20 = 116.
        mProgressView.layoutParams.width =
            (size.roundToInt() + space.roundToInt()) * (maxProgress - 1) + size.roundToInt()

        // The listener receives the float progress, including any fraction.
        if (notifyListener) listener?.onProgressChanged(progress)
    }

    interface OnProgressChangedListener {
        fun onProgressChanged(progress: Float)
    }
}
