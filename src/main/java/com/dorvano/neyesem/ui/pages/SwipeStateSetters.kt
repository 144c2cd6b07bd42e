package com.dorvano.neyesem.ui.pages

import androidx.compose.runtime.MutableState
import com.food.core.models.neyesem.SwipeDirection

/**
 * Writes whether the card's swipe actions are disabled.
 */
internal fun setActionDisabled(actionDisabled: MutableState<Boolean>, disabled: Boolean) {
    actionDisabled.value = disabled
}

/**
 * Writes the direction the card is animating in; SwipeDirection.None when it is at rest.
 */
internal fun setAnimDirection(animDirection: MutableState<SwipeDirection>, direction: SwipeDirection) {
    animDirection.value = direction
}
