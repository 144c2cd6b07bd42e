/*
 * When the ETA text animation ends, hides the text, clears its vertical offset and tells the
 * address bar listener, if one is set, that the animation finished.
 */
package com.dorvano.market.ui.customview

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class EtaTextAnimationEndListener constructor(
    private val view:
    AddressBarMarketView
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
        with(view.binding) {
            with(etaViewBinding) {
                etaTextView.visibility = View.INVISIBLE
                etaTextView.translationY = 0F
            }
        }
        view.addressBarListener?.onAnimationFinished()
    }
}
