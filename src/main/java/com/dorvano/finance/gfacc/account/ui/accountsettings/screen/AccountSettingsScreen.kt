/*
 * Renders the account settings screen: a toolbar with a localised header and back action, then one
 * card per entry in the view model's settings list. Each card shows a header row chosen by the
 * entry's button type, followed by an animated list of its sub-settings. The toggle and navigation
 * callbacks pass unchanged from AccountSettingsScreen down to the row composables. These
 * composables keep no state of their own, so everything shown comes from the AccountSettingsModel
 * in the view model's uiState.
 */
package com.dorvano.finance.gfacc.account.ui.accountsettings.screen

import android.net.Uri
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.dorvano.finance.gfacc.account.domain.model.accountsettings.AccountSettingsModel
import com.dorvano.finance.gfacc.account.domain.model.accountsettings.SettingsInfoRow
import com.dorvano.finance.gfacc.account.domain.model.accountsettings.SubSettingDto
import com.dorvano.finance.gfacc.account.domain.model.enums.AccountSettingButtonType
import com.dorvano.finance.gfacc.account.ui.accountsettings.AccountSettingsViewModel
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.base.compose.theme.getTypography
import com.dorvano.finance.gfcomponents.components.gftitleamount.SwitchToggle
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcore.wrapper.localise

/**
 * Entry composable that stacks the toolbar above the settings content on a full-size background.
 * Both callbacks are optional; when one is null, the matching taps and switch changes do nothing.
 */
@Composable
fun AccountSettingsScreen(
    viewModel: AccountSettingsViewModel,
    onBackClick: () -> Unit,
    onToggle: ((SettingsInfoRow, checked: Boolean) -> Unit)? = null,
    onNavigate: ((title: String, deeplink: List<Uri>) -> Unit)? = null,
) {

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(GFComposeColor.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        GFDefaultToolbar(
            title = localise("GF_ACC_SETTINGS_HEADER"),
            showBackButton = true,
            onBackClick = onBackClick)

        // The model is read from uiState on each composition; a null model leaves only the toolbar
        // on screen.
        val model = viewModel.uiState.settingsModel
        AccountSettingContent(
            model = model,
            onToggle = onToggle,
            onNavigate = onNavigate,
        )
    }
}

@Composable
fun AccountSettingContent(
    model: AccountSettingsModel?,
    onToggle: ((SettingsInfoRow, checked: Boolean) -> Unit)?,
    onNavigate: ((title: String, deeplink: List<Uri>) -> Unit)?,
) {

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = Spacing.spacing8, horizontal = Spacing.spacing16),
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing16),
        horizontalAlignment = Alignment.Start
    ) {
        // A null model or a null settingList renders an empty padded column; cards are spaced 16
        // apart by the parent column's arrangement.
        model?.settingList?.forEach { infoRow ->

            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(Spacing.spacing16),
                backgroundColor = GFComposeColor.surface,
                elevation = Spacing.spacing4
            ) {

                Column(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The header row depends on buttonType: TOGGLE gets a switch row, NAVIGATION
                    // gets a tappable title with an arrow, and any other type, SUB_NAVIGATION
                    // included, gets no header, so the card shows only its sub-settings.
                    when (infoRow.buttonType) {
                        AccountSettingButtonType.TOGGLE -> {
                            SettingsToggleRow(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(Spacing.spacing16),
                                row = infoRow,
                                onToggle = { infoData, checked -> onToggle?.invoke(infoData, checked) },
                                checked = infoRow.isEnabled,
                            )
                        }
                        AccountSettingButtonType.NAVIGATION -> {
                            SettingsNavigationRow(
                                row = infoRow,
                                modifier = Modifier
                                    .fillMaxWidth(),
                                onNavigate = onNavigate,
                            )
                        }
                        else -> {}
                    }

                    // Sub-settings are shown only when the list is non-null. NAVIGATION and
                    // SUB_NAVIGATION rows always show them, while a TOGGLE row shows them only
                    // while isEnabled is true. For example, a toggle row with isEnabled false and
                    // two sub-items renders just the switch row until a model with isEnabled true
                    // arrives, at which point the items animate in.
                    infoRow.subSettingDtoList?.let { subList ->
                        AnimatedVisibility(
                            visible = infoRow.isEnabled
                                    || infoRow.buttonType == AccountSettingButtonType.NAVIGATION
                                    || infoRow.buttonType == AccountSettingButtonType.SUB_NAVIGATION
                        ) {
                            SubSettingItems(
                                modifier = Modifier,
                                list = subList,
                                onNavigate = onNavigate,
                            )
                        }
                    }
                }

            }
        }
    }
}

