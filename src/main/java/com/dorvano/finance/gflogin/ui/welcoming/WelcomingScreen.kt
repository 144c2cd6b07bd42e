/*
 * Renders the pre-login welcome screen: a full-screen image pager with a toolbar and page dots on
 * top, and a rounded bottom sheet of login, registration and shortcut actions. WelcomingScreen
 * picks one content set once, from whether the session is a guest session, and passes its images
 * to Slider and its quick actions to BottomSheet. A drag-aware effect advances the pager every
 * three seconds, and a page-change effect flips the toolbar theme to suit the current image. Every
 * button builds an internal deeplink, hands it to the UIStateHandler from the composition local,
 * and sends an analytics event through LoginAnalyticsTrackEvents.
 */
package com.dorvano.finance.gflogin.ui.welcoming

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import com.dorvano.finance.gfbase.data.model.Deeplink
import com.dorvano.finance.gfbase.data.model.KeyValuePair
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.LocalUIStateHandler
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.asBold
import com.dorvano.finance.gfcomponents.base.compose.theme.asSemiBold
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.components.buttons.GFButton
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.components.gfwormpageindicator.DotPagerIndicator
import com.dorvano.finance.gfcomponents.components.toolbar.GFToolbarViewData
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarIconViewData
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarViewData
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcomponents.extensions.rememberIsFinanceApp
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcore.extensions.comma
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.extensions.space
import com.dorvano.finance.gfcore.extensions.welcomeCustomerMessageKey
import com.dorvano.finance.gfcore.extensions.welcomeGFMessageKey
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.toImageRes
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gflogin.domain.analytics.LoginAnalyticsTrackEvents
import com.dorvano.finance.gflogin.domain.model.prelogin.ImageModel
import com.dorvano.finance.gflogin.domain.model.prelogin.QuickActionModel
import com.dorvano.finance.gflogin.domain.model.prelogin.WelcomingModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.util.Calendar

@Composable
fun WelcomingScreen(
    modifier: Modifier = Modifier,
    viewModel: WelcomingViewModel,
    welcomeModel: WelcomingModel,
) {
    val isFromBnpl by viewModel.fromBnpl.collectAsState()
    val uiStateHandler = LocalUIStateHandler.current
    val coroutineScope = rememberCoroutineScope()
    val isFinanceApp = rememberIsFinanceApp()
    val backPressDispatcherOwner = LocalOnBackPressedDispatcherOwner.current

    // Remembered without keys, so the content set is chosen only on first composition: a guest
    // session gets the unregistered images and actions, any other session gets the registered
    // ones. A later change of session type does not swap content while this screen stays composed.
    val contentData = remember {
        if (uiStateHandler?.sessionManager?.get()?.isGuestSession().orFalse()) welcomeModel.unregistered else welcomeModel.registered
    }
    // The page count is read through a lambda from the chosen image list, so Slider's index always
    // falls within that list.
    val pagerState = rememberPagerState(pageCount = { contentData.images.size })
    val isDragged = pagerState.interactionSource.collectIsDraggedAsState()

    // Starts true and is then set by the page-change effect below; the toolbar data is rebuilt
    // only when this value changes.
    var isLightTheme by remember { mutableStateOf(true) }
    // When isLightTheme is true, the white logo and the TRANSPARENT_DARK toolbar colour are used.
    // The back icon appears only outside the finance app; its click forwards to the activity's
    // back dispatcher, if one is present.
    val toolbarData = remember(isLightTheme) {
        ToolbarViewData(
            leftIcon = if (!isFinanceApp) ToolbarIconViewData(
                imageId = R.drawable.gf_ic_toolbar_back,
            ) else null,
            centerImage = if (isLightTheme) R.drawable.gf_icon_getirfinans_white.toImageRes() else R.drawable.gf_ic_getirfinans_logo.toImageRes(),
            toolbarColor = if (isLightTheme) ToolbarColor.TRANSPARENT_DARK else ToolbarColor.TRANSPARENT_LIGHT
        )
    }

    Box(modifier = modifier) {
        Slider(
            modifier = Modifier.fillMaxSize(),
            state = pagerState,
            list = contentData.images
        )

        GFToolbarViewData(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter),
            viewData = toolbarData,
            onLeftClick = { backPressDispatcherOwner?.onBackPressedDispatcher?.onBackPressed() },
        )

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            DotPagerIndicator(
                modifier = Modifier,
                pagerState = pagerState,
                activeColor = GFComposeColor.backgroundColor,
                inactiveColor = GFComposeColor.backgroundColor
            )

            BottomSheet(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Spacing.spacing16),
                quickActions = contentData.quickActions,
                isFromBnpl = isFromBnpl
            )
        }
    }

    // Auto-advances the pager every 3 seconds while the user isn't dragging it
    LaunchedEffect(isDragged) {
        snapshotFlow { isDragged.value }.collectLatest { dragging ->
            if (dragging) {
                // A drag is reported as a manual swipe using the page shown when the drag starts,
                // not the page it lands on.
                trackSlideView(pagerState.currentPage, autoSwipe = false)
            } else {
                while (true) {
                    delay(3000)
                    if (isActive) {
                        runCatching {
                            // Wraps around past the last page: with 3 pages, page 2 advances to (2
                            // + 1) % 3 = 0. With no pages, the modulo throws ArithmeticException,
                            // which runCatching absorbs, so the loop keeps running without moving.
                            // The auto-swipe event is sent after the animation, so it records the
                            // new page.
                            pagerState.animateScrollToPage((pagerState.currentPage + 1) % pagerState.pageCount)
                            trackSlideView(pagerState.currentPage, autoSwipe = true)
                        }
                    }
                }
            }
        }
    }

    // Re-runs on every settled page change. A page whose image has a light background turns
    // isLightTheme off, which swaps the toolbar to the light colour and the dark logo.
    LaunchedEffect(pagerState.currentPage) {
        coroutineScope.launch {
            isLightTheme = !contentData.images[pagerState.currentPage].lightBackground
        }
    }
}

