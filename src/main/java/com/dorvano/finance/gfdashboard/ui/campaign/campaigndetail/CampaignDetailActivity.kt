/*
 * Shows the campaign detail screen by inflating its view binding, setting it as the content view
 * and handing the container the campaign detail navigation graph.
 */
package com.dorvano.finance.gfdashboard.ui.campaign.campaigndetail

import android.os.Bundle
import com.dorvano.finance.gfbase.ui.activity.GFBaseActivity
import com.dorvano.finance.gfdashboard.R
import com.dorvano.finance.gfdashboard.databinding.GfActivityCampaignsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CampaignDetailActivity : Hilt_CampaignDetailActivity() {

    /**
     * The binding is created on first read, which is in onCreate before setContentView, and the
     * lazy delegate does no synchronization.
     */
    private val binding: GfActivityCampaignsBinding by lazy(LazyThreadSafetyMode.NONE) {
        GfActivityCampaignsBinding.inflate(this.layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The flag is true only on a fresh start, when there is no saved state, and false when the
        // activity is recreated from saved state.
        binding.container.setupNavController(
            savedInstanceState == null,
            R.navigation.gf_navigation_campaign_detail
        )
    }
}
