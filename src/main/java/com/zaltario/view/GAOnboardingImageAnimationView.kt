/*
 * Shows onboarding content, picked by content type: "image" loads the URL into an image view, and
 * "animation" plays it as a looping Lottie animation. Any other type, a null type, or a URL that
 * isPresent rejects changes nothing. The target view is made visible only when it gets content.
 */
package com.zaltario.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieDrawable
import com.zaltario.databinding.LayoutOnboardingImageAnimationBinding
import com.zaltario.extensions.isPresent
import com.zaltario.extensions.loadImageFromUrl
import com.zaltario.extensions.setVisible
import com.zaltario.util.GlideSettings

class GAOnboardingImageAnimationView(
  context: Context,
  attrs: AttributeSet? = null
) : ConstraintLayout(
  context, attrs
) {
  /**
   * Passing true attaches the inflated views as children of this view at construction.
   */
  val binding = LayoutOnboardingImageAnimationBinding.inflate(
    LayoutInflater.from(context),
    this,
    true
  )

  companion object;

  fun fillData(
    contentType: String? = null,
    contentURL: String? = null
  ) {
    contentType?.let {
      if (it == "image") {
        // Load Image in Image View
        if (contentURL.isPresent()) {
          binding.contentImageView.apply {
            setVisible()
            loadImageFromUrl(
              context,
              contentURL ?: "",
              GlideSettings.Builder()
                .setCenterCrop(false)
                .setPlaceHolderDrawable(null)
                .build()
            )
          }
        }
      } else if (it == "animation") {
        // Load animation
        if (contentURL.isPresent()) {
          binding.animationView.apply {
            setVisible()
            setAnimationFromUrl(contentURL ?: "")
            progress = 0.0f
            enableMergePathsForKitKatAndAbove(true)
            // Loops without end from the start, since progress is reset to 0 before playing.
            repeatCount = LottieDrawable.INFINITE
            playAnimation()
          }
        }
      }
    }
  }
}
