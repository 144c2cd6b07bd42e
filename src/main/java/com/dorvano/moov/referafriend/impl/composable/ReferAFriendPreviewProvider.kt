/*
 * Builds fixed MoovReferralDetailUIModel samples and hands them to Compose tooling so the
 * refer-a-friend UI can be previewed without real data. The provider's values sequence calls the
 * companion builders in a fixed order, and each builder returns a fresh, fully populated or partly
 * null model. The five cases cover a filled Turkish-copy screen, empty reward lists, a loading
 * state, a completed program and a screen with only the invite code and details. No state is
 * shared between builders, and no call order matters.
 */
package com.dorvano.moov.referafriend.impl.composable

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.dorvano.moov.referafriend.impl.domain.model.DetailUiModel
import com.dorvano.moov.referafriend.impl.domain.model.MoovGainedListItemUIModel
import com.dorvano.moov.referafriend.impl.domain.model.MoovOpportunityListItemUIModel
import com.dorvano.moov.referafriend.impl.domain.model.MoovProgressBarDetailsUIModel
import com.dorvano.moov.referafriend.impl.domain.model.MoovReferralDetailUIModel
import com.dorvano.moov.referafriend.impl.domain.model.MoovReferralGainedIconTypes
import com.dorvano.moov.referafriend.impl.domain.model.MoovReferralGainedUIModel
import com.dorvano.moov.referafriend.impl.domain.model.MoovReferralInviteSharingUIModel
import com.dorvano.moov.referafriend.impl.domain.model.MoovReferralOpportunityUIModel
import com.dorvano.moov.referafriend.impl.domain.model.MoovReferralRentCountDetailUIModel

/**
 * Implements PreviewParameterProvider, so a preview annotated with this provider renders once for
 * each model in values, in sequence order.
 */
class ReferAFriendPreviewProvider : PreviewParameterProvider<MoovReferralDetailUIModel> {

    /**
     * Because this is a getter rather than a stored property, every read builds a new sequence and
     * new model instances. The declared order here is the order in which the preview variants
     * appear.
     */
    override val values: Sequence<MoovReferralDetailUIModel>
        get() = sequenceOf (
            turkishLocalePreview(),
            inviteFriendsPreview(),
            loadingPreview(),
            maxRewardsPreview(),
            getStartedPreview(),
        )

