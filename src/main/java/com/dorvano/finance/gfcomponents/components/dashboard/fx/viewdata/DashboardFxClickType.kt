/*
 * Lists five click kinds; no behaviour is attached to them here.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.fx.viewdata

import androidx.compose.runtime.Stable

@Stable
enum class DashboardFxClickType {
    BUY,
    SELL,
    ROOT,
    RETRY,
    SHOW_ALL
}
