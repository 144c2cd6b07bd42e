/*
 * One status step: its key, its look and an optional image URL.
 */
package com.dorvano.local.ui.customview.statusflow

data class StatusFlowItemData(
    val key: String,
    val style: StatusFlowItemView.Style = StatusFlowItemView.Style.UNCOMPLETED,
    val imageUrl: String?
)
