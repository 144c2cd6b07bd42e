/*
 * One time slot, with its identifiers, display time, enabled flag, and start and end times.
 */
package com.dorvano.local.ui.customview.courierdialog.model

import com.dorvano.commonlibrary.domain.model.UIModel

data class SlotValueDataUIModel(
    val id: Int,
    val pid: Int,
    val time: String,
    val enabled: Boolean,
    val startTime: String,
    val endTime: String,
) : UIModel
