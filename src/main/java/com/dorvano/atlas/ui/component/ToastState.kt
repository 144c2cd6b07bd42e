/*
 * Keeps a stack of toast messages for a Compose host and schedules their automatic dismissal on
 * the given coroutine scope. Each public show variant wraps its icon and passes it to the private
 * show. That method trims the visible toasts to three, inserts the new one at the front and starts
 * a five-second timer keyed by the toast id. Removal has two phases: the item is switched to
 * REMOVING, then dropped from the list 400 ms later so the host can animate it out.
 */
package com.dorvano.atlas.ui.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.ui.component.toasthost.ToastIcon
import com.dorvano.atlas.ui.component.toasthost.ToastItem
import com.dorvano.atlas.ui.component.toasthost.ToastItemState
import com.dorvano.atlas.ui.component.toasthost.ToastPosition
import com.dorvano.atlas.ui.icon.Icons
import com.dorvano.atlas.ui.icon.solid.informationCirclePulse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Stable
class ToastState(private val scope: CoroutineScope) {
    internal val items = mutableStateListOf<ToastItem>()
    /**
     * Pending auto-dismiss timers by toast id, cancelled on manual or forced removal so a stale
     * timer does not remove the item again.
     */
    private val jobs = mutableMapOf<String, Job>()

    companion object {
        val depthStep = 8.dp
        val indexStep = 12.dp
    }

    private fun cancelJob(itemId: String) {
        jobs[itemId]?.cancel()
        jobs.remove(itemId)
    }

    /**
     * Cancels the timer first, then runs the same animated removal as auto-dismiss.
     */
    fun dismissItem(itemId: String) {
        cancelJob(itemId)
        scope.launch { performRemovalAnimation(itemId) }
    }

    /**
     * Index 0 is the newest toast. With three visible, index 0 gets offsetY 16dp and no padding,
     * while index 2 gets offsetY 0 and padding 24dp. Ids not found or not VISIBLE get a default
     * ToastPosition.
     */
    internal fun calculatePosition(id: String): ToastPosition {
        val visibleItems = visibleItems
        val index = visibleItems.indexOfFirst { matchesId(id, it) }
        val totalVisible = visibleItems.size

        return if (index >= 0) {
            ToastPosition(
                offsetY = depthStep * (totalVisible - index - 1),
                horizontalPadding = indexStep * index,
            )
        } else {
            ToastPosition()
        }
    }

    private val visibleItems: List<ToastItem>
        get() = items.filter { it.state == ToastItemState.VISIBLE }

    private fun markRemoving(id: String) {
        val index = items.indexOfFirst { matchesId(id, it) }
        if (index >= 0) {
            items[index] = items[index].copy(state = ToastItemState.REMOVING)
        }
    }

    private suspend fun performRemovalAnimation(id: String) {
        markRemoving(id)
        // Gives the host time to animate the REMOVING item before it leaves the list.
        delay(400)
        removeItem(id)
    }

    private fun removeItem(id: String) {
        items.removeIf { matchesId(id, it) }
    }

    private fun matchesId(id: String, it: ToastItem) = it.id == id

    /**
     * Removes the first visible item in list order at once, with no animation. Since show inserts
     * at index 0, that is the most recently shown one. first() throws if no item is visible.
     */
    fun removeOldest() {
        val oldest = visibleItems.first()
        cancelJob(oldest.id)
        items.removeIf { sameId(oldest, it) }
    }

    private fun sameId(
        oldest: ToastItem,
        it: ToastItem,
    ) = it.id == oldest.id

    fun showVectorIcon(
        message: String,
        icon: ImageVector,
    ) {
        show(
            message = message,
            icon = ToastIcon.Vector(icon),
        )
    }

    private fun show(
        message: String,
        icon: ToastIcon,
    ) {
        scope.launch {
            // Holds the whole item, and its id property keys the timer.
            val id = ToastItem(message = message, icon = icon)

            // At most three toasts are visible at once.
            if (visibleItems.size >= 3) {
                removeOldest()
            }

            items.add(0, id)

            // Dismiss automatically after five seconds.
            jobs[id.id] =
                scope.launch {
                    delay(5000L)
                    performRemovalAnimation(id.id)
                    // Clears the job's own entry once removal has finished.
                    jobs.remove(id.id)
                }
        }
    }

    fun show(
        message: String,
        url: String,
        contentDescription: String? = null,
        fallbackIcon: ImageVector = Icons.solid.informationCirclePulse,
    ) {
        show(
            message = message,
            icon = ToastIcon.Url(url, contentDescription, fallbackIcon),
        )
    }

    fun showCustomToast(
        message: String,
        icon: @Composable () -> Unit,
    ) {
        show(
            message = message,
            icon = ToastIcon.Custom(icon),
        )
    }
}
