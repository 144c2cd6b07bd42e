/*
 * Renders the security settings screen: a toolbar and a rounded card that lists items from the
 * view model's state, shown only while that state is a Success. Each item is routed by its type to
 * a menu row or a toggle row; menu clicks open the item's deeplink and track its event. Toggle
 * changes go up to the screen's callback, where switching on calls updateToggle at once and
 * switching off first shows a confirmation box whose Yes action calls it. The row's checked state
 * is read from the view model's state, so the rows re-render whenever the view model emits.
 */
package com.dorvano.finance.gfdashboard.ui.profile.security.settings.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.dorvano.finance.gfanalytics.event.AnalyticsEvent
import com.dorvano.finance.gfbase.data.model.MessageBoxActionUIStyle
import com.dorvano.finance.gfbase.data.model.MessageBoxType
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.LocalUIStateHandler
import com.dorvano.finance.gfbase.state.addMessageBox
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.LocalTextManager
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeTypography
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.gftitleamount.SwitchToggle
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.components.tooltip.AnchorEdge
import com.dorvano.finance.gfcomponents.components.tooltip.WithTooltip
import com.dorvano.finance.gfcomponents.extensions.onSafeClick
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.fillPlaceholders
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.lottieAsset
import com.dorvano.finance.gfcore.wrapper.orDefaultText
import com.dorvano.finance.gfdashboard.domain.model.profile.security.settings.ProfileSecuritySettingItemType
import com.dorvano.finance.gfdashboard.domain.model.profile.security.settings.ProfileSecuritySettingItemViewData
import com.dorvano.finance.gfdashboard.ui.profile.security.settings.ProfileSecuritySettingsViewModel

@Composable
fun ProfileSecuritySettingsScreen(
    modifier: Modifier = Modifier,
    viewModel: ProfileSecuritySettingsViewModel
) {
    // Any state other than Success (loading, error) leaves the card empty, because the list below
    // is read through a safe cast.
    val viewState by viewModel.state.collectAsState()
    // The handler can be null; then deeplinks are skipped, and switching a toggle off shows no
    // confirmation and never reaches updateToggle.
    val handler = LocalUIStateHandler.current
    // The text manager gives raw strings so the subtitle template can be filled before it is
    // wrapped as text.
    val manager = LocalTextManager.current
    Column(
        modifier = modifier
    ) {
        GFDefaultToolbar(
            title = localise("GF_LOGIN_PROFILE_SETTINGS_SECURITY_SETTINGS"),
            showBackButton = true
        )
        Spacer(modifier = Modifier.height(Spacing.spacing8))

        // clip comes before background so the card colour is drawn inside the rounded corners and
        // not as a square behind them.
        Column(
            modifier = Modifier
                .padding(horizontal = Spacing.spacing16)
                .fillMaxWidth()
                .clip(RoundedCornerShape(Spacing.spacing16))
                .background(GFComposeColor.cardBackground)
        ) {
            (viewState as? GFUIState.Success)?.data?.items?.forEach { item ->
                ProfileSecuritySettingItemView(
                    modifier = Modifier,
                    viewData = item,
                    onMenuItemClicked = { menuItem ->
                        menuItem.deeplink?.let { deeplink -> handler?.performDeepLink(deeplink) }
                        menuItem.eventName?.let { eventName ->
                            AnalyticsEvent.Track(eventName).send()
                        }
                    },
                    onItemStateChange = { toggle, state ->
                        if (!state) {
                            // Turning a setting off asks for confirmation first.
                            if (handler != null) {
                                // The subtitle is the passive subtitle template with the toggle's
                                // own title string filled into its placeholders; if the template
                                // lookup returns null, the chain falls through to orDefaultText.
                                val passiveMessageBox = createPassiveMessageBox(
                                    subTitle = manager.get("GF_SECURITY_SETTINGS_TOGGLE_PASSIVE_SUBTITLE")
                                        ?.fillPlaceholders(
                                            manager.get(
                                                toggle.textKey?.key ?: ""
                                            )
                                        )
                                        ?.let { fromCharSequence(it) }
                                        .orDefaultText(),
                                    onConfirmClicked = {
                                        toggle.switchItem?.key?.let {
                                            // state is always false on this path, so confirming
                                            // writes false for the item's switch key; an item
                                            // without a switchItem key updates nothing.
                                            viewModel.updateToggle(
                                                it,
                                                state
                                            )
                                        }
                                    })
                                // Only the box is queued here; the row's checked value comes from
                                // view model state, so it stays on until an update arrives after
                                // Yes.
                                handler.addMessageBox(passiveMessageBox)
                            }
                        } else {
                            // Switching on needs no confirmation. The analytics event below runs
                            // on both paths right away, so a switch-off the user then quits is
                            // still tracked with state false.
                            toggle.switchItem?.key?.let { viewModel.updateToggle(it, state) }
                        }
                        toggle.eventName?.let { eventName ->
                            AnalyticsEvent.Track(
                                eventName,
                                parameters = mapOf("state" to state)
                            ).send()
                        }
                    }
                )
            }
        }
    }
}

