/*
 * Binds a nested-scroll connection to one velocity; preFling, a suspend call, forwards it to
 * onPreFling and discards the consumed Velocity it returns.
 */
package com.dorvano.finance.gfcomponents.components.gfpickerbottomsheet

import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.unit.Velocity

internal class PreFlingAction(
    private val connection: NestedScrollConnection,
    private val velocity: Velocity
) {
    suspend fun preFling() {
        connection.onPreFling(velocity)
    }
}
