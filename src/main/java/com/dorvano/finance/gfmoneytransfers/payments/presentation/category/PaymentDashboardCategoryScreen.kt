/*
 * Compose UI for the payment category list: a toolbar with a back button above a vertically
 * scrolling column of grouped item cards. The screen collects the ViewModel's categories StateFlow
 * and hands the resulting map to PaymentDashboardCategoryGroup. That composable draws one rounded
 * card per map entry and one row per item. Taps on a row go to the onItemClicked callback supplied
 * by the caller, so navigation decisions stay outside these composables.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.category

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.shapes
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.extensions.hideKeyboardOnGesture
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfmoneytransfer.common.presentation.common.components.AvatarSize
import com.dorvano.finance.gfmoneytransfer.common.presentation.common.components.MoneyTransferDashboardDataItemView
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.dashboard.DashboardPaymentItemModel

@Composable
internal fun PaymentDashboardCategoryScreen(
    viewModel: PaymentDashboardCategoryViewModel,
    onItemClicked: (DashboardPaymentItemModel) -> Unit,
) {
    // The owner can be absent from the composition; the dispatcher is then null and the toolbar's
    // back button does nothing because of the safe call below.
    val onBackPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    // collectAsState starts from the flow's current value and recomposes the screen whenever the
    // ViewModel replaces the map.
    val categories by viewModel.categories.collectAsState()

    Column(
        modifier = Modifier
            .hideKeyboardOnGesture(false)
            .fillMaxSize()
            .background(GFComposeColor.screenBackground),
    ) {
        GFDefaultToolbar(
            title = toTextWrapper("GF_PAYMENTS_MENU_SCREEN_TITLE"),
            showBackButton = true,
            onBackClick = {
                onBackPressedDispatcher?.onBackPressed()
            },
        )
        // Only this inner column scrolls, so the toolbar stays fixed while long category lists
        // move beneath it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
        ) {
            PaymentDashboardCategoryGroup(modifier = Modifier, categories = categories, onClick = onItemClicked)
        }
    }
}

@Composable
internal fun PaymentDashboardCategoryGroup(
    modifier: Modifier = Modifier,
    categories: Map<Int?, List<DashboardPaymentItemModel>>,
    onClick: (DashboardPaymentItemModel) -> Unit,
) {
    // Groups appear in the map's iteration order; for the map built by groupBy in the ViewModel,
    // that is the order in which each group first appears in the sorted items. The first group
    // gets 8 of top spacing and every later group 16. With three groups, that gives 8, 16 and 16
    // above their cards.
    categories.onEachIndexed { index, (title, categoryList) ->
        Column(
            modifier = modifier
                .padding(top = if (index == 0) Spacing.spacing8 else Spacing.spacing16)
                .padding(horizontal = Spacing.spacing16)
                .background(GFComposeColor.cardBackground, shapes.b()),
        ) {
            categoryList.forEach { item ->
                MoneyTransferDashboardDataItemView(
                        modifier = Modifier.safeClickable {
                            onClick(item)
                        },
                        avatarSize = item.avatar?.avatarSize ?: AvatarSize.NORMAL,
                        initialCharacter = item.avatar?.initialCharacters,
                        icon = item.avatar?.icon,
                        badgeIcon = item.avatar?.badge,
                        leftText = item.leftText,
                        rightIcon = item.rightIcon,
                        badgeText = item.badgeText,
                    )
            }
        }
    }
}