/**
 * Opens the date-of-birth entry flow through an internal deeplink. The BNPL parameter is attached
 * only when isFromBnpl is neither null nor empty. The button-click event is sent even when
 * Deeplink.asUri returns null or there is no UIStateHandler, and nothing is navigated.
 */
private fun openDobEntry(
    isFromBnpl: String?,
    buttonName: String,
    uiStateHandler: UIStateHandler?
) {
    Deeplink.asUri(
        functionCode = FunctionCodes.DOB_ENTRY_POINT,
        params = if (!isFromBnpl.isNullOrEmpty()) listOf(KeyValuePair(PARAM_IS_FROM_BNPL, isFromBnpl)) else null,
        isInternal = true
    )?.let { deeplink ->
        uiStateHandler?.performDeepLink(deeplink)
    }
    buttonName.trackWelcomingNamedButtonClicked()
}

/**
 * Same pattern as openDobEntry but with the UNREGISTERED_LOGIN function code and no parameters.
 * The click is tracked whether or not a deeplink was built.
 */
private fun openUnregisteredLogin(
    buttonName: String,
    uiStateHandler: UIStateHandler?
) {
    Deeplink.asUri(
        functionCode = FunctionCodes.UNREGISTERED_LOGIN,
        isInternal = true
    )?.let { deeplink ->
        uiStateHandler?.performDeepLink(deeplink)
    }
    buttonName.trackWelcomingNamedButtonClicked()
}

/**
 * Reads the guest flag once on first composition. A guest session shows RegisterContent with the
 * greeting and login button; any other session shows UnRegisterContent with the register and login
 * choices.
 */