/**
 * Builds the confirmation box for switching a setting off. Yes runs onConfirmClicked. Quit carries
 * no handler, so choosing it never calls updateToggle.
 */
private fun createPassiveMessageBox(
    subTitle: TextWrapper?,
    onConfirmClicked: () -> Unit
) =
    MessageBox(
        contentType = MessageBoxType.INFORMATION,
        subTitle = subTitle,
        title = localise("GF_SECURITY_SETTINGS_TOGGLE_PASSIVE_MESSAGE"),
        image = lottieAsset("gf_lottie_success.json"),
        dynamicActions = listOf(
            MessageBoxAction(
                text = localise("GF_GENERAL_BUTTON_YES"),
                uiStyle = MessageBoxActionUIStyle.BUTTON,
                handler = onConfirmClicked
            ),
            MessageBoxAction(
                text = localise("GF_GENERAL_BUTTON_QUIT"),
                uiStyle = MessageBoxActionUIStyle.TEXT
            )
        )
    )

/**
 * Picks the row layout from itemType. Any other type renders nothing and takes no space in the
 * card.
 */
@Composable
private fun ProfileSecuritySettingItemView(
    modifier: Modifier = Modifier,
    viewData: ProfileSecuritySettingItemViewData,
    onMenuItemClicked: (ProfileSecuritySettingItemViewData) -> Unit,
    onItemStateChange: (ProfileSecuritySettingItemViewData, Boolean) -> Unit
) {
    when (viewData.itemType) {
        ProfileSecuritySettingItemType.MENUITEM -> {
            // The whole row is clickable through safeClickable, and the click hands this same item
            // back to onMenuItemClicked.
            ProfileSecuritySettingItemMenuItemView(
                modifier = modifier
                    .fillMaxWidth()
                    .safeClickable { notifyMenuItemClicked(onMenuItemClicked, viewData) },
                viewData = viewData
            )
        }

        // Toggle rows get no row-level click; only the switch and the info icon respond.
        ProfileSecuritySettingItemType.TOGGLEITEM -> {
            ProfileSecuritySettingsItemToggleView(
                modifier = modifier.fillMaxWidth(),
                viewData = viewData,
                onItemStateChange = onItemStateChange
            )
        }

        else -> {}
    }
}

/**
 * Menu row: a title, an optional active short text below it, and a trailing arrow.
 */
@Composable
private fun ProfileSecuritySettingItemMenuItemView(
    modifier: Modifier = Modifier,
    viewData: ProfileSecuritySettingItemViewData
) {
    // The row is at least spacing56 tall before padding, so one-line items keep the same height as
    // two-line ones.
    Row(
        modifier = modifier
            .heightIn(min = Spacing.spacing56)
            .padding(Spacing.spacing16),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight with fill = false lets the text column shrink to its content but never push the
        // arrow out of the row.
        Column(
            modifier = Modifier
                .weight(1F, fill = false)
                .padding(end = Spacing.spacing8)
        ) {
            // A null textKey renders an empty title and not a crash.
            Text(
                text = viewData.textKey?.asString() ?: "",
                modifier = Modifier.fillMaxWidth(),
                style = GFComposeTypography.title.withSemiBold().withOpenSansFont()
                    .copy(color = GFComposeColor.textPrimary)
            )

            Spacer(Modifier.height(Spacing.spacing2))

            // Menu rows always use activeShortText, because they have no switch state to choose
            // between active and passive texts.
            viewData.activeShortText?.let {
                Text(
                    text = it.asString(),
                    modifier = Modifier.fillMaxWidth(),
                    style = GFComposeTypography.description.withOpenSansFont()
                        .copy(color = GFComposeColor.textSecondary)
                )
            }
        }

        // The arrow is decorative, so it has a null contentDescription and is skipped by
        // accessibility services.
        Image(
            painter = painterResource(id = R.drawable.gf_ic_right_arrow),
            contentDescription = null,
            modifier = Modifier
                .size(Spacing.arrowIconSize)
                .align(Alignment.CenterVertically),
            contentScale = ContentScale.Fit
        )
    }
}

