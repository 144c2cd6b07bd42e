/*
 * Builds the navigation actions that leave the campaign member screen: one to the KVKK screen with
 * no arguments, and one to the member detail screen that can carry an optional detail model.
 * Callers go through the companion functions, which return NavDirections. The detail action writes
 * its model into the argument bundle under the key "model".
 */
package com.dorvano.finance.gfdashboard.ui.campaign.member

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorvano.finance.gfdashboard.R
import com.dorvano.finance.gfdashboard.domain.model.campaign.CampaignMemberDetailPageModel
import java.io.Serializable

/**
 * The private constructor means no instances are made; the companion object holds the entry
 * points.
 */
class CampaignMemberFragmentDirections private constructor() {
    /**
     * As a data class, two of these actions are equal when they hold equal models.
     */
    data class ActionCampaignMemberFragmentToCampaignMemberDetailFragment(
            val model: CampaignMemberDetailPageModel? = null
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_campaignMemberFragment_to_campaignMemberDetailFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            // Checks the model's class at runtime, trying Parcelable before Serializable; if it is
            // neither, the bundle is returned without a "model" entry.
            if (Parcelable::class.java.isAssignableFrom(CampaignMemberDetailPageModel::class.java)) {
                // A null model is stored as a null Parcelable under the same key.
                result.putParcelable("model", this.model as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(CampaignMemberDetailPageModel::class.java)) {
                result.putSerializable("model", this.model as Serializable?)
            }
            return result
        }
    }

    companion object {
        fun actionCampaignMemberFragmentToCampaignKvkkFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_campaignMemberFragment_to_campaignKvkkFragment)

        fun actionCampaignMemberFragmentToCampaignMemberDetailFragment(model: CampaignMemberDetailPageModel? = null): NavDirections =
                ActionCampaignMemberFragmentToCampaignMemberDetailFragment(model)
    }
}
