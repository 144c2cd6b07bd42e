/*
 * Draws a map pin as a ConstraintLayout holding a shadow view and an inner layout that stacks an
 * emoji image over a pin image. In init, sizes, drawables and the address-page flag are read from
 * XML attributes, and then the child views and their constraints are built from those values, so
 * readAttributes must run before buildChildViews. startDrag and stopDrag lift and scale the inner
 * layout and back again. On pages that are not address pages they also scale the shadow, and
 * fillAfter holds each end pose until the opposite call.
 */
package com.zaltario.view

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Constraints
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.zaltario.R
import com.zaltario.extensions.disableClipInParents
import com.zaltario.extensions.isNotNullOrEmpty

class GAMapMarker (context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

  //Shadow Props
  private var shadowWidth: Int = 0
  /**
   * These sizes are in pixels. When attrs is null, readAttributes sets nothing, so they stay 0, as
   * do the marker sizes.
   */
  private var shadowHeight: Int = 0

  //Marker Props
  private var markerWidth: Int = 0
  private var markerHeight: Int = 0
  /**
   * -1 means no drawable, and buildChildViews then leaves the pin image empty.
   */
  private var srcDrawableId = -1

  /**
   * -1 means no drawable, and the shadow view then gets no background.
   */
  private var shadowDrawableId = -1

  //Drag Props
  private var translationAmount: Float = 0f

  private lateinit var markerImageViewShadow: View
  private lateinit var emojiImageView: ImageView
  private lateinit var markerConstraintLayout: ConstraintLayout

  /**
   * Address-page mode shows the shadow from the start, lifts the inner layout 15 px off the bottom
   * and skips the shadow animation while dragging.
   */
  private var isAddressPage = false

  init {
    readAttributes(attrs)
    buildChildViews()
  }

  /**
   * A null or empty URL is ignored and the current emoji stays; otherwise Glide loads the image
   * into the emoji view.
   */
  fun setMarkerEmoji(url: String?) {
    if (url.isNotNullOrEmpty()) {
      Glide.with(emojiImageView.context).load(url).into(emojiImageView)
    }
  }

  fun setMarkerEmoji(@DrawableRes iconId: Int) {
    emojiImageView.setImageDrawable(ContextCompat.getDrawable(emojiImageView.context, iconId))
  }

  /**
   * percentage is a fraction of the inner layout's size: 0.3 makes the emoji 30% as wide and as
   * tall. Cloning first keeps the emoji's other constraints, such as its vertical bias.
   */
  fun setMarkerImagePercent(percentage: Float) {
    ConstraintSet().apply {
      clone(markerConstraintLayout)
      constrainPercentWidth(emojiImageView.id, percentage)
      constrainPercentHeight(emojiImageView.id, percentage)
      applyTo(markerConstraintLayout)
    }
  }

  /**
   * Uses the system display density, so 27 dp at density 2.0 gives 54 px. The Float result serves
   * directly as a getDimension default.
   */
  private fun dpToPx(dp: Int) = (dp * Resources.getSystem().displayMetrics.density)

  private fun readAttributes(attrs: AttributeSet?) {
    attrs?.let {
      context.obtainStyledAttributes(it, R.styleable.GAMapMarker).apply {
        // Negated so that the drag translation moves upward; the 27 dp default at density 2.0
        // becomes -54 px.
        translationAmount = -1 * getDimension(
          R.styleable.GAMapMarker_translationAmount,
          dpToPx(markerTranslationAmount)
        )
        shadowWidth = getDimension(
          R.styleable.GAMapMarker_markerShadowWidth,
          dpToPx(shadowWidthDefault)
        ).toInt()
        shadowHeight = getDimension(
          R.styleable.GAMapMarker_markerShadowHeight,
          dpToPx(shadowHeightDefault)
        ).toInt()
        markerWidth = getDimension(
          R.styleable.GAMapMarker_markerWidth, dpToPx(
            markerWidthAndHeightDefault
          )
        ).toInt()
        markerHeight = getDimension(
          R.styleable.GAMapMarker_markerHeight, dpToPx(
            markerWidthAndHeightDefault
          )
        ).toInt()
        srcDrawableId = getResourceId(
          R.styleable.GAMapMarker_srcDrawable, -1
        )
        shadowDrawableId = getResourceId(
          R.styleable.GAMapMarker_shadowDrawable, -1
        )
        isAddressPage = getBoolean(R.styleable.GAMapMarker_isAddressPage, false)
        // The TypedArray is recycled only after every read, since it must not be used once
        // recycled.
        recycle()
      }
    }
  }

  private fun buildChildViews() {
    //Shadow Layout
    markerImageViewShadow = View(context)
    // The width and height come from readAttributes, which is why init calls it first.
    markerImageViewShadow.layoutParams = Constraints.LayoutParams(shadowWidth, shadowHeight)
    markerImageViewShadow.id = View.generateViewId()
    if (shadowDrawableId != -1) {
      markerImageViewShadow.background = ContextCompat.getDrawable(context, shadowDrawableId)
    }

    this.addView(markerImageViewShadow)

    // Pins the shadow to the bottom and centres it horizontally. clone copies the current layout
    // so that constraints of views already added survive applyTo.
    ConstraintSet().apply {
      clone(this@GAMapMarker)
      connect(markerImageViewShadow.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0)
      connect(markerImageViewShadow.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0)
      connect(
        markerImageViewShadow.id,
        ConstraintSet.START,
        ConstraintSet.PARENT_ID,
        ConstraintSet.START,
        0
      )
      applyTo(this@GAMapMarker)
      // Outside address pages the shadow starts GONE, and only startDrag shows it.
      if (!isAddressPage) {
        markerImageViewShadow.visibility = View.GONE
      }
    }

    //StillMarker
    markerConstraintLayout = ConstraintLayout(context)
    markerConstraintLayout.id = View.generateViewId()
    val stillMarker = ImageView(context)
    stillMarker.layoutParams = Constraints.LayoutParams(markerWidth, markerHeight)
    stillMarker.id = View.generateViewId()
    if (srcDrawableId != -1) {
      stillMarker.setImageDrawable(ContextCompat.getDrawable(context, srcDrawableId))
    }

    //EmojiView
    emojiImageView = ImageView(context)
    emojiImageView.id = View.generateViewId()

    addView(markerConstraintLayout)
    markerConstraintLayout.addView(stillMarker)
    markerConstraintLayout.addView(emojiImageView)

    ConstraintSet().apply {
      clone(this@GAMapMarker)
      // ConstraintSet margins are in pixels, so address pages get a 15 px gap at the bottom.
      connect(markerConstraintLayout.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, if(isAddressPage) 15 else 0)
      connect(markerConstraintLayout.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0)
      connect(markerConstraintLayout.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0)
      connect(markerConstraintLayout.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
      // Constrained on all four sides with wrap_content, so the inner layout is centred in the
      // marker and sized by its content.
      constrainWidth(markerConstraintLayout.id, ConstraintSet.WRAP_CONTENT)
      constrainHeight(markerConstraintLayout.id, ConstraintSet.WRAP_CONTENT)
      applyTo(this@GAMapMarker)
    }

    //Apply constraints on emoji image
    ConstraintSet().apply {
      clone(markerConstraintLayout)
      connect(emojiImageView.id, ConstraintSet.BOTTOM, stillMarker.id, ConstraintSet.TOP, 0)
      connect(emojiImageView.id, ConstraintSet.END, stillMarker.id, ConstraintSet.END, 0)
      connect(emojiImageView.id, ConstraintSet.START, stillMarker.id, ConstraintSet.START, 0)
      connect(emojiImageView.id, ConstraintSet.TOP, stillMarker.id, ConstraintSet.BOTTOM, 0)
      setVerticalBias(emojiImageView.id, EMOJI_VERTICAL_BIAS)
      // A size of 0 is match-constraint, which lets the percent sizes apply: half the inner layout
      // each way, centred on the pin horizontally and placed vertically by the 0.57 bias.
      constrainWidth(emojiImageView.id, 0)
      constrainHeight(emojiImageView.id, 0)
      constrainPercentWidth(emojiImageView.id, EMOJI_WIDTH_PERCENTAGE)
      constrainPercentHeight(emojiImageView.id, EMOJI_HEIGHT_PERCENTAGE)
      applyTo(markerConstraintLayout)
    }

    //Shift the marker layout down by a fraction of its height
    markerConstraintLayout.translationY = markerHeight * MARKER_TRANSLATE_PERCENTAGE

    // A background thread keeps the 100 ms sleep in refreshAfterDelay from blocking construction.
    // Clipping is disabled only after that wait.
    Thread { refreshAfterDelay(this) }.start()
  }

  fun stopDrag() {
    animateDrag(false)
  }

  /**
   * Shows the shadow even on pages that are not address pages, where it started GONE. stopDrag
   * hides it again only through the shadow animation's end listener.
   */
  fun startDrag() {
    animateDrag(true)
    markerImageViewShadow.visibility = View.VISIBLE
  }

  /**
   * Builds mirrored animations. Dragging goes from rest to lifted and stopping goes from lifted
   * back to rest, so a startDrag followed by stopDrag returns the marker to its laid-out pose.
   */
  private fun animateDrag(isDragging: Boolean) {
    var scaleXYAnimation: ScaleAnimation
    var translateAnimation: TranslateAnimation
    var scaleDownShadowAnimation: ScaleAnimation

    // Passing true makes every animation in the set use the set's interpolator.
    val animationSet = AnimationSet(true)

    if (isDragging) {
      // The pin grows to 1.1x about its top centre (pivot x 0.5 and y 0 of its own size).
      scaleXYAnimation = ScaleAnimation(
        1f, MARKER_DRAG_SCALE, 1f, MARKER_DRAG_SCALE,
        Animation.RELATIVE_TO_SELF, MARKER_DRAG_PIVOT_TO_SELF,
        Animation.RELATIVE_TO_SELF, 0f
      )

      // Moves up by translationAmount, for example -54 px with the default at density 2.0.
      translateAnimation = TranslateAnimation(0f, 0f,
        0f, translationAmount
      )

      // The shadow grows to 1.5x about its own centre.
      scaleDownShadowAnimation = ScaleAnimation(
        1f, SHADOW_DRAG_SCALE, 1f, SHADOW_DRAG_SCALE,
        Animation.RELATIVE_TO_SELF, SHADOW_DRAG_PIVOT_TO_SELF,
        Animation.RELATIVE_TO_SELF, SHADOW_DRAG_PIVOT_TO_SELF
      )
    } else {
      scaleXYAnimation = ScaleAnimation(
        MARKER_DRAG_SCALE, 1f, MARKER_DRAG_SCALE, 1f,
        Animation.RELATIVE_TO_SELF, MARKER_DRAG_PIVOT_TO_SELF,
        Animation.RELATIVE_TO_SELF, 0f
      )

      translateAnimation = TranslateAnimation(0f, 0f,
        translationAmount, 0f
      )

      scaleDownShadowAnimation = ScaleAnimation(
        SHADOW_DRAG_SCALE, 1f, SHADOW_DRAG_SCALE, 1f,
        Animation.RELATIVE_TO_SELF, SHADOW_DRAG_PIVOT_TO_SELF,
        Animation.RELATIVE_TO_SELF, SHADOW_DRAG_PIVOT_TO_SELF
      )

      // Only the stop path hides the shadow, and only when this animation runs, which is on pages
      // that are not address pages.
      scaleDownShadowAnimation.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationRepeat(animation: Animation) {}

        override fun onAnimationEnd(animation: Animation) {
          markerImageViewShadow.visibility = View.INVISIBLE
        }

        override fun onAnimationStart(animation: Animation) {}

      })
    }

    animationSet.addAnimation(scaleXYAnimation)
    animationSet.addAnimation(translateAnimation)
    animationSet.duration = DRAG_ANIMATION_DURATION
    // fillAfter keeps the final transform drawn after the animation ends. It changes drawing only,
    // not layout or touch bounds.
    animationSet.fillAfter = true

    markerConstraintLayout.startAnimation(animationSet)

    // On address pages the shadow stays still and visible.
    if (!isAddressPage) {
      scaleDownShadowAnimation.duration = DRAG_ANIMATION_DURATION
      scaleDownShadowAnimation.fillAfter = true
      markerImageViewShadow.startAnimation(scaleDownShadowAnimation)
    }
  }

  companion object {

    private const val DRAG_ANIMATION_DURATION: Long = 100

    private const val EMOJI_VERTICAL_BIAS: Float = 0.57f
    private const val EMOJI_WIDTH_PERCENTAGE: Float = 0.5f
    private const val EMOJI_HEIGHT_PERCENTAGE: Float = 0.5f

    private const val SHADOW_DRAG_PIVOT_TO_SELF: Float = 0.5f
    private const val SHADOW_DRAG_SCALE: Float = 1.5f

    private const val MARKER_DRAG_SCALE: Float = 1.1f
    private const val MARKER_DRAG_PIVOT_TO_SELF: Float = 0.5f
    private const val MARKER_TRANSLATE_PERCENTAGE: Float = 0.14f

    private const val markerTranslationAmount = 27
    private const val shadowWidthDefault = 17
    private const val shadowHeightDefault = 8
    private const val markerWidthAndHeightDefault = 80

    // Disables child clipping in the marker's parents after a short delay
    private fun refreshAfterDelay(view: GAMapMarker) {
      try {
        // A fixed 100 ms wait comes before touching the parents. Any exception from the sleep or
        // the call lands in the catch, which sets the interrupt flag on this thread.
        Thread.sleep(100)
        view.markerConstraintLayout.disableClipInParents()
      } catch (e: Exception) {
        Thread.currentThread().interrupt()
      }
    }
  }
}
