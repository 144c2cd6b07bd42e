/*
 * Supplies two sample status items for the MembershipInfoRow preview, one complete and one
 * incomplete. They use different status types, so both the personal info and driver licence icons
 * are rendered.
 */
package com.dorvano.moov.profile.impl.ui.component

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.dorvano.moov.profile.shared.domain.model.MoovProfileStatusItemUIModel
import com.dorvano.moov.profile.shared.domain.model.ProfileStatusType

internal class MembershipInfoRowPreviewParameter : PreviewParameterProvider<MoovProfileStatusItemUIModel> {
    /**
     * The getter builds a fresh sequence on each access, and the preview tool renders one preview
     * per element, two here.
     */
    override val values: Sequence<MoovProfileStatusItemUIModel>
        get() = sequenceOf(
            MoovProfileStatusItemUIModel(
                id = "profile_picture",
                type = ProfileStatusType.PersonalInfo,
                title = "Add a profile picture",
                isComplete = true,
                tracking = "Profile Picture"
            ),
            MoovProfileStatusItemUIModel(
                id = "email_verification",
                type = ProfileStatusType.DriverLicence,
                title = "Email verified",
                isComplete = false,
                tracking = "Email Verification"
            ),
        )
}
