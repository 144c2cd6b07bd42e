/*
 * Supplies Compose previews with a single membership state made from four fixed status items plus
 * the missing-info data from the status section's preview provider. Reusing that missing-info data
 * keeps this screen's preview consistent with the section preview.
 */
package com.dorvano.moov.profile.impl.ui.membershipinfo

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.dorvano.moov.profile.impl.ui.component.MembershipStatusSectionPreviewProvider
import com.dorvano.moov.profile.shared.domain.model.MoovProfileStatusItemUIModel
import com.dorvano.moov.profile.shared.domain.model.ProfileStatusType

class MembershipInfoScreenPreviewProvider : PreviewParameterProvider<MembershipUiState> {
    /**
     * Being a getter, each read builds a new list and sequence instead of caching one.
     */
    override val values: Sequence<MembershipUiState>
        get() {
            // The four items use the types DriverLicence, PersonalInfo, Video and Unspecified,
            // with the boolean alternating true, false, true, false, so the preview shows both
            // flag states.
            val dummyItems = listOf(
                MoovProfileStatusItemUIModel(
                    "driver_licence_001",
                    ProfileStatusType.DriverLicence,
                    "Driver's License Verification",
                    true,
                    "Upload License"
                ),
                MoovProfileStatusItemUIModel(
                    "personal_info_001",
                    ProfileStatusType.PersonalInfo,
                    "Complete Personal Information",
                    false,
                    "Personal Details"
                ),
                MoovProfileStatusItemUIModel(
                    "video_verification_001",
                    ProfileStatusType.Video,
                    "Video Verification Required",
                    true,
                    "Record Video"
                ),
                MoovProfileStatusItemUIModel(
                    "background_check_001",
                    ProfileStatusType.Unspecified,
                    "Background Check Pending",
                    false,
                    "Background Status"
                )
            )
            // The sequence has one element, so each preview using this provider renders one
            // variant.
            return sequenceOf(
                MembershipUiState(
                    missingInfo = MembershipStatusSectionPreviewProvider.previewState.missingInfo,
                    statusBarItems = dummyItems
                )
            )
        }
}