    /**
     * The builders sit in the companion object so they can be called directly, for example by a
     * single-state preview, without creating the provider.
     */
    companion object {
        // The fullest case: every section is non-null and the copy is mostly Turkish, which
        // exercises longer localized strings. The progress bar shows currentCount 10 out of a
        // target of 20, with newCount also 10. The reward list mixes a highlighted and a plain
        // item. The gained list has three entries, one of them the UNKNOWN icon type, so the
        // fallback icon case is also previewed. In "$50" and "$75" the dollar sign stays literal
        // because a Kotlin template needs an identifier, and an identifier cannot start with a
        // digit.
        fun turkishLocalePreview() =
         MoovReferralDetailUIModel(
            rentCountDetails = MoovReferralRentCountDetailUIModel(
                title = "Arkadaşlarınızı getirin, birlikte kazanın",
                description = "Toplamda 5 kiralamayı geçin, davetinizle gelen " +
                        "arkadaşınız ilk kullanımını yaptıktan sonra kazanmaya başlayın!",
                imageUrl = "https://example.com/car.png",
                imageName = "Araç Kiralama",
                progressBarDetails = MoovProgressBarDetailsUIModel(
                    currentCount = 10,
                    totalCountToReferOpportunity = 20,
                    newCount = 10,
                    message = "5 kiralama yaptıktan sonra kod ile arkadaşlarınızı getirebilirsiniz!"
                ),
            ),
            referReward = MoovReferralOpportunityUIModel(
                title = "Kazanılacak Hediyeler",
                opportunities = listOf(
                    MoovOpportunityListItemUIModel(
                        text = "First rental - Get $50 off",
                        isHighlighted = true,
                        isOver = false
                    ),
                    MoovOpportunityListItemUIModel(
                        text = "Second rental - Get $75 off",
                        isHighlighted = false,
                        isOver = false
                    )
                )
            ),
            gainedReward = MoovReferralGainedUIModel(
                title = "Kazanç Tablonuz",
                subtitle = "Herkesle paylaşın, kodu kullanan ilk 20 kişiyle birlikte kazanın!",
                gainedList = listOf(
                    MoovGainedListItemUIModel(
                        amount = 2,
                        text = "Remaining shares",
                        iconType = MoovReferralGainedIconTypes.REMAINED_SHARE_COUNT_ICON
                    ),
                    MoovGainedListItemUIModel(
                        amount = 1,
                        text = "Successful referrals 1",
                        iconType = MoovReferralGainedIconTypes.SUCCESSFUL_CAMPAIGN_SHARE_ICON
                    ),
                    MoovGainedListItemUIModel(
                        amount = 10,
                        text = "Successful referrals 2",
                        iconType = MoovReferralGainedIconTypes.UNKNOWN
                    )
                )
            ),
            inviteCodeSharing = MoovReferralInviteSharingUIModel(
                title = "FRIEND50",
                message = "Share this code with friends to get rewards",
            ),
            details = DetailUiModel(
                title = "Detaylar",
                description = "Davet kodunuzu dilediğiniz kadar insanla paylaşabilirsiniz.",
                link = "https://static.example/single-page/refer_a_friend_tr",
                text = "Kullanım Koşulları"
            )
        )

        // Covers the start of the program. All sections are present, but both the opportunities
        // list and the gained list are empty, so the layouts for empty lists can be checked. The
        // progress bar has currentCount 0 and newCount 5 against a target of 20, so the two counts
        // differ here, unlike in the Turkish sample.
        fun inviteFriendsPreview() =
            MoovReferralDetailUIModel(
                rentCountDetails = MoovReferralRentCountDetailUIModel(
                    title = "Invite Friends & Earn Together",
                    description = "Start inviting friends to earn rewards",
                    imageUrl = "https://example.com/car.png",
                    imageName = "Car Rental",
                    progressBarDetails = MoovProgressBarDetailsUIModel(
                        currentCount = 0,
                        totalCountToReferOpportunity = 20,
                        newCount = 5,
                        message = "Start renting to unlock referral rewards!"
                    )
                ),
                referReward = MoovReferralOpportunityUIModel(
                    title = "Available Rewards",
                    opportunities = emptyList()
                ),
                gainedReward = MoovReferralGainedUIModel(
                    title = "Your Earnings",
                    subtitle = "No earnings yet. Start sharing to earn rewards!",
                    gainedList = emptyList()
                ),
                inviteCodeSharing = MoovReferralInviteSharingUIModel(
                    title = "NEWUSER",
                    message = "Share this code to start earning"
                ),
                details = DetailUiModel(
                    title = "Details",
                    description = "Share your invite code with as many friends as you want.",
                    link = "https://example.com/terms",
                    text = "Terms & Conditions"
                )
            )

        // Only rentCountDetails is set. The other four sections are null, which shows the screen
        // with those optional sections absent. All progress counts are 0, and the target is 100
        // instead of 20, so this is the only sample with a different total.
        fun loadingPreview() =
            MoovReferralDetailUIModel(
                rentCountDetails = MoovReferralRentCountDetailUIModel(
                    title = "Loading...",
                    description = "Please wait while we load your referral details",
                    imageUrl = "https://example.com/placeholder.png",
                    imageName = "Car Rental",
                    progressBarDetails = MoovProgressBarDetailsUIModel(
                        currentCount = 0,
                        totalCountToReferOpportunity = 100,
                        newCount = 0,
                        message = "Loading your progress..."
                    )
                ),
                referReward = null,
                gainedReward = null,
                inviteCodeSharing = null,
                details = null
            )

        // Covers the completed program. currentCount, newCount and totalCountToReferOpportunity
        // are all 20, which is the full-progress case. Both opportunities have isOver true and
        // isHighlighted false, so they exercise the finished-item styling. The gained list holds a
        // single entry. inviteCodeSharing is null even though the other sections are present, so
        // the screen is previewed without a share block.
        fun maxRewardsPreview() =
            MoovReferralDetailUIModel(
                rentCountDetails = MoovReferralRentCountDetailUIModel(
                    title = "Maximum Rewards Achieved!",
                    description = "You've reached the maximum referral rewards",
                    imageUrl = "https://example.com/success.png",
                    imageName = "Car Rental",
                    progressBarDetails = MoovProgressBarDetailsUIModel(
                        currentCount = 20,
                        totalCountToReferOpportunity = 20,
                        newCount = 20,
                        message = "Congratulations! You've reached the maximum rewards!"
                    )
                ),
                referReward = MoovReferralOpportunityUIModel(
                    title = "Completed Rewards",
                    opportunities = listOf(
                        MoovOpportunityListItemUIModel(
                            text = "First rental - $50 off (Completed)",
                            isHighlighted = false,
                            isOver = true
                        ),
                        MoovOpportunityListItemUIModel(
                            text = "Second rental - $75 off (Completed)",
                            isHighlighted = false,
                            isOver = true
                        )
                    )
                ),
                gainedReward = MoovReferralGainedUIModel(
                    title = "Total Earnings",
                    subtitle = "You've earned maximum rewards!",
                    gainedList = listOf(
                        MoovGainedListItemUIModel(
                            amount = 20,
                            text = "Total referrals completed",
                            iconType = MoovReferralGainedIconTypes.SUCCESSFUL_CAMPAIGN_SHARE_ICON
                        )
                    )
                ),
                inviteCodeSharing = null,
                details = DetailUiModel(
                    title = "Congratulations",
                    description = "You've successfully completed the referral program!",
                    link = "https://example.com/terms",
                    text = "Terms & Conditions"
                )
            )

        // The opposite of the loading sample. rentCountDetails, referReward and gainedReward are
        // all null, while inviteCodeSharing and details are set. This previews the screen with no
        // progress or reward sections above the share code.
        fun getStartedPreview() =
            MoovReferralDetailUIModel(
                rentCountDetails = null,
                referReward = null,
                gainedReward = null,
                inviteCodeSharing = MoovReferralInviteSharingUIModel(
                    title = "START50",
                    message = "Share to begin"
                ),
                details = DetailUiModel(
                    title = "Get Started",
                    description = "Begin your referral journey",
                    link = "https://example.com/terms",
                    text = "Terms & Conditions"
                )
            )
    }

}
