/*
 * Renders a settings screen from a view model's state: a toolbar, then one card per category. Each
 * item in a card is drawn as a switch row or as a tappable navigation row, and may have nested
 * sub-setting rows under it. State flows from viewModel.uiState into AccountSettingContent, which
 * picks the row composable from the item's button type. User actions are not applied here. Switch
 * changes go up through onToggleChanged, and taps send the row title and deeplink URIs through
 * onNavigationClick. Both callbacks are optional, and a null one turns that action into a no-op.
 */
package com.dorvano.finance.gfkmh.ui.settings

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
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.gftitleamount.GFSwitch
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.extensions.onSafeClick
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.orEmptyText
import com.dorvano.finance.gfkmh.domain.analytics.KmhAnalyticScreenEvents
import com.dorvano.finance.gfkmh.domain.model.enums.KmhSettingButtonType
import com.dorvano.finance.gfkmh.domain.model.settings.KmhSettingsInfoRow
import com.dorvano.finance.gfkmh.domain.model.settings.KmhSettingsModel
import com.dorvano.finance.gfkmh.domain.model.settings.KmhSubSettingDto

/**
 * Entry composable for the screen; it reads only uiState from the view model and hands both
 * callbacks on to the content unchanged.
 */
@Composable
fun KmhSettingsScreen(
    viewModel: KmhSettingsViewModel,
    onBackClick: () -> Unit,
    onToggleChanged: ((row: KmhSettingsInfoRow, isEnabled: Boolean) -> Unit)? = null,
    onNavigationClick: ((title: TextWrapper?, inputs: List<Uri>?) -> Unit)? = null
) {
    // The property delegate reads uiState as Compose state, so any new value recomposes the whole
    // content below.
    val settings by viewModel.uiState

    // Screen view event is sent once when the screen enters composition
    LaunchedEffect(Unit) {
        // Because the key is Unit, recompositions do not resend the event, but leaving and
        // re-entering composition starts the effect, and so the event, again.
        KmhAnalyticScreenEvents.settingsScreen().send()
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(GFComposeColor.background),
        verticalArrangement = Arrangement.Top
    ) {
        GFDefaultToolbar(
            title = localise("GF_KMH_SETTINGS_HEADER"),
            showBackButton = true,
            onBackClick = onBackClick
        )

        AccountSettingContent(settings, onToggleChanged, onNavigationClick)
    }
}

/**
 * A null model or null categories leaves this padded column empty, so the screen shows only the
 * toolbar.
 */
