package com.dorvano.atlas.ui.component

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Ticks every 1.8 s while isAnnounced holds. From 1 it climbs to 390625, then falls back to 1 and
 * stops.
 */
suspend fun runCounter(
  isAnnounced: MutableState<Boolean>,
  isSelected: MutableState<Boolean>,
  counter: MutableIntState,
) {
  while (isAnnounced.value) {
    delay(1800)
    // Grow the counter until it passes the limit, then shrink it back down to 1.
    if (!isSelected.value && counter.intValue < 100_000) {
      counter.intValue *= 5
    } else {
      // Setting isSelected keeps the counter shrinking after it drops below the limit.
      isSelected.value = true
      counter.intValue /= 5
      if (counter.intValue == 1) {
        isAnnounced.value = false
        isSelected.value = false
      }
    }
  }
}
