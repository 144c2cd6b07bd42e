/*
 * Forwards drag gestures to a NestedScrollConnection. Each drag step passes only its vertical drag
 * amount to onPreScroll, and each drag end sends the tracker's velocity to onPreFling.
 */
package com.dorvano.finance.gfcomponents.extensions

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.util.VelocityTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun PointerInputScope.turnOffScroll(
  velocityTracker: VelocityTracker,
  coroutineScope: CoroutineScope,
  scrollConnection: NestedScrollConnection,
) {
  detectDragGestures(
    onDragEnd = {
      val velocity = velocityTracker.calculateVelocity()
      coroutineScope.launch {
        // onPreFling suspends, so it runs in a launched coroutine. The tracker was fed negated y
        // positions, so a downward drag gives a negative velocity.
        scrollConnection.onPreFling(velocity)
      }
    },
    onDrag = { change, consumption ->
      scrollConnection.onPreScroll(Offset(0F, consumption.y), NestedScrollSource.Drag)
      velocityTracker.addPosition(change.uptimeMillis, Offset(0F, change.position.y * -1F))
    },
  )
}
