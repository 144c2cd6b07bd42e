/*
 * Supplies one fixed MembershipProgressUiState to Compose previews through
 * PreviewParameterProvider, whose tooling reads values and renders the annotated composable once
 * per element. The state is built in the companion object, so it can be referenced without an
 * instance of the provider.
 */
package com.dorvano.moov.profile.impl.ui.component

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.dorvano.moov.profile.impl.domain.model.ProfileStatusItem
import com.dorvano.moov.profile.impl.ui.MembershipProgressUiState
import com.dorvano.moov.profile.shared.domain.model.MoovInfoItemUiModel
import com.dorvano.moov.profile.shared.domain.model.MoovMembershipStatus

/**
 * Type argument MembershipProgressUiState must match the parameter type of the composable that
 * consumes this provider through a preview parameter annotation.
 */
public class MembershipStatusSectionPreviewProvider : PreviewParameterProvider<MembershipProgressUiState> {
    /**
     * The getter builds a new one-element sequence on each read, so previews get exactly one
     * variant; adding more states to sequenceOf adds one rendered preview per state, in order.
     */
    override val values: Sequence<MembershipProgressUiState>
        get() = sequenceOf(previewState)

    /**
     * previewState is created once when the companion initializes, so every read of values yields
     * that same instance.
     */
    companion object {
        // Three of four steps are complete, giving partial progress; NotActive with
        // isProfileStatusVisible set exercises the no-active-membership alert and the
        // create-membership card.
        val previewState = MembershipProgressUiState(
            missingInfo = MoovInfoItemUiModel(
                description = "Please complete your driver's license verification to start riding with Moov",
                iconUrl = "https://example.com/icons/missing_license.png",
                title = "Driver's License Required"
            ),
            statusBarItems = listOf(
                ProfileStatusItem(
                    stableId = "personal_info_step",
                    title = "Personal Info",
                    isMissing = false
                ),
                ProfileStatusItem(
                    stableId = "documents_step",
                    title = "Documents",
                    isMissing = false
                ),
                ProfileStatusItem(
                    stableId = "verification_step",
                    title = "Verification",
                    isMissing = false
                ),
                ProfileStatusItem(
                    stableId = "approval_step",
                    title = "Approval",
                    isMissing = true
                )
            ),
            membershipStatus = MoovMembershipStatus.NotActive,
            profileStatus = MoovInfoItemUiModel(
                description = "Create your membership and start driving a car right away.",
                iconUrl = "",
                title = "Create your membership"
            ),
            isProfileStatusVisible = true
        )
    }
}
