/*
 * Provides a single MembershipProgressUiState for previews of the membership status section. It
 * describes a member with no active membership: a banner, a four-step progress list, a
 * call-to-action card and the no-active-membership alert flag set. The state lives in the
 * companion object, so other previews or tests can reference it directly without creating a
 * provider.
 */
package com.dorvano.moov.profile.impl.ui.component

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.dorvano.moov.profile.impl.domain.model.ProfileStatusItem
import com.dorvano.moov.profile.impl.ui.MembershipProgressUiState
import com.dorvano.moov.profile.shared.domain.model.MoovInfoItemUiModel
import com.dorvano.moov.profile.shared.domain.model.MoovMembershipStatus

public class MembershipStatusSectionPreviewProvider : PreviewParameterProvider<MembershipProgressUiState> {
    /**
     * Yields exactly one element, so each preview using this provider renders once.
     */
    override val values: Sequence<MembershipProgressUiState>
        get() = sequenceOf(previewState)

    companion object {
        // Three of the four steps are complete, so anything counting progress from this list sees
        // 3 of 4. This covers the partly finished case rather than an empty or full list. The
        // NotActive status is paired with showNoActiveMembershipAlert set to true, so the
        // inactive-member state is internally consistent.
        val previewState = MembershipProgressUiState(
            banner = MoovInfoItemUiModel(
                id = "Please complete your driver's license verification to start riding with Moov",
                icon = "https://example.com/icons/missing_license.png",
                titleText = "Driver's License Required"
            ),
            progressList = listOf(
                ProfileStatusItem(
                    id = "personal_info_step",
                    title = "Personal Info",
                    isComplete = true
                ),
                ProfileStatusItem(
                    id = "documents_step",
                    title = "Documents",
                    isComplete = true
                ),
                ProfileStatusItem(
                    id = "verification_step",
                    title = "Verification",
                    isComplete = true
                ),
                ProfileStatusItem(
                    id = "approval_step",
                    title = "Approval",
                    isComplete = false
                )
            ),
            membershipStatus = MoovMembershipStatus.NotActive,
            card = MoovInfoItemUiModel(
                id = "Create your membership and start driving a car right away.",
                icon = "",
                titleText = "Create your membership"
            ),
            showNoActiveMembershipAlert = true
        )
    }
}
