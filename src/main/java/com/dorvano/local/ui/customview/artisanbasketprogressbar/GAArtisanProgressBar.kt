/*
 * Drives a bottom bar that shows basket progress toward a minimum, animating a progress bar and
 * sliding the bar in and out. executeBasketAction is the entry point: unless the action is Idle it
 * slides the bar in, then hands off to one handler per action. Each handler fills text, colours
 * and icon from index 0 or 1 of the model's lists and animates progress through setProgress, whose
 * end callback can chain into hideBasket and then resetWithSomePercentage. The progress bar's
 * current value is the shared state: each animation starts from it. Both slide animations are
 * single instances reused for every show and hide.
 */
package com.dorvano.local.ui.customview.artisanbasketprogressbar

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvano.core.designsystem.extensions.getOnPrimaryDarkColor
import com.dorvano.core.designsystem.extensions.getPrimaryVariantContainerColor
import com.dorvano.core.designsystem.extensions.parseColorOrDefault
import com.dorvano.local.common.model.uimodel.MinArtisanBasketUIModel
import com.dorvano.local.ui.R
import com.dorvano.local.ui.databinding.LayoutArtisanBasketProgressBarBinding
import com.zaltario.extensions.isContextValid
import com.zaltario.extensions.isVisibleOnScreen
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setImageUrl
import com.zaltario.extensions.setVisible

/**
 * Length in milliseconds of every progress animation.
 */
private const val PROGRESS_ANIMATION: Long = 800

private const val DEFAULT_PROGRESS = 0

private const val MAX_PROGRESS = 100

/**
 * ObjectAnimator resolves this name to the ProgressBar's setProgress/getProgress methods.
 */
private const val PROGRESS_PROPERTY_NAME = "progress"

/**
 * Milliseconds to wait before sliding the bar out; also the pause before the next level starts.
 */
private const val DEFAULT_DELAY = 1000L

/**
 * Index into the model's messages, backgroundColors and icons lists, so those lists need at least
 * two entries for the level-complete path.
 */
private const val SUCCESS_MESSAGE_POSITION = 1

private const val DEFAULT_MESSAGE_POSITION = 0

