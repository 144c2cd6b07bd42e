/*
 * Renders the BNPL settings screen in Jetpack Compose: a toolbar above one card per settings
 * category, drawn from the view model's settings model. BNPLSettingsScreen sends a screen
 * analytics event, then passes the model and two optional callbacks to AccountSettingContent. For
 * each setting, AccountSettingContent picks a switch row or a navigation row by action type, and
 * may show sub-setting rows beneath it. No UI state is kept here: switches show
 * settingRow.isEnabled() and report flips through onToggle. Taps on rows with deeplinks report a
 * title and URI list through onNavigate, so a switch only moves once the caller updates the model.
 */
package com.dorvano.finance.gfbnpl.ui.settings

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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbnpl.domain.analytics.BNPLAnalyticScreenEvents
import com.dorvano.finance.gfbnpl.domain.model.enums.BNPLSettingButtonType
import com.dorvano.finance.gfbnpl.domain.model.settings.BNPLSettingsInfoRow
import com.dorvano.finance.gfbnpl.domain.model.settings.BNPLSettingsModel
import com.dorvano.finance.gfbnpl.domain.model.settings.BNPLSubSettingDto
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.gftitleamount.SwitchToggle
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcomponents.extensions.onSafeClick
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.orDefaultText

@Composable
fun BNPLSettingsScreen(viewModel: BNPLSettingsViewModel, onBackClick: () -> Unit, onToggle: ((BNPLSettingsInfoRow, Boolean) -> Unit)? = null, onNavigate: ((TextWrapper, List<Uri>) -> Unit)? = null) {
    // Keyed on Unit, the effect runs once per entry into composition, so recompositions do not
    // resend the analytics event; leaving and re-entering composition sends it again.
    LaunchedEffect(Unit) {
        BNPLAnalyticScreenEvents.settingsScreen().send()
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(GFComposeColor.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        GFDefaultToolbar(
            title = TextWrapper.Localise(localise("GF_BNPL_SETTINGS_HEADER")),
            onBackClick = onBackClick,
            displayHomeAsUpEnabled = true
        )

        // The settings model is read from uiState on every recomposition; when it is null the
        // content column stays empty under the toolbar.
        AccountSettingContent(viewModel.uiState.settingsModel, onToggle, onNavigate)
    }
}

@Composable
fun AccountSettingContent(model: BNPLSettingsModel?, onToggle: ((BNPLSettingsInfoRow, Boolean) -> Unit)?, onNavigate: ((TextWrapper, List<Uri>) -> Unit)?) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Spacing.spacing16, vertical = Spacing.spacing8),
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing16),
        horizontalAlignment = Alignment.Start
    ) {

        // A null model or null category list draws no cards; the index is discarded, so this
        // behaves like a plain forEach.
        model?.settingCategories?.forEachIndexed { _, settingCategory ->
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(Spacing.spacing16),
                backgroundColor = GFComposeColor.surface,
                elevation = Spacing.spacing0
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(Spacing.spacing16),
                    verticalArrangement = Arrangement.spacedBy(Spacing.spacing32),
                    horizontalAlignment = Alignment.Start
                ) {
                    // A null settings list leaves the card with only its padding. Only TOGGLE gets
                    // a switch; every other action type falls to the navigation row.
                    settingCategory.settings?.forEach { settingRow ->
                        when (settingRow.actionType) {
                            BNPLSettingButtonType.TOGGLE -> SettingsToggleRow(
                                modifier = Modifier.fillMaxWidth(),
                                row = settingRow,
                                onToggle = { infoData, isChecked -> onToggle?.invoke(infoData, isChecked) },
                                enabled = settingRow.isEnabled()
                            )
                            else -> SettingsNavigationRow(
                                modifier = Modifier.fillMaxWidth(),
                                row = settingRow,
                                onNavigate = onNavigate
                            )
                        }
                        // Sub-settings show under a NAVIGATION row always, and under any other row
                        // only while isEnabled() is true. For example, a TOGGLE row with
                        // isEnabled() false hides its sub-settings, and they animate in once the
                        // model reports it enabled. An empty list still adds the padded column.
                        settingRow.subSettings?.let {
                            AnimatedVisibility(visible = settingRow.isEnabled() || settingRow.actionType == BNPLSettingButtonType.NAVIGATION ) {
                                // The two paddings stack: the top gets spacing16 plus spacing12,
                                // the bottom only spacing12.
                                SubSettingItems(
                                    modifier = Modifier
                                        .padding(top = Spacing.spacing16)
                                        .padding(vertical = Spacing.spacing12),
                                    list = it,
                                    onNavigate = onNavigate
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun SettingsNavigationRow(modifier: Modifier = Modifier, row: BNPLSettingsInfoRow, onNavigate: ((TextWrapper, List<Uri>) -> Unit)? = null) {
    Row(
        modifier = modifier.onSafeClick {
            // A row without deeplinkUris ignores taps; with them, a null titleText falls back
            // through orDefaultText before onNavigate is called.
            row.deeplinkUris?.let { deeplinks ->
                onNavigate?.invoke(row.titleText.orDefaultText(), deeplinks)
            }
        },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // softWrap false keeps the title to a single line, so long titles are cut off rather
            // than wrapping.
            Text(
                text = row.titleText?.asString().orEmpty(),
                modifier = Modifier.padding(bottom = Spacing.spacing2),
                softWrap = false,
                style = typography.bodyLarge.withSemiBold(),
            )

            // A null subtitle omits the Text entirely, unlike the toggle and sub-setting rows,
            // which draw an empty one.
            row.subTitleText?.let {
                Text(
                    text = it.asString(),
                    softWrap = true,
                    style = typography.bodySmall,
                )
            }
        }

        // The arrow is decorative, so it has no content description and is skipped by
        // accessibility services.
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.gf_ic_right_arrow),
            contentDescription = null,
            tint = GFComposeColor.iconTint
        )
    }
}

/**
 * The row itself takes no clicks; only the switch reacts. Its checked state comes solely from
 * enabled, so it reflects the caller's model rather than local state.
 */
@Composable
fun SettingsToggleRow(modifier: Modifier = Modifier, row: BNPLSettingsInfoRow, onToggle: ((BNPLSettingsInfoRow, Boolean) -> Unit)? = null, enabled: Boolean) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = row.titleText?.asString().orEmpty(),
                modifier = Modifier.padding(bottom = Spacing.spacing2),
                softWrap = false,
                style = typography.bodyLarge.withSemiBold(),
            )

            // A null subtitle becomes an empty string, so the row keeps an empty second line under
            // the title.
            Text(
                text = row.subTitleText?.asString().orEmpty(),
                softWrap = true,
                style = typography.bodySmall,
            )
        }

        // onStateChanged passes the switch's new value along with the row, letting the caller know
        // which setting changed.
        SwitchToggle(
            modifier = Modifier.padding(horizontal = Spacing.spacing8),
            checked = enabled,
            onStateChanged = { onToggle?.invoke(row, it) }
        )
    }
}

