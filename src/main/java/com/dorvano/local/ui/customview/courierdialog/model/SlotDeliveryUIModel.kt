/*
 * A delivery date with an optional day label, an optional slot list and a today flag.
 */
package com.dorvano.local.ui.customview.courierdialog.model

import com.dorvano.commonlibrary.domain.model.UIModel

data class SlotDeliveryUIModel(
    val date: String,
    val dayText: String?,
    val slotValues: List<SlotValueDataUIModel>?,
    val isToday: Boolean = false,
) : UIModel
