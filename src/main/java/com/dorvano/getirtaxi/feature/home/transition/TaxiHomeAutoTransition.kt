package com.dorvano.getirtaxi.feature.home.transition

import androidx.transition.ChangeBounds
import androidx.transition.Transition

/**
 * A ChangeBounds transition with a caller-given duration that also implements TransitionListener
 * and forwards its end event to the supplied callback. It must be registered as a listener for the
 * callback to fire.
 */
class TaxiHomeAutoTransition(
    duration: Long,
    private val onTransitionEnd: () -> Unit
) : ChangeBounds(), TransitionListener {

    init {
        setDuration(duration)
    }

    override fun onTransitionEnd(transition: Transition) {
        onTransitionEnd.invoke()
    }

}
