/*
 * Draws a rounded-rectangle border as two open strokes, one along the top and left edges and one
 * along the right and bottom edges, either statically or by growing or shrinking them over
 * DRAW_ANIMATION_DURATION milliseconds. onDraw builds both outline paths once, on the first draw,
 * and then either paints them whole or runs a frame-by-frame animation. The start methods reset
 * the PathMeasure fields and record a timestamp. Each animated frame recreates any missing
 * measures, advances both strokes by the elapsed time, draws the partial paths and calls
 * invalidate to request the next frame. The shared state is the mIsDraw direction flag, the two
 * current positions and mAnimationStillRunning, which ends the loop.
 */
package com.zaltario.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.os.Build
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.dorvano.core.designsystem.extensions.getPrimaryVariantColor
import com.zaltario.R

open class GADrawBorderView(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {
    var mWidth: Int = 0
    var mHeight: Int = 0
    private val mPaint: Paint = Paint()
    private val mTopAndLeftPath: Path = Path()
    private val mRightAndBottomPath: Path = Path()
    /**
     * Set by the start methods and cleared by drawAnimationFrame once both strokes report they
     * have finished; while true, onDraw keeps rendering animation frames.
     */
    var mAnimationStillRunning: Boolean = false
    private var mIsFirstDraw: Boolean = true
    /**
     * When true, onDraw ignores any animation in progress and paints the final state at once.
     */
    private var mIsWithoutAnimation: Boolean = false
    /**
     * Direction flag: true grows the strokes toward the full border, false shrinks them toward
     * nothing.
     */
    private var mIsDraw: Boolean = false
    /**
     * Distance along mTopAndLeftPath, from 0 up to its measured length, that the animated stroke
     * currently reaches.
     */
    private var mTopAndLeftDrawAnimationCurrentPosition = DRAW_ANIMATION_INITIAL_POSITION
    private var mRightAndBottomDrawAnimationCurrentPosition = DRAW_ANIMATION_INITIAL_POSITION
    /**
     * Partial path actually drawn during animation, filled through PathMeasure.getSegment.
     */
    private var mTopAndLeftAnimationPath: Path? = null
    private var mRightAndBottomAnimationPath: Path? = null
    private var mAnimationLastUpdate: Long = 0
    /**
     * Null means the measure must be rebuilt; initPathMeasures does this lazily on the next
     * animated frame.
     */
    private var mTopAndLeftPathMeasure: PathMeasure? = null
    private var mRightAndBottomPathMeasure: PathMeasure? = null
    var borderRadius: Float = 0F
    /**
     * Kept in sync with the paint so the stroke width and the path inset computed in
     * createPathsToDraw use the same value.
     */
    var borderWidth = 0F
        set(value) {
            field = value
            mPaint.strokeWidth = value
        }
    private var mTransparentColor: Int

    companion object {
        const val DRAW_ANIMATION_INITIAL_POSITION = 0F
        /**
         * Companion-level vars, so every instance shares them, and each initPathMeasures call
         * overwrites them with its own path lengths.
         */
        private var DRAW_ANIMATION_TOP_AND_LEFT_FINAL_POSITION = DRAW_ANIMATION_INITIAL_POSITION
        private var DRAW_ANIMATION_RIGHT_AND_BOTTOM_FINAL_POSITION = DRAW_ANIMATION_INITIAL_POSITION
        const val DRAW_ANIMATION_DURATION = 600L
    }

    init {
        mPaint.apply {
            this.isAntiAlias = true
            this.isDither = true
            this.color = context.getPrimaryVariantColor()
            this.style = Paint.Style.STROKE
            this.strokeJoin = Paint.Join.ROUND
            this.strokeCap = Paint.Cap.ROUND
        }
        mTransparentColor = ContextCompat.getColor(context, R.color.transparent)
    }

    /**
     * mHeight is what createPathsToDraw and the start methods read for height, while width comes
     * from the View itself.
     */
    fun setViewSize(
        width: Int,
        height: Int
    ) {
        this.mWidth = width
        this.mHeight = height
    }

    /**
     * Only rebuilds a measure that is null, so the start methods' nulling causes exactly one reset
     * per animation. A fresh empty animation path is created each time, and the start position is
     * 0 when drawing or the full length when deleting, so a delete begins from a complete border.
     */
    fun initPathMeasures() {
        if (mTopAndLeftPathMeasure == null) {
            mTopAndLeftPathMeasure = PathMeasure(mTopAndLeftPath, false)
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                mTopAndLeftPathMeasure?.nextContour()
            }
            mTopAndLeftAnimationPath = Path()
            DRAW_ANIMATION_TOP_AND_LEFT_FINAL_POSITION = (mTopAndLeftPathMeasure?.length ?: 0.0f)
            mTopAndLeftDrawAnimationCurrentPosition = if (mIsDraw) DRAW_ANIMATION_INITIAL_POSITION else DRAW_ANIMATION_TOP_AND_LEFT_FINAL_POSITION
        }

        if (mRightAndBottomPathMeasure == null) {
            mRightAndBottomPathMeasure = PathMeasure(mRightAndBottomPath, false)
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                mRightAndBottomPathMeasure?.nextContour()
            }
            mRightAndBottomAnimationPath = Path()
            DRAW_ANIMATION_RIGHT_AND_BOTTOM_FINAL_POSITION = mRightAndBottomPathMeasure?.length ?: 0F
            mRightAndBottomDrawAnimationCurrentPosition = if (mIsDraw) DRAW_ANIMATION_INITIAL_POSITION else DRAW_ANIMATION_RIGHT_AND_BOTTOM_FINAL_POSITION
        }
    }

    /**
     * Returns false once this stroke has reached its end. Each call moves the position by
     * elapsed/DRAW_ANIMATION_DURATION of the path length, so the full trip takes about 600 ms
     * whatever the size. For example, with a length of 1200 and a 50 ms frame, the position moves
     * by 50/600*1200 = 100.
     */
    fun updateTopAndLeftAnimation(timeSinceLastFrame: Long): Boolean {
        val length: Float = mTopAndLeftPathMeasure?.length ?: 0F
        val pathMeasure: PathMeasure?
        if (mIsDraw) {
            val newPosition =
                mTopAndLeftDrawAnimationCurrentPosition + timeSinceLastFrame.toFloat() / DRAW_ANIMATION_DURATION * length
            // Only the very first segment starts a new contour, so the segments appended on later
            // frames join into one continuous stroke.
            val startWithMoveTo = mTopAndLeftDrawAnimationCurrentPosition == DRAW_ANIMATION_INITIAL_POSITION
            pathMeasure = mTopAndLeftPathMeasure
            pathMeasure?.getSegment(
                mTopAndLeftDrawAnimationCurrentPosition,
                newPosition,
                mTopAndLeftAnimationPath,
                startWithMoveTo
            )
            // Overshooting the length ends the animation. getSegment clamps its stop distance to
            // the path length, so the final segment still ends exactly at the path's end.
            if (newPosition <= length) {
                mTopAndLeftDrawAnimationCurrentPosition = newPosition
            } else {
                mTopAndLeftDrawAnimationCurrentPosition = DRAW_ANIMATION_TOP_AND_LEFT_FINAL_POSITION
                return false
            }
        } else {
            val newPosition =
                mTopAndLeftDrawAnimationCurrentPosition - timeSinceLastFrame.toFloat() / DRAW_ANIMATION_DURATION * length
            // Shrinking cannot be done by appending, so the partial path is cleared and rebuilt
            // from 0 to the new, shorter position on each frame.
            mTopAndLeftAnimationPath?.rewind()

            pathMeasure = mTopAndLeftPathMeasure
            pathMeasure?.getSegment(0F, newPosition, mTopAndLeftAnimationPath, true)

            // Once the position drops to 0 or below, the position is pinned at 0 and the empty
            // path left by the rewind is what gets drawn.
            if (newPosition > DRAW_ANIMATION_INITIAL_POSITION) {
                mTopAndLeftDrawAnimationCurrentPosition = newPosition
            } else {
                mTopAndLeftDrawAnimationCurrentPosition = DRAW_ANIMATION_INITIAL_POSITION
                return false
            }
        }
        return true
    }

    /**
     * Same stepping as updateTopAndLeftAnimation, applied to the right-and-bottom stroke with its
     * own measure, position and final length.
     */
    fun updateRightAndBottomAnimation(timeSinceLastFrame: Long): Boolean {
        val length: Float = mRightAndBottomPathMeasure?.length ?: 0F
        val pathMeasure: PathMeasure?
        if (mIsDraw) {
            val newPosition =
                mRightAndBottomDrawAnimationCurrentPosition + timeSinceLastFrame.toFloat() / DRAW_ANIMATION_DURATION * length
            val startWithMoveTo = mRightAndBottomDrawAnimationCurrentPosition == DRAW_ANIMATION_INITIAL_POSITION
            pathMeasure = mRightAndBottomPathMeasure
            pathMeasure?.getSegment(
                mRightAndBottomDrawAnimationCurrentPosition,
                newPosition,
                mRightAndBottomAnimationPath,
                startWithMoveTo
            )

            if (newPosition <= length) {
                mRightAndBottomDrawAnimationCurrentPosition = newPosition
            } else {
                mRightAndBottomDrawAnimationCurrentPosition =
                    DRAW_ANIMATION_RIGHT_AND_BOTTOM_FINAL_POSITION
                return false
            }
        } else {
            val newPosition =
                mRightAndBottomDrawAnimationCurrentPosition - timeSinceLastFrame.toFloat() / DRAW_ANIMATION_DURATION * length
            mRightAndBottomAnimationPath?.rewind()
            pathMeasure = mRightAndBottomPathMeasure
            pathMeasure?.getSegment(0f, newPosition, mRightAndBottomAnimationPath, true)
            if (newPosition > DRAW_ANIMATION_INITIAL_POSITION) {
                mRightAndBottomDrawAnimationCurrentPosition = newPosition
            } else {
                mRightAndBottomDrawAnimationCurrentPosition = DRAW_ANIMATION_INITIAL_POSITION
                return false
            }
        }
        return true
    }

    /**
     * Does nothing until the view has a width and setViewSize has supplied a height, so no
     * animation starts before layout.
     */
    fun startDeleteAnimation() {
        if (width == 0 || this.mHeight == 0) return

        mIsWithoutAnimation = false
        mIsDraw = false
        mAnimationStillRunning = true

        // Forces initPathMeasures to reset both positions and partial paths on the next frame.
        mTopAndLeftPathMeasure = null
        mRightAndBottomPathMeasure = null

        // Baseline for the first frame's elapsed time in drawAnimationFrame.
        mAnimationLastUpdate = System.currentTimeMillis()
        invalidate()
    }

    fun startDrawAnimation() {
        if (width == 0 || this.mHeight == 0) {
            return
        }
        mIsWithoutAnimation = false
        mIsDraw = true
        mAnimationStillRunning = true

        mTopAndLeftPathMeasure = null
        mRightAndBottomPathMeasure = null

        mAnimationLastUpdate = System.currentTimeMillis()
        invalidate()
    }

    /**
     * Shows the cleared state immediately. Because mIsWithoutAnimation is true, onDraw skips any
     * running animation.
     */
    fun deleteWithoutAnimation() {
        mIsWithoutAnimation = true
        mIsDraw = false
        invalidate()
    }

    fun drawWithoutAnimation() {
        mIsWithoutAnimation = true
        mIsDraw = true
        invalidate()
    }

    /**
     * Paints both full outline paths when in the drawn state. In the deleted state it only fills
     * with the transparent color.
     */
    fun drawStaticBorder(canvas: Canvas) {
        if (mIsDraw) {
            canvas.drawPath(mTopAndLeftPath, mPaint)
            canvas.drawPath(mRightAndBottomPath, mPaint)
        } else {
            canvas.drawColor(mTransparentColor)
        }
    }

    /**
     * Both strokes are always advanced, even if one has already finished, and the loop stops only
     * when neither reports progress.
     */
    fun drawAnimationFrame(canvas: Canvas) {
        initPathMeasures()

        val currentTimeMillis = System.currentTimeMillis()
        val timeSinceLastFrame =
            currentTimeMillis - mAnimationLastUpdate

        // Two frames within the same millisecond give zero elapsed time, so the positions stay put
        // but the current partial paths are still drawn.
        if (timeSinceLastFrame > 0) {
            mAnimationLastUpdate = currentTimeMillis
            val topLeftPathStillAnimating = updateTopAndLeftAnimation(timeSinceLastFrame)
            val bottomRightPathStillAnimating = updateRightAndBottomAnimation(timeSinceLastFrame)

            if (!topLeftPathStillAnimating && !bottomRightPathStillAnimating) {
                // Animation is over
                mAnimationStillRunning = false
            }
        }
        if (mTopAndLeftAnimationPath != null && mRightAndBottomAnimationPath != null) {
            mTopAndLeftAnimationPath?.let { canvas.drawPath(it, mPaint) }
            mRightAndBottomAnimationPath?.let { canvas.drawPath(it, mPaint) }
        }
        // Schedules the next frame unconditionally. After the flag clears, that next onDraw falls
        // through to drawStaticBorder.
        invalidate()
    }

    /**
     * Insets the outline by borderWidth on the right and bottom edges and at the top-left corner,
     * so that part of the stroke is not cut off by the view bounds. The corner offsets are scaled
     * by the inset fraction; for example, a radius of 20, a width of 200 and a border width of 4
     * give radiusX = 20*192/200 = 19.2.
     */
    fun createPathsToDraw() {
        val halfWidth: Int = width - borderWidth.toInt()
        val halfHeight: Int = mHeight - borderWidth.toInt()

        val radiusX = borderRadius * (width - borderWidth * 2F) / width
        val radiusY = borderRadius * (mHeight - borderWidth * 2F) / mHeight

        // Begins on the right edge just below the top-right corner, curves onto the top, runs
        // left, turns down the left side and ends on the bottom edge past the bottom-left corner.
        mTopAndLeftPath.moveTo(halfWidth.toFloat(), radiusY)
        mTopAndLeftPath.quadTo(
            halfWidth.toFloat(),
            borderWidth.toInt().toFloat(),
            halfWidth - radiusX,
            borderWidth.toInt().toFloat()
        )
        mTopAndLeftPath.lineTo(radiusX, borderWidth.toInt().toFloat())
        mTopAndLeftPath.quadTo(
            borderWidth.toInt().toFloat(),
            borderWidth.toInt().toFloat(),
            borderWidth.toInt().toFloat(),
            radiusY
        )
        mTopAndLeftPath.lineTo(borderWidth.toInt().toFloat(), halfHeight - radiusY)
        mTopAndLeftPath.quadTo(
            borderWidth.toInt().toFloat(),
            halfHeight.toFloat(),
            radiusX,
            halfHeight.toFloat()
        )

        // Begins on the top edge where the other path's first curve ends, curves down the right
        // side, runs along the bottom and turns up, ending on the left side. Both strokes
        // therefore start at the top-right and meet at the bottom-left.
        mRightAndBottomPath.moveTo(halfWidth - radiusX, borderWidth.toInt().toFloat())
        mRightAndBottomPath.quadTo(
            halfWidth.toFloat(),
            borderWidth.toInt().toFloat(),
            halfWidth.toFloat(),
            radiusY
        )
        mRightAndBottomPath.lineTo(halfWidth.toFloat(), halfHeight - radiusY)
        mRightAndBottomPath.quadTo(
            halfWidth.toFloat(),
            halfHeight.toFloat(),
            halfWidth - radiusX,
            halfHeight.toFloat()
        )
        mRightAndBottomPath.lineTo(radiusX, halfHeight.toFloat())
        mRightAndBottomPath.quadTo(
            borderWidth.toInt().toFloat(),
            halfHeight.toFloat(),
            borderWidth.toInt().toFloat(),
            halfHeight - radiusY
        )
    }

    /**
     * Paths are built only on the first draw, so size, border width and radius must be set before
     * the view first draws.
     */
    override fun onDraw(canvas: Canvas) {
        if (mIsFirstDraw) {
            mIsFirstDraw = false
            createPathsToDraw()
        }
        if (mIsWithoutAnimation) {
            drawStaticBorder(canvas)
        } else {
            if (mAnimationStillRunning) {
                drawAnimationFrame(canvas)
            } else {
                drawStaticBorder(canvas)
            }
        }
    }

    /**
     * Applies from the next draw onward; the view is not invalidated here.
     */
    fun setBorderColor(color: Int) {
        mPaint.color = color
    }

    /**
     * The explicit JVM name sets the name Java callers use for this setter.
     */
    @JvmName("setBorderRadiusArtisan")
    fun setBorderRadiusArtisan(radius: Float) {
        this.borderRadius = radius
    }

    @JvmName("setBorderWidthArtisan")
    fun setBorderWidthArtisan(width: Float) {
        this.borderWidth = width
    }
}