@Composable
internal fun AccountSettingContent(
    model: KmhSettingsModel?,
    onToggleChanged: ((row: KmhSettingsInfoRow, isEnabled: Boolean) -> Unit)?,
    onNavigationClick: ((title: TextWrapper?, inputs: List<Uri>?) -> Unit)?,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Spacing.spacing16, vertical = Spacing.spacing8),
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing16),
        horizontalAlignment = Alignment.Start
    ) {
        // Cards have zero elevation and rely on the surface colour against the screen background
        // to stand out.
        model?.categories?.forEach { category ->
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
                    verticalArrangement = Arrangement.spacedBy(Spacing.spacing24),
                    horizontalAlignment = Alignment.Start
                ) {
                    // A category whose items list is null still renders as an empty padded card.
                    category.items?.forEach { setting ->
                        if (setting.button == KmhSettingButtonType.TOGGLE) {
                            // The wrapping lambda lets SettingsToggleRow always receive a callback
                            // even when the screen was given none; the switch position comes from
                            // the item's isEnabledState.
                            SettingsToggleRow(
                                modifier = Modifier.fillMaxWidth(),
                                row = setting,
                                onToggleChanged = { infoRow, isEnabled -> onToggleChanged?.invoke(infoRow, isEnabled) },
                                checked = setting.isEnabledState
                            )
                        } else {
                            // Every button type other than TOGGLE lands here, not only NAVIGATION,
                            // so an unrecognised type is still drawn as a tappable row.
                            SettingsNavigationRow(
                                modifier = Modifier.fillMaxWidth(),
                                row = setting,
                                onNavigationClick = onNavigationClick
                            )
                        }

                        // Sub-settings show when the item is enabled or is a NAVIGATION item. For
                        // example, a TOGGLE item with isEnabledState false keeps its list hidden
                        // until the model reports true, then animates it in. A NAVIGATION item
                        // shows its list whatever its state. Any other type shows it only while
                        // enabled.
                        setting.subSettingList?.let { nestedSettings ->
                            AnimatedVisibility(visible = setting.isEnabledState || setting.button == KmhSettingButtonType.NAVIGATION) {
                                // The two padding calls stack, giving spacing16 plus spacing6
                                // above the list and spacing6 below it.
                                SubSettingItems(
                                    Modifier
                                        .padding(top = Spacing.spacing16)
                                        .padding(vertical = Spacing.spacing6), nestedSettings, onNavigationClick = onNavigationClick
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * The title is kept to one line with softWrap false. The subtitle Text is always placed, so a null
 * subtitle still leaves an empty line of bodyMedium height.
 */
@Composable
internal fun SettingsToggleRow(
    modifier: Modifier = Modifier,
    row: KmhSettingsInfoRow,
    onToggleChanged: ((row: KmhSettingsInfoRow, isEnabled: Boolean) -> Unit)? = null,
    checked: Boolean
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Column(
            modifier = Modifier.weight(1f)
        ) {
            Text(
                text = row.titleText?.asString().orEmpty(),
                modifier = Modifier.padding(bottom = Spacing.spacing12),
                softWrap = false,
                style = typography.bodyLarge.withSemiBold()
            )

            Text(
                modifier = Modifier,
                text = row.subTitleText?.asString().orEmpty(),
                style = typography.bodyMedium
            )
        }

        // The switch reports the new checked value, which is forwarded with the same row so the
        // caller knows which setting changed.
        GFSwitch(
            modifier = Modifier.padding(horizontal = Spacing.spacing8),
            checked = checked,
            onStateChanged = { onToggleChanged?.invoke(row, it) }
        )
    }
}

/**
 * Nothing is sent when the row has no deeplinkUris. A non-null but empty list is still forwarded,
 * so the receiver must cope with zero URIs. The title goes through orEmptyText before it is passed
 * on.
 */
internal fun navigationRowClick(
    row: KmhSettingsInfoRow,
    onNavigationClick: ((title: TextWrapper?, inputs: List<Uri>?) -> Unit)?
) {
    row.deeplinkUris?.let { deepLinkUris ->
        onNavigationClick?.invoke(row.titleText.orEmptyText(), deepLinkUris)
    }
}

@Composable
internal fun SettingsNavigationRow(
    modifier: Modifier = Modifier,
    row: KmhSettingsInfoRow,
    onNavigationClick: ((title: TextWrapper?, inputs: List<Uri>?) -> Unit)? = null
) {
    Row(
        modifier = modifier.onSafeClick {
            // The whole row is the click target; the arrow icon has no handler of its own.
            navigationRowClick(row, onNavigationClick)
        },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = row.titleText?.asString().orEmpty(),
                modifier = Modifier.padding(bottom = Spacing.spacing12),
                softWrap = false,
                style = typography.bodyLarge.withSemiBold()
            )

            // Unlike the toggle row, a null subtitle adds no Text here, so the row is only as tall
            // as its title.
            row.subTitleText?.let {
                Text(
                    modifier = Modifier,
                    text = it.asString(),
                    style = typography.bodyMedium
                )
            }

        }

        // A null contentDescription makes accessibility services skip the arrow, leaving the title
        // text to describe the row.
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.gf_ic_right_arrow),
            contentDescription = null,
            modifier = Modifier,
            tint = GFComposeColor.content
        )
    }
}

/**
 * Sub-settings all render the same way, as clickable rows with an arrow, with no switch variant.
 * Each tap goes through subSettingClick.
 */
@Composable
internal fun SubSettingItems(
    modifier: Modifier = Modifier,
    subSettings: List<KmhSubSettingDto>,
    onNavigationClick: ((title: TextWrapper?, inputs: List<Uri>?) -> Unit)? = null
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing20),
        horizontalAlignment = Alignment.Start
    ) {
        subSettings.forEach { subSetting ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .safeClickable {
                        subSettingClick(subSetting, onNavigationClick)
                    },
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // The weighted column takes the width left after the arrow, so long subtitles wrap
                // instead of pushing the icon out.
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = subSetting.titleText?.asString().orEmpty(),
                        modifier = Modifier.padding(bottom = Spacing.spacing12),
                        softWrap = false,
                        style = typography.bodyLarge.withSemiBold()
                    )

                    Text(
                        text = subSetting.subTitleText?.asString().orEmpty(),
                        style = typography.bodyMedium
                    )
                }

                // The row aligns children to the top, but the arrow overrides this to sit centred
                // beside a title and subtitle of any height.
                Icon(
                    imageVector = ImageVector.vectorResource(R.drawable.gf_ic_right_arrow),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = Spacing.spacing4)
                        .align(Alignment.CenterVertically),
                    tint = GFComposeColor.content
                )
            }
        }
    }
}

/**
 * Same rule as navigationRowClick but for sub-setting items: a tap with null deeplinkUris does
 * nothing.
 */
private fun subSettingClick(subSetting: KmhSubSettingDto, onNavigationClick: ((title: TextWrapper?, inputs: List<Uri>?) -> Unit)?) {
    subSetting.deeplinkUris?.let {
        onNavigationClick?.invoke(subSetting.titleText.orEmptyText(), it)
    }
}
