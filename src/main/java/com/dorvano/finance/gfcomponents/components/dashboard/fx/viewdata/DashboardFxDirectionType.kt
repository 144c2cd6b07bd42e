/*
 * Pairs each rate direction with a numeric id and a drawable icon.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.fx.viewdata

import androidx.compose.runtime.Stable
import com.dorvano.finance.gfcomponents.R

@Stable
enum class DashboardFxDirectionType(val id: Int) {
    STABLE(0),
    ABOVE(1),
    BELOW(2);

    companion object {
        /**
         * Any id other than 1 or 2 yields STABLE, including null, 0 and unknown values; for
         * example, fromId(7) returns STABLE.
         */
        fun fromId(id: Int?) = when (id) {
            1 -> ABOVE
            2 -> BELOW
            else -> STABLE
        }

        /**
         * This is a nullable-receiver extension inside the companion, so callers must import it
         * explicitly; null falls back to the stable icon.
         */
        fun DashboardFxDirectionType?.getIconRes(): Int {
            return when (this) {
                ABOVE -> R.drawable.gf_ic_above
                BELOW -> R.drawable.gf_ic_below
                else -> R.drawable.gf_ic_stable
            }
        }
    }
}
