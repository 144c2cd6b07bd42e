/*
 * Holds ready-made composable lambdas for the payment dashboard: two draw the loading screen and
 * three draw one list row. Each row lambda ignores its Int index and draws nothing unless the item
 * is a DashboardPaymentItemModel. For a matching item, it passes the avatar and text fields to
 * MoneyTransferDashboardDataItemView. The three row lambdas have identical bodies, so a change to
 * one leaves the others as they were.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.dashboard

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfmoneytransfer.common.presentation.common.components.AvatarSize
import com.dorvano.finance.gfmoneytransfer.common.presentation.common.components.DashboardListModel
import com.dorvano.finance.gfmoneytransfer.common.presentation.common.components.MoneyTransferDashboardDataItemView
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.dashboard.DashboardPaymentItemModel

/**
 * Shared composable lambdas used by the payment dashboard screen.
 */
object ComposableSingletonsPaymentDashboardScreenKt {
    /**
     * Takes no arguments and only draws PaymentDashboardLoadingScreen, as itemContentTwo does.
     */
    val itemContentOne: @Composable () -> Unit = {
        PaymentDashboardLoadingScreen()
    }

    val itemContentTwo: @Composable () -> Unit = {
        PaymentDashboardLoadingScreen()
    }

    /**
     * Any other DashboardListModel subtype is skipped silently, leaving the BoxScope empty for
     * that row.
     */
    val listItemContent: @Composable BoxScope.(Int, DashboardListModel) -> Unit = { _, item ->
        if (item is DashboardPaymentItemModel) {
            // A null avatar gives AvatarSize.NORMAL and null initials, icon and badge, so the row
            // still renders without one.
            val avatar = item.avatar
            // The arguments are positional, so their order must match
            // MoneyTransferDashboardDataItemView's parameters: modifier, avatar fields, the left
            // texts, the right texts, the right icon, then badgeText.
            MoneyTransferDashboardDataItemView(
                Modifier,
                avatar?.avatarSize ?: AvatarSize.NORMAL,
                avatar?.initialCharacters,
                avatar?.icon,
                avatar?.badge,
                item.leftText,
                item.leftSubText,
                item.leftUnderText,
                item.rightText,
                item.rightSubText,
                item.rightUnderText,
                item.rightIcon,
                item.badgeText
            )
        }
    }

    /**
     * Same body as listItemContent, so group rows and list rows currently render alike.
     */
    val groupItemContent: @Composable BoxScope.(Int, DashboardListModel) -> Unit = { _, item ->
        if (item is DashboardPaymentItemModel) {
            val avatar = item.avatar
            MoneyTransferDashboardDataItemView(
                Modifier,
                avatar?.avatarSize ?: AvatarSize.NORMAL,
                avatar?.initialCharacters,
                avatar?.icon,
                avatar?.badge,
                item.leftText,
                item.leftSubText,
                item.leftUnderText,
                item.rightText,
                item.rightSubText,
                item.rightUnderText,
                item.rightIcon,
                item.badgeText
            )
        }
    }

    /**
     * Also matches listItemContent line for line.
     */
    val groupItemContentAlt: @Composable BoxScope.(Int, DashboardListModel) -> Unit = { _, item ->
        if (item is DashboardPaymentItemModel) {
            val avatar = item.avatar
            MoneyTransferDashboardDataItemView(
                Modifier,
                avatar?.avatarSize ?: AvatarSize.NORMAL,
                avatar?.initialCharacters,
                avatar?.icon,
                avatar?.badge,
                item.leftText,
                item.leftSubText,
                item.leftUnderText,
                item.rightText,
                item.rightSubText,
                item.rightUnderText,
                item.rightIcon,
                item.badgeText
            )
        }
    }
}
