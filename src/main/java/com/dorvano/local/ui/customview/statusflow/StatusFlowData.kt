/*
 * The steps of a status flow and the active step's key, which defaults to empty.
 */
package com.dorvano.local.ui.customview.statusflow

import com.dorvano.commonlibrary.domain.model.UIModel

data class StatusFlowData(
    val items: List<StatusFlowItemData>,
    val activeItemKey: String? = ""
) : UIModel
