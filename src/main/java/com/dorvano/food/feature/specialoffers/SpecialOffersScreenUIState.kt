/*
 * Holds the whole special offers screen state as one immutable value. It covers countdown status,
 * the fetched offers and restaurant list, and the layout values for the collapsing header and
 * bottom sheet.
 */
package com.dorvano.food.feature.specialoffers

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dorvano.getirfood.domain.model.business.DashboardItemBO
import com.dorvano.getirfood.domain.model.dto.CounterUIModel
import com.dorvano.getirfood.domain.model.dto.SpecialOffersDTO

data class SpecialOffersScreenUIState(
    val isTimerFinished: Boolean = false,
    val remainingTime: Long? = 0L,
    val counter: CounterUIModel = CounterUIModel(),
    val specialOffersData: SpecialOffersDTO? = null,
    val restaurantList: List<DashboardItemBO>? = null,
    val collapsibleHeight: Dp? = 375.dp,
    val offsetPx: Float = 0f,
    val isExpanded: Boolean = false,
    val isOpenBottomSheet: Boolean = false,
)
