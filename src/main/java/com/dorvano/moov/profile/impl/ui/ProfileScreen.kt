/*
 * Renders the profile screen as one vertically scrolling column of sections, all built from a
 * single ProfileUiState snapshot. Each section's data is handed to OptionalSectionWrapper, with a
 * condition or title where one is given. User taps leave the screen only as ProfileEvent values
 * sent through onEvent, so the screen keeps no state of its own beyond its scroll position. A
 * preview feeds it a fixed sample state.
 */
package com.dorvano.moov.profile.impl.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.dorvano.atlas.AtlasTheme
import com.dorvano.moov.profile.impl.R
import com.dorvano.moov.profile.impl.domain.model.MenuItem
import com.dorvano.moov.profile.impl.ui.component.InfoSection
import com.dorvano.moov.profile.impl.ui.component.MembershipProgressSection
import com.dorvano.moov.profile.impl.ui.component.PersonalInfoSectionPreviewProvider
import com.dorvano.moov.profile.impl.ui.component.debugToolsContent
import com.dorvano.moov.profile.impl.ui.component.languageContainer
import com.dorvano.moov.profile.impl.ui.component.menuSection
import com.dorvano.moov.profile.shared.domain.model.MoovMembershipStatus
import com.dorvano.moov.rate.shared.composable.OptionalSectionWrapper

/**
 * Stateless: the caller owns uiState and handles every event, and the caller's modifier is applied
 * before the fill, background, scroll and padding added below.
 */
@Composable
internal fun ProfileScreen(
    uiState: ProfileUiState,
    onEvent: (ProfileEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // Padding comes after verticalScroll, so the top and bottom space scrolls with the content.
    // The background is set before scrolling, so it covers the whole viewport.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(AtlasTheme.colors.background)
            .verticalScroll(rememberScrollState())
            .padding(
                top = AtlasTheme.spacing.large,
                bottom = AtlasTheme.spacing.medium
            ),
        verticalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.small),
        horizontalAlignment = Alignment.Start
    ) {
        // Personal info is passed with no condition, and each of the three contact taps maps to
        // its own event.
        OptionalSectionWrapper(uiState.personalInfoUiState) {
            InfoSection(
                uiState = it,
                onNameClick = { onEvent(ProfileEvent.OnNameClick) },
                onEmailClick = { onEvent(ProfileEvent.OnEmailClick) },
                onPhoneClick = { onEvent(ProfileEvent.OnPhoneClick) }
            )
        }
        // The progress card is hidden while the membership is unknown or already approved
        OptionalSectionWrapper(
            uiState.membershipProgress,
            condition = { membership ->
                !setOf(
                    MoovMembershipStatus.Unknown,
                    MoovMembershipStatus.Approved
                ).contains(membership.status)
            }
        ) {
            MembershipProgressSection(
                uiState = it,
                onClick = { onEvent(ProfileEvent.OnStatusInfoCardClick) }
            )
        }
        // The isNotEmpty check keeps an empty balance string from being treated as something to
        // show.
        OptionalSectionWrapper(
            uiState.walletBalance,
            condition = { it.isNotEmpty() }
        ) {
            MoovTitleLabel(it)
        }
        // disabledMenuItems is read straight from uiState rather than through the wrapper, so the
        // condition checks only the menu list.
        OptionalSectionWrapper(
            uiState.menuItems,
            condition = { it.isNotEmpty() }
        ) { list ->
            menuSection(
                menuItems = list,
                disabledList = uiState.disabledMenuItems,
                onMenuItemClick = { menuItem ->
                    onEvent(ProfileEvent.OnMenuItemClick(menuItem))
                }
            )
        }
        // The title is a lambda because stringResource must be called inside composition.
        OptionalSectionWrapper(
            uiState.language,
            condition = { it.isNotEmpty() },
            title = { stringResource(R.string.gm_profile_languageTitle) },
        ) { text ->
            languageContainer(text) {
                onEvent(ProfileEvent.OnLanguageItemClick)
            }
        }
        OptionalSectionWrapper(
            uiState.appVersion,
            condition = { it.isNotEmpty() },
            title = { stringResource(R.string.gm_profile_versionText) }
        ) {
            MoovBodyLabel(it)
        }
        // Debug tools are called here with no condition, after all other sections.
        debugToolsContent()
    }
}

/**
 * The preview draws one frame for each value the provider yields, and here there is one.
 */
@Preview
@Composable
private fun ProfileScreenPreview(@PreviewParameter(ProfileScreenPreviewProvider::class) state: ProfileUiState) {
    ProfileScreen(
        uiState = state,
        onEvent = {}
    )
}

/**
 * values wraps the single sample state in a one-element sequence.
 */
private class ProfileScreenPreviewProvider : PreviewParameterProvider<ProfileUiState> {
    override val values: Sequence<ProfileUiState>
        get() = sequenceOf(state)

    /**
     * Only personal info, menu items, language and version are given, so every other section uses
     * ProfileUiState's defaults in the preview.
     */
    val state = ProfileUiState(
        personalInfoUiState = PersonalInfoSectionPreviewProvider.getPersonalInfoState(),
        menuItems = MenuItem.defaultItems(),
        language = "Turkish",
        appVersion = "25.11.0"
    )
}
