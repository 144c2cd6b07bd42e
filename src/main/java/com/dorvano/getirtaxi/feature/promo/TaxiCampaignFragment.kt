package com.dorvano.getirtaxi.feature.promo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.dorvano.databinding.FragmentTaxiCampaignBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TaxiCampaignFragment : Hilt_TaxiCampaignFragment() {

    /**
     * CAMPAIGNS lists the campaigns of a trip; CAMPAIGNS_AND_ANNOUNCEMENTS is the home tab, with no trip.
     */
    enum class ScreenType { CAMPAIGNS, CAMPAIGNS_AND_ANNOUNCEMENTS }

    private var binding: FragmentTaxiCampaignBinding? = null

    val tripId: String? get() = arguments?.getString(EXTRA_TRIP_ID)
    val campaignId: String? get() = arguments?.getString(EXTRA_CAMPAIGN_ID)
    val flowType: ScreenType
        get() = arguments?.getString(EXTRA_FLOW_TYPE)?.let { ScreenType.valueOf(it) } ?: ScreenType.CAMPAIGNS

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        return FragmentTaxiCampaignBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        private const val EXTRA_TRIP_ID = "tripId"
        private const val EXTRA_CAMPAIGN_ID = "campaignId"
        private const val EXTRA_FLOW_TYPE = "flowType"

        @JvmStatic
        fun newInstance(tripId: String?, campaignId: String?, flowType: ScreenType) =
            TaxiCampaignFragment().apply {
                arguments = bundleOf(
                    EXTRA_TRIP_ID to tripId,
                    EXTRA_CAMPAIGN_ID to campaignId,
                    EXTRA_FLOW_TYPE to flowType.name
                )
            }
    }
}
