/*
 * Renders a payment-plan chooser: a single-payment row, then an installment row that can expand
 * into a bordered list of selectable installment plans. InstallmentSection reads a PlanUiState and
 * only passes selection flags and click callbacks down, so every click is reported upward and the
 * new selection appears only after new state arrives and the UI recomposes. The only local state
 * is the expanded flag in InstallmentOptionsSection, which is reset whenever the items list
 * changes. Items are matched to the current selection by their stableId string.
 */
package com.dorvano.moov.checkout.impl.composable.component

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.BadgeSize
import com.dorvano.atlas.ui.component.BadgeType
import com.dorvano.atlas.ui.component.BadgeWithType
import com.dorvano.atlas.ui.icon.downArrow
import com.dorvano.atlas.ui.icon.Icons
import com.dorvano.moov.checkout.impl.domain.model.installment.InstallmentItemUiModel
import com.dorvano.moov.checkout.impl.domain.model.installment.InstallmentUiState
import com.dorvano.moov.checkout.impl.domain.model.installment.PlanOption
import com.dorvano.moov.checkout.impl.domain.model.installment.PlanUiState
import com.dorvano.moov.core.ext.noIndicationClickable
import com.dorvano.moov.core.ui.component.InfoContainer
import com.dorvano.moov.core.ui.component.MoovRadioButton

/**
 * Shared row for both plan options, with an optional trailing slot such as the expand arrow.
 */
@Composable
internal fun PaymentOptionRow(
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable (() -> Unit)? = null,
) = Row(
    modifier = modifier.fillMaxWidth().noIndicationClickable(onClick),
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.medium),
) {
    MoovRadioButton(enabled = selected)

    // The text takes weight only when trailing content exists, which pushes that content to the
    // row's end; without it the text keeps its natural width.
    Text(
        modifier = if (content != null) Modifier.weight(1f) else Modifier,
        text = text,
        color = AtlasTheme.colors.textPrimary,
        style = AtlasTheme.typography.bodyMedium,
    )

    content?.invoke()
}

@Composable
private fun InstallmentContainer(
    items: List<InstallmentItemUiModel>,
    selectedId: String?,
    onItemClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) = Column(
    modifier = modifier
        .fillMaxWidth()
        .border(
            width = 1.dp,
            color = AtlasTheme.colors.outline,
            shape = RoundedCornerShape(AtlasTheme.radius.medium),
        )
        .padding(AtlasTheme.spacing.small),
    verticalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.medium),
) {
    // Keying by stableId ties each row's composition to its item rather than its position, so
    // reordering does not move state between rows; items sharing a stableId would clash as keys
    // and would all show as selected together.
    items.forEach { item ->
        key(item.stableId) {
            InstallmentItemRow(
                item = item,
                selected = selectedId == item.stableId,
                onClick = { onItemClick(item.stableId) },
            )
        }
    }
}

@Composable
private fun InstallmentItemContent(
    item: InstallmentItemUiModel,
    modifier: Modifier = Modifier,
) = Row(
    modifier = modifier,
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.xSmall),
) {
    Text(
        text = item.title,
        color = AtlasTheme.colors.textPrimary,
        style = AtlasTheme.typography.bodyMedium,
    )

    // The badge is left out entirely when the label is empty.
    if (item.label.isNotEmpty()) {
        BadgeWithType(
            text = item.label,
            badgeSize = BadgeSize.Small,
            type = BadgeType.Primary,
            isFilled = true,
        )
    }
}

@Composable
private fun InstallmentItemPricing(
    item: InstallmentItemUiModel,
    modifier: Modifier = Modifier,
) = Column(
    modifier = modifier,
    horizontalAlignment = Alignment.End,
    verticalArrangement = Arrangement.Top,
) {
    // Monthly amount and its suffix text sit side by side, with the total description on the line
    // below, all aligned to the end.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Text(
            text = item.monthlyAmount,
            color = AtlasTheme.colors.brandPrimary,
            style = AtlasTheme.typography.titleMedium.copy(
                fontWeight = FontWeight.Bold,
            ),
        )

        Text(
            text = item.monthlyText,
            color = AtlasTheme.colors.textSecondary,
            style = AtlasTheme.typography.bodyMedium,
        )
    }

    Text(
        text = item.totalAmountDescription,
        color = AtlasTheme.colors.textSecondary,
        style = AtlasTheme.typography.bodyMedium,
    )
}

@Composable
private fun InstallmentItemRow(
    item: InstallmentItemUiModel,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) = Row(
    modifier = modifier.noIndicationClickable(onClick),
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.Start,
) {
    MoovRadioButton(selected = selected)
    Spacer(Modifier.width(AtlasTheme.spacing.medium))
    // Weight on the title part lets the pricing column keep its natural width at the far end of
    // the row.
    InstallmentItemContent(
        item = item,
        modifier = Modifier.weight(1f),
    )
    InstallmentItemPricing(item)
}

@Composable
private fun ColumnScope.InstallmentOptionsSection(
    state: InstallmentUiState,
    selected: Boolean,
    onClick: () -> Unit,
    onItemClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The state is remembered per items list: when a list that differs by equality arrives, it is
    // recreated and starts expanded only if the list is non-empty. For example, items going from
    // empty to three entries opens the list, while recompositions with the same list keep the
    // user's toggle.
    var expanded by remember(state.items) { mutableStateOf(state.items.isNotEmpty()) }
    // The arrow turns from 0 to 180 degrees over 300 ms when expanded and back when collapsed.
    val arrowRotation by animateFloatAsState(
        targetValue = if (expanded) 180f else 0f,
        animationSpec = tween(300),
        label = "arrow_rotation",
    )

    PaymentOptionRow(
        text = state.title,
        selected = selected,
        onClick = onClick,
        modifier = modifier,
        content = if (state.items.isNotEmpty()) {
            {
                IconButton(
                    modifier = Modifier.size(24.dp),
                    onClick = { expanded = !expanded },
                ) {
                    Icon(
                        imageVector = Icons.Solid.downArrow,
                        contentDescription = null,
                        modifier = Modifier
                            .size(16.dp)
                            .graphicsLayer { rotationZ = arrowRotation },
                        tint = AtlasTheme.colors.brandPrimary,
                    )
                }
            }
        } else {
            null
        },
    )

    // The list shows whether or not the installment option is selected; it needs both items and
    // the expanded flag.
    if (state.items.isNotEmpty() && expanded) {
        InstallmentContainer(
            items = state.items,
            selectedId = state.selectedInstallmentId,
            onItemClick = onItemClick,
        )

        // The info text appears only together with the expanded list, and not at all when the
        // description is empty.
        if (state.description.isNotEmpty()) {
            InfoContainer(text = state.description)
        }
    }
}

@Composable
fun InstallmentSection(
    uiState: PlanUiState,
    onSinglePaymentClick: () -> Unit,
    onInstallmentClick: () -> Unit,
    onInstallmentItemClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.medium),
    ) {
        // Selection for each row comes from comparing selectedPlanOption, so at most one of the
        // two rows is marked at a time.
        PaymentOptionRow(
            text = uiState.singlePaymentOption.text,
            selected = uiState.selectedPlanOption == PlanOption.Single,
            onClick = onSinglePaymentClick,
        )

        // InstallmentOptionsSection is a ColumnScope extension, so it can only be called inside a
        // Column like this one.
        InstallmentOptionsSection(
            state = uiState.installmentOption,
            selected = uiState.selectedPlanOption == PlanOption.Installment,
            onClick = onInstallmentClick,
            onItemClick = onInstallmentItemClick,
        )
    }
}
