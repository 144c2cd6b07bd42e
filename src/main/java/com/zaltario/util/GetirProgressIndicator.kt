/*
 * FrameLayout that inflates a layout holding a Lottie view and plays loading animations on it.
 * Callers either play animation JSON under a cache key, which falls back to the bundled default
 * asset on failure, or start the default asset directly. resetAnimation shrinks the view to 0.4
 * scale, then restarts the default.
 */
package com.zaltario.util

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zaltario.databinding.LayoutProgressIndicatorBinding

class GetirProgressIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(
    context,
    attrs, defStyleAttr
) {

    private lateinit var binding: LayoutProgressIndicatorBinding

    init {
        this.binding =
            LayoutProgressIndicatorBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun setScale(scaleSize: Float = 0.4f) {
        binding.lottieAnimationView.scaleX = scaleSize
        binding.lottieAnimationView.scaleY = scaleSize
    }

    fun playJsonAnimation(startProgress: Float, innerAnimJson: String, cacheKey: String) {
        binding.lottieAnimationView.run {
            setAnimationFromJson(innerAnimJson, cacheKey)
            progress = startProgress
            // The fallback always starts from progress 0, not from startProgress.
            setFailureListener { startDefaultAnimation() }
            playAnimation()
        }
    }

    fun startDefaultAnimation(startProgress: Float = 0.0f, innerAnimJson: String = "loading.json") {
        binding.lottieAnimationView.run {
            setAnimation(innerAnimJson)
            // Images that the animation refers to are looked up under this assets folder.
            imageAssetsFolder = "images/"
            progress = startProgress
            playAnimation()
        }
    }

    internal fun resetAnimation() {
        setScale()
        startDefaultAnimation()
    }
}
