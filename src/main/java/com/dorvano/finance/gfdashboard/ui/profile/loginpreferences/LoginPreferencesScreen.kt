/*
 * Renders a screen where the user picks a login type, driven by the view model's
 * `preferencesState` flow. `LoginPreferencesScreen` collects that state and reads view data only
 * from a `Success` state. When login types are present, it shows them in a bordered list, with an
 * info card below. Tapping a row goes to `viewModel::onSelectLoginType`. The save button calls
 * `updateLoginPreferences` and is enabled only while the chosen login type or duration differs
 * from its starting value.
 */
package com.dorvano.finance.gfdashboard.ui.profile.loginpreferences

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.dorvano.finance.gfbase.domain.model.toLocalisedText
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcomponents.extensions.onSafeClick
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.toImageRes
import com.dorvano.finance.gfdashboard.domain.model.profile.LoginPreferencesViewData
import com.dorvano.finance.gfdashboard.domain.model.profile.LoginTypeItem

@Composable
internal fun LoginPreferencesScreen(
    modifier: Modifier = Modifier,
    viewModel: LoginPreferencesViewModel,
    updateLoginPreferences: () -> Unit
) {
    val state by viewModel.preferencesState.collectAsState()
    // The cast is recomputed only when `state` changes. Any state other than `Success`, or a
    // `Success` whose data is null, gives null here, which hides the list and the info card.
    val data: LoginPreferencesViewData? = remember(state) {
        ((state as? GFUIState.Success)?.data as LoginPreferencesViewData?)
    }

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(GFComposeColor.screenBackground),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        GFDefaultToolbar(
            title = localise("GF_SETTINGS_LOGINTYPE_HEADER"), showBackButton = true
        )
        // If `data` or its `loginTypes` is null, only the toolbar, the flexible spacer and the
        // save button are drawn.
        data?.loginTypes?.let {
            OptionListCardView(
                optionItems = it,
                viewModel::onSelectLoginType
            )
            Spacer(modifier = Modifier.padding(Spacing.spacing8))
            InfoCardView()
        }
        // The weight takes all remaining vertical space, so the save button always sits at the
        // bottom of the screen, however long the list is.
        Spacer(modifier = Modifier.weight(1f))
        val saveButtonModifier = Modifier
            .fillMaxWidth()
            .padding(
                start = Spacing.spacing12, end = Spacing.spacing12, bottom = Spacing.spacing24
            )

        // The button is enabled when `defaultLoginType` differs from `loginTypeItem` or
        // `selectedDuration` differs from `initialDuration`. For example, if both pairs match, the
        // button stays disabled until one of them changes. While `data` is null, both sides of
        // each comparison are null, so the button is disabled.
        ComposeButton(
            modifier = saveButtonModifier,
            text = localise("GF_GENERAL_BUTTON_SAVE"),
            onClick = updateLoginPreferences,
            enabled = data?.defaultLoginType != data?.loginTypeItem || data?.selectedDuration != data?.initialDuration,
        )
    }
}

@Composable
internal fun InfoCardView() {
    // The padding before the clip acts as an outer margin. The padding after the background insets
    // the icon and text inside the rounded surface.
    Row(
        modifier = Modifier
            .padding(Spacing.spacing16)
            .fillMaxWidth()
            .clip(shape = RoundedCornerShape(Spacing.spacing8))
            .background(GFComposeColor.surface)
            .padding(Spacing.spacing8),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // With size 32 and padding 8 on every side, the info icon is drawn in the inner 16 units
        // of its box.
        GFImage(
            modifier = Modifier
                .size(Spacing.spacing32)
                .padding(Spacing.spacing8),
            wrapper = toImageRes(R.drawable.gf_ic_info)
        )
        Spacer(modifier = Modifier.padding(Spacing.spacing4))

        val paddingStart = Spacing.spacing8
        val paddingEnd = Spacing.spacing8

        // This text gets top, end and bottom padding of 8 but no start padding. The spacer before
        // it provides the gap from the icon.
        Text(
            modifier = Modifier
                .padding(top = paddingStart, end = paddingEnd, bottom = paddingEnd),
            text = stringLocalise("GF_SETTINGS_LOGINTYPE_EXPLANATION"),
            style = typography.body2.withSemiBold().copy(color = GFComposeColor.textSecondary)
        )
    }
}

@Composable
internal fun LoginTypeItem(
    modifier: Modifier = Modifier,
    item: LoginTypeItem,
    onItemClick: (LoginTypeItem) -> Unit,
) {

    // The row is at least 48 units tall. A tap anywhere on it passes this row's `item` to
    // `onItemClick`, and the caller decides how selection changes.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .heightIn(min = Spacing.spacing48)
            .onSafeClick { onItemClick(item) },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Crossfade(item.selected, label = "selection") { isSelected ->
            radioIcon()
        }
        Row(
            modifier = Modifier.padding(
                start = Spacing.spacing8,
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Weight 1 lets the label take the free width, which pushes the default badge to the
            // end of the row.
            Text(
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically),
                text = item.loginType.toLocalisedText().asString(),
                style = typography.body1.copy(color = GFComposeColor.textPrimary)
            )
            // The pill-shaped badge appears only on the item flagged `isDefault`, whether or not
            // that item is selected.
            if (item.isDefault) {
                Text(
                    modifier = Modifier
                        .padding(
                            start = Spacing.spacing4,
                        )
                        .clip(RoundedCornerShape(Spacing.spacing16))
                        .background(GFComposeColor.surface)
                        .padding(horizontal = Spacing.spacing8, vertical = Spacing.spacing4)
                        .align(Alignment.CenterVertically),
                    text = stringLocalise("GF_SETTINGS_LOGINTYPE_DEFAULT"),
                    style = typography.body2.withSemiBold().copy(color = GFComposeColor.textSecondary),
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

/**
 * `onItemClick` defaults to null, and then taps on a row do nothing, as in the preview below.
 */
@Composable
private fun OptionListCardView(
    optionItems: List<LoginTypeItem>,
    onItemClick: ((LoginTypeItem) -> Unit)? = null,
) {
    val shape = RoundedCornerShape(Spacing.spacing16)
    // Clipping before the border keeps the list's content inside the rounded corners. The first
    // padding spaces the card from the screen edges, and the last one insets the rows.
    Column(
        modifier = Modifier
            .padding(start = Spacing.spacing16, end = Spacing.spacing16)
            .clip(shape)
            .border(width = Spacing.spacing1, color = GFComposeColor.borderColor, shape = shape)
            .fillMaxWidth()
            .padding(horizontal = Spacing.spacing16, vertical = Spacing.spacing8),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        optionItems.forEachIndexed { index: Int, loginTypeItem: LoginTypeItem ->
            LoginTypeItem(
                item = loginTypeItem,
                onItemClick = { onItemClick?.invoke(it) },
            )
            // Dividers go only between rows. With three items, `lastIndex` is 2, so dividers
            // follow the rows at index 0 and 1. A list with one item or none has no divider.
            if (index < optionItems.lastIndex)
                Divider(
                    modifier = Modifier.fillMaxWidth(),
                    color = GFComposeColor.surface,
                    thickness = Spacing.spacing1
                )
        }
    }
}

@Preview
@Composable
private fun PreviewOptionList() {
    // An empty list draws only the empty bordered card with its padding.
    OptionListCardView(emptyList())
}
