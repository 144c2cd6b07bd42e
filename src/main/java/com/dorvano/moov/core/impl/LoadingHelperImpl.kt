/*
 * Shows a Lottie loading overlay, either on the activity's root view or inside a dialog's decor
 * view, and tracks at most one overlay through the binding and isShowing fields. showLoading and
 * hideLoading attach and remove it on the activity root; dismissDialog attaches it to a given
 * dialog and showDialog removes it from one. The animation comes from the consumer's JSON when
 * provided and falls back to the bundled raw resource if that fails. If the raw one also fails,
 * the view is hidden.
 */
package com.dorvano.moov.core.impl

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.dorvano.moov.core.R
import com.dorvano.moov.core.api.LoadingHelper
import com.dorvano.moov.core.api.MoovCoreConsumer
import com.dorvano.moov.core.databinding.MoovCoreViewLoadingBinding
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject

@ActivityScoped
internal class LoadingHelperImpl @Inject constructor(
    private val activity: Activity,
    private val moovCoreConsumer: MoovCoreConsumer,
) : LoadingHelper {

    private var isShowing = false
    private var binding: MoovCoreViewLoadingBinding? = null
    /**
     * Resolved once at construction; if the root is not a ViewGroup, showLoading does nothing.
     */
    private val rootView: ViewGroup? = activity.window.decorView.rootView as? ViewGroup

    override fun showLoading() {
        if (rootView == null) return
        // Keeps a second call from stacking another overlay.
        if (isShowing) return
        // attachToRoot is true, so inflation itself adds the overlay to the root.
        val newBinding = MoovCoreViewLoadingBinding.inflate(LayoutInflater.from(activity), rootView, true)
        configureAnimation(newBinding)
        binding = newBinding
        isShowing = true
    }

    override fun hideLoading() {
        binding?.let { active ->
            active.lottieAnimationView.cancelAnimation()
            rootView?.removeView(active.root)
        }
        // State is cleared even when no overlay was present, so a second hide just does nothing.
        binding = null
        isShowing = false
    }

    override fun showDialog(dialog: Dialog?) {
        // Removes the overlay from the given dialog's decor and resets state whether or not a
        // dialog was passed.
        binding?.let { active ->
            active.lottieAnimationView.cancelAnimation()
            dialog?.window?.decorView?.let { decorView ->
                (decorView as? ViewGroup)?.removeView(active.root)
            }
        }
        binding = null
        isShowing = false
    }

    override fun dismissDialog(dialog: Dialog?) {
        // Adds an overlay only when none is tracked and the dialog has a window.
        if (isShowing) return
        val decorView = dialog?.window?.decorView ?: return
        val newBinding = MoovCoreViewLoadingBinding.inflate(LayoutInflater.from(activity), decorView as? ViewGroup, true)
        configureAnimation(newBinding)
        binding = newBinding
        isShowing = true
    }

    private fun loadRawAnimation(lottieView: LottieAnimationView) {
        LottieCompositionFactory.fromRawRes(activity, R.raw.moov_loading)
            .addListener { composition ->
                applyComposition(lottieView, composition)
            }
            .addFailureListener { e -> hideOnError(lottieView, e) }
    }

    private fun applyComposition(view: LottieAnimationView, composition: LottieComposition) {
        view.setComposition(composition)
    }

    private fun hideOnError(view: LottieAnimationView, e: Throwable) {
        view.visibility = View.GONE
    }

    private fun configureAnimation(binding: MoovCoreViewLoadingBinding) {
        val lottieJsonFile = moovCoreConsumer.lottieJsonFile
        if (lottieJsonFile != null) {
            val lottie = binding.lottieAnimationView
            loadJsonAnimation(lottie, lottieJsonFile, moovCoreConsumer.lottieCacheKey)
        } else {
            loadRawAnimation(binding.lottieAnimationView)
        }
    }

    private fun loadJsonAnimation(lottieView: LottieAnimationView, jsonString: String, cacheKey: String) {
        // The cache key lets Lottie reuse a parsed composition for the same key instead of parsing
        // again.
        LottieCompositionFactory.fromJsonString(jsonString, cacheKey)
            .addListener { composition ->
                applyCompositionFromResource(lottieView, composition)
            }
            .addFailureListener { e ->
                fallbackToRawAnimation(lottieView, e)
            }
    }

    private fun applyCompositionFromResource(view: LottieAnimationView, composition: LottieComposition) {
        view.setComposition(composition)
    }

    private fun fallbackToRawAnimation(lottieView: LottieAnimationView, e: Throwable) {
        loadRawAnimation(lottieView)
    }
}
