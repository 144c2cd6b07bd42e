/*
 * Enumerates the three styles a DashboardGroupListModel can give its list.
 */
package com.dorvano.finance.gfmoneytransfer.common.presentation.common.components

enum class ListStyle {
    WHITE,
    GRAY,
    ZEBRA
}