@Composable
private fun BottomSheet(
    modifier: Modifier = Modifier,
    quickActions: ImmutableList<QuickActionModel>,
    isFromBnpl: String
) {
    val uiStateHandler = LocalUIStateHandler.current
    val isGuestSession = remember { uiStateHandler?.sessionManager?.get()?.isGuestSession().orFalse() }

    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(topStart = Spacing.spacing32, topEnd = Spacing.spacing32),
        color = GFComposeColor.surfaceColor
    ) {

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = Spacing.spacing24, top = Spacing.spacing24, end = Spacing.spacing24)
                .navigationBarsPadding(),
        ) {
            if (isGuestSession) {
                RegisterContent(
                    list = quickActions
                )
            } else {
                UnRegisterContent(
                    isFromBnpl = isFromBnpl,
                    list = quickActions
                )
            }
        }
    }
}

@Composable
private fun RegisterContent(
    modifier: Modifier = Modifier,
    list: ImmutableList<QuickActionModel>?
) {
    val uiStateHandler = LocalUIStateHandler.current
    // The user's name alias is read once on first composition and shown in the greeting line
    // below.
    val name = remember { uiStateHandler?.sessionManager?.get()?.getUserModel()?.nameAlias }
    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        Text(
            text = "${Calendar.getInstance().welcomeCustomerMessageKey().localise()}".plus(String.space).plus(name).plus(String.comma),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            style = typography().headline.withOpenSansFont().copy(color = GFComposeColor.textSecondary)
        )

        Text(
            text = Calendar.getInstance().welcomeGFMessageKey().localise(),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = Spacing.spacing2),
            style = typography().headline.asBold().withOpenSansFont().copy(color = GFComposeColor.textSecondary)
        )

        GFButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Spacing.spacing16)
                .height(Spacing.spacing52),
            text = localise("GF_GENERAL_BUTTON_LOGIN"),
            shape = RoundedCornerShape(Spacing.spacing16),
            border = BorderStroke(Spacing.spacing2, GFComposeColor.primaryColor)) {
            // Unlike the other buttons on this screen, the registered-login button sends no
            // analytics event.
            openRegisteredLogin(uiStateHandler)
        }

        Spacer(modifier = Modifier.height(Spacing.spacing16))

        // The non-null assertion below relies on this check. A null or empty list shows a 16-unit
        // spacer instead of the shortcut row, which keeps some space under the button.
        if (list.isNullOrEmpty().not()) {
            QuickActions(
                list = list!!
            )
        } else {
            Spacer(modifier = Modifier.height(Spacing.spacing16))
        }
    }
}

@Composable
private fun UnRegisterContent(
    modifier: Modifier = Modifier,
    isFromBnpl: String,
    list: ImmutableList<QuickActionModel>?
) {
    val uiStateHandler = LocalUIStateHandler.current
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing12)
    ) {
        // The localised label is used both as the button text and as the buttonName in the click
        // event, so the tracked value follows the current language.
        val registerButtonText = "GF_DOB_STORY_3_V2_REGISTER_BUTTON".localise()
        GFButton(
            modifier = Modifier
                .fillMaxWidth()
                .height(Spacing.spacing52),
            text = registerButtonText.fromCharSequence(),
            shape = RoundedCornerShape(Spacing.spacing16),
            border = BorderStroke(Spacing.spacing2, GFComposeColor.primaryColor)) {
            openDobEntry(isFromBnpl, registerButtonText, uiStateHandler)
        }

        val loginButtonText = "GF_DOB_STORY_3_V2_LOGIN_BUTTON".localise()
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(Spacing.spacing52)
                .clip(RoundedCornerShape(Spacing.spacing16))
                .safeClickable(indication = ripple(color = GFComposeColor.primaryColor)) {
                    openUnregisteredLogin(loginButtonText, uiStateHandler)
                },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = buildAnnotatedString {
                    append(loginButtonText)
                    append(String.comma)
                    append(String.space)
                    withStyle(
                        style = SpanStyle(
                            color = GFComposeColor.primaryColor,
                            fontWeight = FontWeight.Bold,
                            fontStyle = typography().caption.fontStyle,
                            textDecoration = TextDecoration.Underline
                        )
                    ) {
                        append("GF_GENERAL_BUTTON_LOGIN".localise())
                    }
                },
                modifier = Modifier,
                style = typography().subheadline.copy(
                    color = GFComposeColor.secondaryColor,
                    textAlign = TextAlign.Center
                )
            )
        }

        // The same fallback as in RegisterContent: a spacer appears when there are no shortcuts.
        if (list.isNullOrEmpty().not()) {
            QuickActions(
                list = list!!
            )
        } else {
            Spacer(modifier = Modifier.height(Spacing.spacing16))
        }
    }
}

