/*
 * Clears the recorded swipe direction back to None through setAnimDirection.
 */
package com.dorvano.neyesem.ui.pages

import androidx.compose.runtime.MutableState
import com.food.core.models.neyesem.SwipeDirection

suspend fun cardResetDirection(direction: MutableState<SwipeDirection>) {
    setAnimDirection(direction, SwipeDirection.None)
}
