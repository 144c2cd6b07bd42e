/*
 * Implements every one of Transition.TransitionListener's five callbacks with an empty default
 * body, so implementers such as TaxiHomeAutoTransition override only the events they need.
 */
package com.dorvano.getirtaxi.feature.home.transition

import androidx.transition.Transition

interface TransitionListener: Transition.TransitionListener {

    override fun onTransitionStart(transition: Transition) {}

    override fun onTransitionEnd(transition: Transition) {}

    override fun onTransitionCancel(transition: Transition) {}

    override fun onTransitionPause(transition: Transition) {}

    override fun onTransitionResume(transition: Transition) {}

}