@Suppress("detekt.MagicNumber")
class GAArtisanProgressBar(context: Context, val attributeSet: AttributeSet?) :
  ConstraintLayout(context, attributeSet) {
  /**
   * Reused across hides; each hide replaces its listener.
   */
  private val fromTopToBottomAnimation: Animation =
    AnimationUtils.loadAnimation(context, R.anim.local_bg_from_top_to_bottom)
  private val fromBottomToTopAnimation: Animation =
    AnimationUtils.loadAnimation(context, R.anim.local_bg_from_bottom_to_top)

  private val binding: LayoutArtisanBasketProgressBarBinding

  init {
    binding = LayoutArtisanBasketProgressBarBinding.inflate(LayoutInflater.from(context), this)
  }

  /**
   * Idle returns before anything is shown; every other action first slides the bar in if it is off
   * screen.
   */
  fun executeBasketAction(basketAction: MinArtisanBasketActions) {
    when (basketAction) {
      MinArtisanBasketActions.Idle -> return
      else -> {
        showBottomBasket()
      }
    }
    when (basketAction) {
      is MinArtisanBasketActions.IncreaseInSameLevel -> increaseInSameLevel(basketAction.minimumBasketBar)
      is MinArtisanBasketActions.DecreaseInSameLevel -> decreaseInSameLevel(basketAction.minimumBasketBar)
      is MinArtisanBasketActions.CompleteLevelAndHide -> increaseCompleteAndHide(basketAction.minimumBasketBar)
      is MinArtisanBasketActions.DecreaseAndHide -> decreaseAndHide()
      is MinArtisanBasketActions.CompleteLevelAndIncreaseNextOne -> increaseCompleteLevelAndThenIncreaseNextLevel(
        basketAction.minimumBasketBar
      )
      is MinArtisanBasketActions.DecreaseFullLevelAndDecreasePreviousLevel -> decreaseLevelAndThenDecreasePercentageFromPreviousLevel(
        basketAction.minimumBasketBar
      )
      is MinArtisanBasketActions.Idle -> return
    }
  }

  /**
   * Animates the current progress down to 0, hides with no delay, then restarts from 0 up to the
   * model's percentage with index-0 content.
   */
  private fun decreaseLevelAndThenDecreasePercentageFromPreviousLevel(minimumBasketBar: MinArtisanBasketUIModel) {
    setProgress(
      isIncreasing = false,
      progressTo = DEFAULT_PROGRESS,
      onProgressChanged = {
        hideBasket(
          onHideBasket = {
            resetWithSomePercentage(minimumBasketBar)
          },
          delay = 0L
        )
      }
    )
  }

  private fun decreaseAndHide() {
    // Skips the hide if the bar is already gone; hideBasket checks visibility again when its delay
    // runs.
    setProgress(isIncreasing = false, progressTo = DEFAULT_PROGRESS, onProgressChanged = {
      if (binding.root.visibility == View.VISIBLE) {
        hideBasket(delay = 0L)
      }
    })
  }

  /**
   * Shows index-0 content, fills to 100, then hides after DEFAULT_DELAY without starting a new
   * level.
   */
  private fun increaseCompleteAndHide(minimumBasketBar: MinArtisanBasketUIModel) {
    if (context.isContextValid()) {
      setBasketText(minimumBasketBar.messages[DEFAULT_MESSAGE_POSITION])
      setBasketTextColor(minimumBasketBar.textColors[DEFAULT_MESSAGE_POSITION])
      setBasketBackground(minimumBasketBar.backgroundColors[DEFAULT_MESSAGE_POSITION])
      setBasketIcon(minimumBasketBar.icons[DEFAULT_MESSAGE_POSITION])
      setProgress(isIncreasing = true, progressTo = MAX_PROGRESS, onProgressChanged = {
        hideBasket()
      })
    }
  }

  /**
   * Example: at 70, fills to 100 over 800 ms, waits 1000 ms, slides out, then resets and animates
   * from 0 to the new percentage, say 30. Text colour is left as it was.
   */
  private fun increaseCompleteLevelAndThenIncreaseNextLevel(minimumBasketBar: MinArtisanBasketUIModel) {
    if (context.isContextValid()) {
      setBasketText(minimumBasketBar.messages[SUCCESS_MESSAGE_POSITION])
      setBasketBackground(minimumBasketBar.backgroundColors[SUCCESS_MESSAGE_POSITION])
      setBasketIcon(minimumBasketBar.icons[SUCCESS_MESSAGE_POSITION])
      setProgress(isIncreasing = true, progressTo = MAX_PROGRESS, onProgressChanged = {
        hideBasket(onHideBasket = {
          resetWithSomePercentage(minimumBasketBar)
        }, delay = DEFAULT_DELAY)
      })
    }
  }

  private fun resetWithSomePercentage(minimumBasketBar: MinArtisanBasketUIModel) {
    // Progress is set to 0 first because setProgress reads the current value as its start point.
    binding.progressBar.progress = DEFAULT_PROGRESS
    showBottomBasket()
    // Text colour is not updated on this path.
    setProgress(isIncreasing = true, progressTo = minimumBasketBar.percentage)
    setBasketText(minimumBasketBar.messages[0])
    setBasketBackground(minimumBasketBar.backgroundColors[0])
    setBasketIcon(minimumBasketBar.icons[0])
  }

  private fun increaseInSameLevel(minimumBasketBar: MinArtisanBasketUIModel) {
    if (context.isContextValid()) {
      setProgress(
        isIncreasing = true,
        progressTo = minimumBasketBar.percentage,
        onProgressChanged = null
      )
      setBasketText(minimumBasketBar.messages[0])
      setBasketTextColor(minimumBasketBar.textColors[0])
      setBasketBackground(minimumBasketBar.backgroundColors[0])
      setBasketIcon(minimumBasketBar.icons[0])
    }
  }

  private fun decreaseInSameLevel(minimumBasketBar: MinArtisanBasketUIModel) {
    if (context.isContextValid()) {
      setProgress(
        isIncreasing = false, progressTo = minimumBasketBar.percentage, onProgressChanged = null
      )
      setBasketText(minimumBasketBar.messages[0])
      setBasketTextColor(minimumBasketBar.textColors[0])
      setBasketBackground(minimumBasketBar.backgroundColors[0])
      setBasketIcon(minimumBasketBar.icons[0])
    }
  }

  private fun setProgress(
    isIncreasing: Boolean,
    progressTo: Int,
    onProgressChanged: (() -> Unit)? = null
  ) {
    // The start value is whatever the bar shows now, so a new action during a running animation
    // begins mid-way. Increases accelerate and decreases decelerate.
    ObjectAnimator.ofInt(binding.progressBar, PROGRESS_PROPERTY_NAME, binding.progressBar.progress, progressTo).apply {
      duration = PROGRESS_ANIMATION
      interpolator = if (isIncreasing) AccelerateInterpolator() else DecelerateInterpolator()
      start()
    }.addListener(object : Animator.AnimatorListener {
      override fun onAnimationStart(animator: Animator) {
        // no-op
      }

      // Android also calls onAnimationEnd after a cancel, so the chained callback runs then too.
      override fun onAnimationEnd(animator: Animator) {
        onProgressChanged?.invoke()
      }

      override fun onAnimationCancel(animator: Animator) {
        // no-op
      }

      override fun onAnimationRepeat(animator: Animator) {
        // no-op
      }
    })
  }

  private fun setBasketText(basketText: String?) {
    binding.messageTextView.text = basketText
  }

  private fun setBasketTextColor(textColor: String?) {
    binding.messageTextView.setTextColor(
      parseColorOrDefault(textColor, context.getOnPrimaryDarkColor())
    )
  }

  private fun setBasketBackground(backgroundColor: String?) {
    binding.root.setBackgroundColor(
      parseColorOrDefault(backgroundColor, context.getPrimaryVariantContainerColor())
    )
  }

  private fun setBasketIcon(iconUrl: String) {
    // An empty URL leaves the previous icon in place.
    if (context.isContextValid() && iconUrl.isNotEmpty()) {
      binding.minBottomBasketIcon.setImageUrl(iconUrl)
    }
  }

  private fun hideBasket(onHideBasket: (() -> Unit)? = null, delay: Long = DEFAULT_DELAY) {
    // Visibility is read only when the delayed runnable runs; if the bar is already gone by then,
    // onHideBasket is never called, so a chained reset does not happen.
    binding.root.postDelayed({
      if (binding.root.visibility == View.VISIBLE) {
        binding.root.startAnimation(fromTopToBottomAnimation)
        fromTopToBottomAnimation.setAnimationListener(
          object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
              // No-op
            }

            override fun onAnimationEnd(animation: Animation?) {
              // clearAnimation drops the finished slide transform; the callback runs afterwards,
              // so a reset can slide the bar back in.
              binding.root.setGone()
              binding.root.clearAnimation()
              onHideBasket?.invoke()
            }

            override fun onAnimationRepeat(animation: Animation?) {
              // No-op
            }
          }
        )
      }
    }, delay)
  }

  private fun showBottomBasket() {
    // Slides in only when the bar is not already on screen, so repeated actions while it is
    // visible do not replay the entrance.
    if (!binding.root.isVisibleOnScreen()) {
      binding.root.setVisible()
      binding.root.startAnimation(fromBottomToTopAnimation)
    }
  }
}
