/*
 * Shows a loading overlay by inflating ViewLoadingBinding into the activity window's root view,
 * with a Lottie animation built from the provider's JSON when one is available. It removes that
 * overlay on hide. The shown flag stops repeated showLoading calls from stacking overlays.
 * hideLoading clears the flag, so the next show inflates a fresh view.
 */
package com.dorvano.getirtaxi.data.repository

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import com.dorvano.getirtaxi.common.TaxiLottieProvider
import com.dorvano.getirtaxi.data.remote.api.LoadingHelper
import com.dorvano.getirtaxi.databinding.ViewLoadingBinding

import dagger.hilt.android.scopes.ActivityScoped

import javax.inject.Inject

@ActivityScoped
class LoadingHelperImpl @Inject constructor(
    private val activity: Activity,
    private val taxiLottieProvider: TaxiLottieProvider,
) : LoadingHelper {
    private val rootView = activity.window.decorView.rootView as? ViewGroup
    private var binding: ViewLoadingBinding? = null
    private var shown: Boolean = false
    
    override fun showLoading() {
        rootView?.takeIf { !shown }?.let {
            val newBinding = ViewLoadingBinding.inflate(
                LayoutInflater.from(activity),
                it,
                true
            )
            // When the provider has no JSON, the inflated layout keeps whatever animation it
            // declares.
            taxiLottieProvider.lottieJsonFile?.let {
                newBinding.lottieAnimationView.setAnimationFromJson(
                    it,
                    taxiLottieProvider.lottieCacheKey
                )
            }
            binding = newBinding
            shown = true
        }
    }

    override fun hideLoading() {
        // The binding reference is kept after removal and replaced only on the next show.
        rootView?.removeViewInLayout(binding?.root)
        shown = false
    }

}