/**
 * Each sub-setting becomes a full-width tappable row with title, subtitle and arrow, spaced
 * spacing24 apart.
 */
@Composable
fun SubSettingItems(modifier: Modifier = Modifier, list: List<BNPLSubSettingDto>, onNavigate: ((TextWrapper, List<Uri>) -> Unit)? = null) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing24),
        horizontalAlignment = Alignment.Start
    ) {
        // Every sub-setting row is clickable, but a tap does nothing when deeplinks is null;
        // otherwise a null title falls back through orDefaultText.
        list.forEach { settingRow: BNPLSubSettingDto ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .safeClickable {
                        settingRow.deeplinks?.let {
                            onNavigate?.invoke(settingRow.title.orDefaultText(), it)
                        }
                    },
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = settingRow.title?.asString().orEmpty(),
                        modifier = Modifier.padding(bottom = Spacing.spacing2),
                        softWrap = false,
                        style = typography.bodyLarge.withSemiBold(),
                    )

                    Text(
                        text = settingRow.subTitle?.asString().orEmpty(),
                        softWrap = true,
                        style = typography.bodySmall,
                    )
                }

                // The row aligns children to the top, so this icon overrides that with
                // CenterVertically, keeping the arrow centred beside a multi-line subtitle while
                // the text starts at the top.
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.gf_ic_right_arrow),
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
