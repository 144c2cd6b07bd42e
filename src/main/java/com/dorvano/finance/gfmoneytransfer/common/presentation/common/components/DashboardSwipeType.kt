/*
 * Lists the swipe options a DashboardListModel can carry, from none to all.
 */
package com.dorvano.finance.gfmoneytransfer.common.presentation.common.components

enum class DashboardSwipeType {
    NONE,
    ALL,
    EDIT,
    DELETE
}
