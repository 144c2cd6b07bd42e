/*
 * Lists price trend directions and maps a raw direction string onto the dashboard's direction
 * type.
 */
package com.dorvano.finance.fx.domain.model

import com.dorvano.finance.gfcomponents.components.dashboard.fx.viewdata.DashboardFxDirectionType

enum class TrendDirection {
    UPWARD, DOWNWARD, NO_CHANGE;

    companion object {
        /**
         * Compares the id against the enum names exactly, so a null, unknown or differently cased
         * id falls back to STABLE, the same as NO_CHANGE.
         */
        fun toDashboardDirectionType(id: String?): DashboardFxDirectionType {
            return when (id) {
                DOWNWARD.name -> DashboardFxDirectionType.BELOW
                UPWARD.name -> DashboardFxDirectionType.ABOVE
                NO_CHANGE.name -> DashboardFxDirectionType.STABLE
                else -> DashboardFxDirectionType.STABLE
            }
        }
    }
}
