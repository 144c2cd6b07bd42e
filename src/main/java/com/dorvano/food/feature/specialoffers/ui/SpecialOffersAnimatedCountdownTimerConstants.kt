package com.dorvano.food.feature.specialoffers.ui

/**
 * Constants for AnimatedCountdownTimer component
 */
internal object SpecialOffersAnimatedCountdownTimerConstants {

} // SpecialOffersAnimatedCountdownTimerConstants
