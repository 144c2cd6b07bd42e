/*
 * When the slide animation ends, swaps the incoming ETA into the main ETA text under a delayed
 * transition.
 */
package com.dorvano.market.ui.customview

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import androidx.transition.TransitionManager

class EtaResetAnimatorListener constructor(
    private val view:
    AddressBarMarketView, private val offsetY: Float
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        with(view.binding) {
            with(etaViewBinding) {
                // The changes below animate within etaContainer using the view's transition.
                TransitionManager.beginDelayedTransition(etaContainer, view.transition)
                incomingEtaView.visibility = View.INVISIBLE
                // Parks the incoming view offsetY above its rest position, so an offsetY of 40
                // puts it at -40.
                incomingEtaView.translationY = -offsetY

                etaTextView.text = view.newETA
                etaTextView.visibility = View.VISIBLE
                etaTextView.translationY = 0F
            }
        }
    }
}
