/*
 * Caps how fast a nested child can fling sideways: before a fling reaches the child, the parent
 * consumes any horizontal velocity beyond maxFling, so the child flings at no more than maxFling.
 */
package com.dorvano.finance.gfcomponents.components.lazylist

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.unit.Velocity

@Composable
fun rememberPreFlingNestedScrollConnection(
    maxFling: Float = 4000f
): NestedScrollConnection {
    return remember {
        object : NestedScrollConnection {
            override suspend fun onPreFling(available: Velocity): Velocity {
                // Consume only the part of the horizontal velocity that exceeds maxFling
                val clamped = when {
                    // For example, with maxFling 4000, x = 5000 consumes 1000 and leaves 4000,
                    // while x = -5000 consumes -1000.
                    available.x > maxFling  -> available.x - maxFling
                    available.x < -maxFling -> available.x + maxFling
                    else                    -> 0f
                }
                return Velocity(clamped, 0f)
            }
        }
    }
}