/**
 * Forwards the click with this row's data, so the screen's callback knows which item was tapped.
 */
private fun notifyMenuItemClicked(
    onMenuItemClicked: (ProfileSecuritySettingItemViewData) -> Unit,
    viewData: ProfileSecuritySettingItemViewData
) {
    onMenuItemClicked(viewData)
}

@Composable
private fun ProfileSecuritySettingsItemToggleView(
    modifier: Modifier = Modifier,
    viewData: ProfileSecuritySettingItemViewData,
    onItemStateChange: (ProfileSecuritySettingItemViewData, Boolean) -> Unit
) {
    // Tooltip visibility is remembered per row and resets to hidden when the row leaves the
    // composition.
    val showTooltip = remember { mutableStateOf(false) }
    Row(
        modifier = modifier
            .heightIn(min = Spacing.spacing56)
            .padding(Spacing.spacing16),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier
                .weight(1F, fill = false)
                .padding(end = Spacing.spacing8)
        ) {
            // Title and info icon share one row so the icon sits right after the title text.
            Row(
                modifier = Modifier.fillMaxWidth()
            ) {
                // The end padding keeps a small gap between the title and the info icon.
                Text(
                    text = viewData.textKey?.asString() ?: "",
                    modifier = Modifier.padding(end = Spacing.spacing4),
                    style = GFComposeTypography.title.withSemiBold().withOpenSansFont()
                        .copy(color = GFComposeColor.textPrimary)
                )
                // The info icon and its tooltip appear only when the item has info text, which
                // becomes the tooltip body anchored at its bottom edge.
                viewData.info?.let { tooltipMessage ->
                    WithTooltip(
                        modifier = Modifier
                            .padding(top = Spacing.spacing2)
                            .padding(horizontal = Spacing.spacing4),
                        visible = showTooltip.value,
                        subTitle = tooltipMessage.asString(),
                        anchorEdge = AnchorEdge.Bottom,
                        onDismiss = { showTooltip.value = it }
                    ) {
                        // Tapping the icon flips the tooltip's visibility, while onDismiss sets
                        // whatever value the tooltip reports.
                        Icon(
                            painter = painterResource(id = R.drawable.gf_ic_info),
                            contentDescription = null,
                            tint = GFComposeColor.iconTint,
                            modifier = Modifier
                                .size(Spacing.iconSize)
                                .onSafeClick {
                                    showTooltip.value = !showTooltip.value
                                }
                        )
                    }
                }
            }

            Spacer(Modifier.height(Spacing.spacing2))

            // The short text follows the switch: true shows activeShortText, while false or a
            // missing switchItem shows passiveShortText.
            if (viewData.switchItem?.value == true) {
                viewData.activeShortText?.let {
                    Text(
                        text = it.asString(),
                        modifier = Modifier.fillMaxWidth(),
                        style = GFComposeTypography.description.withOpenSansFont()
                            .copy(color = GFComposeColor.textSecondary)
                    )
                }
            } else {
                viewData.passiveShortText?.let {
                    Text(
                        text = it.asString(),
                        modifier = Modifier.fillMaxWidth(),
                        style = GFComposeTypography.description.withOpenSansFont()
                            .copy(color = GFComposeColor.textSecondary)
                    )
                }
            }
        }
        // checked is true only when switchItem exists and its value is true, so a null switchItem
        // shows as off; onStateChanged passes the requested new value upward.
        SwitchToggle(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(start = Spacing.spacing16),
            checked = viewData.switchItem?.value == true,
            onStateChanged = {
                notifyItemStateChange(onItemStateChange, viewData = viewData, value = it)
            }
        )
    }
}

/**
 * Forwards the switch's requested value with this row's data to the screen's onItemStateChange,
 * which chooses between confirming and updating at once.
 */
private fun notifyItemStateChange(
    onItemStateChange: (ProfileSecuritySettingItemViewData, Boolean) -> Unit,
    viewData: ProfileSecuritySettingItemViewData,
    value: Boolean
) {
    onItemStateChange(viewData, value)
}
