/*
 * Renders the profile personal-information screen as a toolbar above a list of tappable cards
 * built from the view model's UI state. Each card tap goes through onItemClick. For the
 * change-phone-number tag it opens a message box whose log-out action calls the view model's
 * forgetMe; for any other tag it follows the item's deep link through the composition's
 * UIStateHandler. Analytics events are sent from top-level functions when a card is tapped and
 * when the log-out action runs. ProfileContent reads the handler from LocalUIStateHandler and
 * passes it down. Without a handler, taps still send analytics but show no box and follow no link.
 */
package com.dorvano.finance.gfdashboard.ui.profile.personalinfo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.dorvano.finance.gfanalytics.event.AnalyticsEvent
import com.dorvano.finance.gfbase.data.model.MessageBoxActionUIStyle
import com.dorvano.finance.gfbase.data.model.MessageBoxType
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.LocalUIStateHandler
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfbase.state.addMessageBox
import com.dorvano.finance.gfbase.ui.GFComponentUIState
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.components.quicktransactionsview.item.QuickTransactionItem
import com.dorvano.finance.gfcomponents.components.quicktransactionsview.item.QuickTransactionItemView
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.orDefaultText
import com.dorvano.finance.gfcore.wrapper.toImageRes
import com.dorvano.finance.gfdashboard.domain.analytics.DashboardAnalyticsTrackEvents
import com.dorvano.finance.gfdashboard.domain.model.profile.PersonalInformationItemViewData
import com.dorvano.finance.gfdashboard.domain.model.profile.PersonalInformationListViewData

@Composable
fun PersonalInformationScreen(modifier: Modifier = Modifier, viewModel: PersonalInformationViewModel) {
    // Collected as Compose state so the screen recomposes whenever the view model emits a new UI
    // state.
    val dataState by viewModel.uiState.collectAsState()

    Column(modifier = modifier.fillMaxSize().background(GFComposeColor.screenBackground)) {
        GFDefaultToolbar(
            titleWrapper = "GF_PROFILE_INFO_HEADER".localise(),
            hasBackAction = true
        )
        // The content lambda gets the list data carried by dataState, while the toolbar sits
        // outside this call and stays on screen whatever state is shown.
        GFComponentUIState(
            gfUIState = dataState,
            content = { personalInfo ->
                ProfileContent(
                    modifier = Modifier.fillMaxWidth()
                        .padding(
                            horizontal = Spacing.spacing16,
                            vertical = Spacing.spacing8
                        ),
                    viewModel = viewModel,
                    personalInfo = personalInfo
                )
            }
        )
    }
}

@Composable
fun ProfileContent(
    modifier: Modifier = Modifier,
    viewModel: PersonalInformationViewModel,
    personalInfo: PersonalInformationListViewData
) {
    // Read during composition because a CompositionLocal can't be read inside a click callback;
    // the captured value, which may be null, is handed to onItemClick.
    val uiStateHandler = LocalUIStateHandler.current

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing16),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null itemList draws nothing. Items render in list order with 16 spacing between them,
        // as set by spacedBy.
        personalInfo.itemList?.forEach { personalInfoItem ->
            val titleWrapper = personalInfoItem.titleWrapper.orDefaultText()
            val subTitleWrapper = personalInfoItem.subTitleWrapper.orDefaultText()
            // The wrappers passed here are never null, as InfoItem requires, even when the item's
            // own fields are.
            InfoItem(
                modifier = Modifier,
                title = titleWrapper,
                subtitle = subTitleWrapper,
                action = {
                    onItemClick(personalInfoItem, uiStateHandler, viewModel)
                }
            )
        }
    }
}

/**
 * Only the exact tag CHANGE_PHONE_NUMBER opens the message box, and every other tag value falls to
 * the deep-link branch.
 */
internal fun onItemClick(
    personalInfoItem: PersonalInformationItemViewData,
    uiStateHandler: UIStateHandler?,
    viewModel: PersonalInformationViewModel
) {
    when (personalInfoItem.tag) {
        "CHANGE_PHONE_NUMBER" -> {
            // Sent on tap, before the user picks either message box action, so it is recorded even
            // if they quit.
            trackForgotPasswordClick()
            showChangePhoneNumberMessageBox(uiStateHandler) {
                viewModel.forgetMe()
            }
        }

        else -> {
            // This branch does nothing for items without deeplinkUris or when no handler is
            // present.
            personalInfoItem.deeplinkUris?.let {
                uiStateHandler?.performDeepLink(it)
            }
        }
    }
    // Runs after either branch, so a change-phone-number item that has an eventName sends both the
    // troubleshoot event and its own event.
    personalInfoItem.eventName?.let {
        trackEvent(it)
    }
}

fun trackEvent(eventName: String) {
    // Wraps the raw name in a Track event with no extra properties.
    AnalyticsEvent.Track(eventName).send()
}

fun trackScreenView() {
    // Sends the deregistration event with this screen named as its source.
    DashboardAnalyticsTrackEvents.deregistration(
        source = "GF Profile Information Screen"
    ).send()
}

fun trackForgotPasswordClick() {
    DashboardAnalyticsTrackEvents.troubleshootSelected(
        itemName = "Forgot Password",
        screenName = "Profile"
    ).send()
}

fun showChangePhoneNumberMessageBox(
    uiStateHandler: UIStateHandler?,
    onForgetMeClicked: () -> Unit
) {
    // With a null handler no box is added, so the log-out path can't be reached. The quit action
    // has no handler of its own here.
    uiStateHandler?.addMessageBox(
        MessageBox(
            messageType = MessageBoxType.INFORMATION,
            subTitle = localise("GF_PROFILE_CHANGE_PHONE_NUMBER_MESSAGEBOX_SUBTITLE"),
            message = localise("GF_PROFILE_CHANGE_PHONE_NUMBER_MESSAGEBOX_MESSAGE"),
            dynamicActions = listOf(
                MessageBoxAction(
                    text = localise("GF_GENERAL_BUTTON_LOG_OUT"),
                    handler = {
                        onForgetMeClicked()
                        trackScreenView()
                    },
                    uiStyle = MessageBoxActionUIStyle.BUTTON
                ),
                MessageBoxAction(
                    text = localise("GF_GENERAL_BUTTON_QUIT"),
                    uiStyle = MessageBoxActionUIStyle.TEXT
                )
            )
        )
    )
}

@Composable
fun InfoItem(
    modifier: Modifier = Modifier,
    title: TextWrapper,
    subtitle: TextWrapper,
    action: () -> Unit
) {
    val quickTransactionItem =
        remember(title) {
            QuickTransactionItem(
                text = title,
                rightImage = R.drawable.gf_ic_right_arrow_24_px.toImageRes(),
                deeplink = null,
                bottomText = subtitle
            )
        }

    QuickTransactionItemView(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = Spacing.spacing56)
            .clip(RoundedCornerShape(Spacing.spacing16))
            .background(GFComposeColor.cardBackground, RoundedCornerShape(Spacing.spacing16))
            .safeClickable(onClick = { action() })
            .padding(horizontal = Spacing.spacing16, vertical = Spacing.spacing14),
        viewData = quickTransactionItem
    )
}
