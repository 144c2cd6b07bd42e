/*
 * A linear layout manager whose list never scrolls vertically on its own.
 */
package com.dorvano.food.feature.foodrateorder

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager

class ImprovementListLayoutManager(activity: FragmentActivity) : LinearLayoutManager(activity) {
    override fun canScrollVertically(): Boolean = false
}