/**
 * Title and subtitle sit in a weighted column, so the text takes all the width the switch does not
 * use. A null title or subtitle renders as empty text.
 */
@Composable
fun SettingsToggleRow(
    modifier: Modifier = Modifier,
    row: SettingsInfoRow,
    onToggle: ((SettingsInfoRow, checked: Boolean) -> Unit)? = null,
    checked: Boolean,
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title is drawn with softWrap false, so it stays on one line, while the subtitle
            // below is allowed to wrap.
            Text(
                text = row.title ?: "",
                modifier = Modifier.padding(bottom = Spacing.spacing2),
                softWrap = false,
                style = getTypography().subtitle1.withSemiBold()
            )
            Text(
                text = row.subTitle ?: "",
                modifier = Modifier,
                softWrap = true,
                style = getTypography().body2
            )
        }
        // Each switch change reports this row together with the new checked value.
        SwitchToggle(
            modifier = Modifier,
            checked = checked,
            onStateChanged = { onToggle?.invoke(row, it) }
        )
    }
}


/**
 * Draws each sub-setting as a full-width tappable row with a title, a subtitle and a trailing
 * arrow, in list order; an empty list draws nothing.
 */
@Composable
fun SubSettingItems(
    modifier: Modifier = Modifier,
    list: List<SubSettingDto>,
    onNavigate: ((title: String, deeplink: List<Uri>) -> Unit)? = null,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        for (item in list) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .safeClickable(null) {
                        // An item without a deeplink still looks and acts tappable, but the tap
                        // does nothing. An item with a deeplink reports its title, or an empty
                        // string when the title is null, together with the deeplink list.
                        if (item.deeplink != null) {
                            onNavigate?.invoke(item.title ?: "", item.deeplink)
                        }
                    }
                    .padding(
                        horizontal = Spacing.spacing16,
                        vertical = Spacing.spacing12
                    )
            ) {
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = item.title ?: "",
                        modifier = Modifier.padding(
                            end = Spacing.spacing4,
                            bottom = Spacing.spacing2
                        ),
                        softWrap = true,
                        style = getTypography().subtitle1.withSemiBold()
                    )
                    Text(
                        text = item.subTitle ?: "",
                        modifier = Modifier,
                        softWrap = true,
                        style = getTypography().body2
                    )
                }

                // The arrow is decorative, so it carries no content description. It is centred
                // vertically beside text that may wrap over several lines.
                Icon(
                    imageVector = ImageVector.vectorResource(R.drawable.gf_ic_right_arrow),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = Spacing.spacing18)
                        .align(Alignment.CenterVertically),
                    tint = GFComposeColor.iconTint
                )
            }
        }
    }

}

/**
 * Single-line title with an arrow that reports the row's deeplink on tap. The header shows no
 * subtitle, even when the row has one.
 */
@Composable
fun SettingsNavigationRow(
    modifier: Modifier = Modifier,
    row: SettingsInfoRow,
    onNavigate: ((title: String, deeplink: List<Uri>) -> Unit)? = null,
) {
    Row(
        modifier = modifier
            .safeClickable(null) { row.deeplink?.let { onNavigate?.invoke(row.title ?: "", it) } }
            .padding(horizontal = Spacing.spacing16, vertical = Spacing.spacing18),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = row.title ?: "",
                modifier = Modifier.padding(bottom = Spacing.spacing2),
                softWrap = false,
                style = getTypography().subtitle1.withSemiBold()
            )
        }

        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.gf_ic_right_arrow),
            contentDescription = null,
            modifier = Modifier,
            tint = GFComposeColor.iconTint
        )
    }
}
