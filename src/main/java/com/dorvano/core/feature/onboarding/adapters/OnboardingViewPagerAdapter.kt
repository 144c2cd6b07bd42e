/*
 * Builds one pager page for each OnboardingCarouselDTO in a list fixed at construction. A page
 * shows either a remote image loaded with Glide or a Lottie animation. The remote image wins when
 * its URL is present. Otherwise a remote animation URL is played once, and the looping outer
 * animation starts on a second view when it ends or fails to load. With no animation URL, a
 * bundled default animation loops on the inner view. The title and subtitle are shown only when
 * present.
 */
package com.dorvano.core.feature.onboarding.adapters

import android.animation.Animator
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieDrawable
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.core.domain.model.dto.OnboardingCarouselDTO
import com.dorvano.databinding.ItemOnboardingViewpagerBinding
import com.zaltario.extensions.loadImageFromUrl
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.updateVisibility
import com.zaltario.util.GlideSettings

class OnboardingViewPagerAdapter(private val images: List<OnboardingCarouselDTO>) :
    RecyclerView.Adapter<OnboardingViewPagerAdapter.ViewPagerViewHolder>() {

    inner class ViewPagerViewHolder(val binding: ItemOnboardingViewpagerBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        /**
         * The page count follows the constructor list, and the adapter never calls notify, so the
         * pages stay as first bound.
         */
        return images.count()
    }

    override fun onBindViewHolder(holder: ViewPagerViewHolder, position: Int) {
        val onboardingCarouselDTO = images[position]
        // When an image URL is present, neither animation view is touched for this page.
        if (onboardingCarouselDTO.imageUrl.isPresent()) {
            holder.binding.image.setVisible()
            holder.binding.image.loadImageFromUrl(
                holder.binding.image.context,
                onboardingCarouselDTO.imageUrl,
                GlideSettings.Builder().build()
            )
        } else {
            // The animation view is made visible before the branch, so it shows for both the
            // remote and the default animation.
            holder.binding.animation.setVisible()
            if (onboardingCarouselDTO.animationUrl.isPresent()) {
                loadRemoteAnimation(
                    onboardingAnimationUrl = onboardingCarouselDTO.animationUrl.orEmpty(),
                    outerAnimation = onboardingCarouselDTO.outerAnimation.orEmpty(),
                    binding = holder.binding
                )
            } else {
                bindDefaultAnimation(
                    defaultOnboardingAnimation = onboardingCarouselDTO.defaultAnimation.orEmpty(),
                    binding = holder.binding
                )
            }
        }

        with(holder.binding.title) {
            // Visibility follows isPresent, but the text is assigned either way, so a hidden title
            // still receives whatever value the DTO holds.
            updateVisibility(isVisible = onboardingCarouselDTO.title.isPresent())
        }
        holder.binding.title.text = onboardingCarouselDTO.title

        with(holder.binding.subtitle) {
            updateVisibility(isVisible = onboardingCarouselDTO.subtitle.isPresent())
        }
        holder.binding.subtitle.text = onboardingCarouselDTO.subtitle
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewPagerViewHolder {
        return ViewPagerViewHolder(
            ItemOnboardingViewpagerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    private fun bindDefaultAnimation(
        defaultOnboardingAnimation: String,
        binding: ItemOnboardingViewpagerBinding
    ) {
        binding.onboardingInnerAnimationView.apply {
            // The String overload of setAnimation loads a Lottie file by its asset name, not from
            // a URL.
            setAnimation(defaultOnboardingAnimation)
            repeatCount = LottieDrawable.INFINITE
            playAnimation()
        }
    }

    private fun loadRemoteAnimation(
        onboardingAnimationUrl: String,
        outerAnimation: String,
        binding: ItemOnboardingViewpagerBinding
    ) {
        binding.onboardingInnerAnimationView.apply {
            setAnimationFromUrl(onboardingAnimationUrl)
            // Progress is reset to the first frame so playback starts from the beginning.
            progress = 0f
            // Only onAnimationEnd acts: it hands off to the outer animation view. Start, cancel
            // and repeat are no-ops.
            addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    playOuterAnimation(outerAnimation, binding)
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}

            })
            // Falls back to the outer animation when the remote one fails to load
            setFailureListener { playOuterAnimation(outerAnimation, binding) }

            // Playback starts only after both listeners are attached, so the end and failure
            // callbacks both lead to playOuterAnimation.
            playAnimation()
        }
    }

    /**
     * The outer animation loops forever on its own view, separate from the inner one. Merge paths
     * are off by default in Lottie, so enabling them lets shapes built with them render.
     */
    private fun playOuterAnimation(outerAnimJson: String, binding: ItemOnboardingViewpagerBinding) {
        binding.onboardingOuterAnimationView.apply {
            setAnimation(outerAnimJson)
            repeatCount = LottieDrawable.INFINITE
            enableMergePathsForKitKatAndAbove(true)
            playAnimation()
        }
    }
}
