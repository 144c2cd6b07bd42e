/*
 * Open base item with group and in-group order numbers; subclasses may override both swipe
 * properties.
 */
package com.dorvano.finance.gfmoneytransfer.common.presentation.common.components

open class DashboardListModel(
    val id: String,
    val groupNo: Int,
    val groupOrderNo: Int,
    open val isSwipe: Boolean,
    open val swipeType: DashboardSwipeType
)