@Composable
private fun QuickActions(
    modifier: Modifier = Modifier,
    list: ImmutableList<QuickActionModel>
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = Spacing.spacing12),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Every item gets weight 1, so all shortcuts share the row width equally. A thin divider
        // goes between neighbours but not after the last item: three shortcuts get two dividers.
        list.forEachIndexed { index, item ->
            QuickAction(
                modifier = Modifier.weight(1f),
                action = item
            )
            if (index != list.lastIndex) {
                Box(
                    modifier = Modifier
                        .height(Spacing.spacing16)
                        .width(Spacing.spacing1)
                        .background(GFComposeColor.dividerColor)
                )
            }
        }
    }
}

@Composable
fun QuickAction(
    modifier: Modifier = Modifier,
    action: QuickActionModel
) {
    val uiStateHandler = LocalUIStateHandler.current
    Row(
        modifier = modifier
            .padding(horizontal = Spacing.spacing8, vertical = Spacing.spacing12)
            .safeClickable {
                // An action without a deeplink is inert: the click neither navigates nor sends a
                // tracking event. With a deeplink, the event carries the authority of its first
                // entry, or null when there is none.
                action.deeplink?.also { dl ->
                    uiStateHandler?.performDeepLink(dl)
                    dl.firstOrNull()?.authority.trackNavigationClicked()
                }
            },
        horizontalArrangement = Arrangement.spacedBy(Spacing.spacing4, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        GFImage(
            modifier = Modifier.size(Spacing.spacing24),
            wrapper = action.icon
        )
        Text(
            text = action.label?.asString().orEmpty(),
            color = GFComposeColor.primaryColor,
            style = typography().body.asSemiBold().withOpenSansFont()
        )
    }
}

@Composable
private fun Slider(
    modifier: Modifier = Modifier,
    state: PagerState,
    list: ImmutableList<ImageModel>
) {
    // Pages come from the shared PagerState, so Slider, the dot indicator and both effects in
    // WelcomingScreen all see the same current page.
    HorizontalPager(
        state = state,
        modifier = modifier
    ) { index ->
        GFImage(
            modifier = Modifier.fillMaxSize(),
            wrapper = list[index].image
        )
    }
}

private fun openRegisteredLogin(
    uiStateHandler: UIStateHandler?
) {
    Deeplink.asUri(
        functionCode = FunctionCodes.REGISTERED_LOGIN,
        isInternal = true
    )?.let { deeplink ->
        uiStateHandler?.performDeepLink(deeplink)
    }
}

/**
 * Sends the shortcut-click event with the navigation code as given, which may be null.
 */
private fun String?.trackNavigationClicked() {
    LoginAnalyticsTrackEvents
        .welcomingPageShortcutClickedTrack(
            navigationCode = this,
        ).send()
}

private fun String.trackWelcomingNamedButtonClicked() {
    LoginAnalyticsTrackEvents
        .welcomingPageNamedButtonClickedTrack(
            buttonName = this,
        ).send()
}

/**
 * Sends the story-swipe event with the zero-based page index and the auto-swipe flag, both
 * converted to strings: the third page auto-advanced gives storyNo "2" and autoswipe "true".
 */
private fun trackSlideView(index: Int, autoSwipe: Boolean) {
    LoginAnalyticsTrackEvents
        .welcomingPageStorySwipeTrack(
            storyNo = index.toString(),
            autoswipe = autoSwipe.toString()
        ).send()
}

/**
 * The query parameter name used by openDobEntry to pass the BNPL value into the date-of-birth
 * flow.
 */
private const val PARAM_IS_FROM_BNPL = "isFromBNPL"
