/*
 * Defines the water-specific previous-orders menu entry, visible by default and with its icon
 * scaled by 1.7.
 */
package com.dorvano.water.temp.features.waterprofiletab

import com.dorvano.profileapi.domain.models.MenuItemTypes
import com.dorvano.water.temp.R

sealed class WaterMenuItemTypes : MenuItemTypes() {

    class PrevOrders : MenuItemTypes(
        itemId = R.id.water_profile_menu_previous_orders,
        titleRes = R.string.profile_myPreviousOrdersText,
        iconRes = R.drawable.ic_previous_orders,
        visible = true,
        scaleRatio = 1.7f,
    )
}
