/*
 * Shows a taxi campaign screen. onCreate reads the trip and campaign IDs from the launching
 * intent, sets up a toolbar that shows a logo instead of a title, and puts a campaign-list
 * fragment built from those IDs into the frame layout.
 */
package com.dorvano.getirtaxi.feature.promo

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.dorvano.R
import com.dorvano.databinding.ActivityTaxiCampaignBinding
import com.dorvano.getirtaxi.feature.home.taximain.TaxiHomeSharedViewModel
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TaxiCampaignActivity : Hilt_TaxiCampaignActivity() {

    private lateinit var binding: ActivityTaxiCampaignBinding
    private val viewModel: TaxiHomeSharedViewModel by viewModels()
    private var tripId: String = ""
    private var campaignId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before showCampaignFragment, which passes both IDs to the fragment.
        readIntentExtras()
        setupToolbar()
        showCampaignFragment()
    }

    /**
     * binding is assigned only here, and setupToolbar reads it, so calling setupToolbar before
     * this throws UninitializedPropertyAccessException.
     */
    override fun setupContent() {
        binding = ActivityTaxiCampaignBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    fun readIntentExtras() {
        // A missing extra becomes an empty string, so the fields are never null.
        tripId = intent.getStringExtra(EXTRA_TRIP_ID) ?: ""
        campaignId = intent.getStringExtra(EXTRA_CAMPAIGN_ID) ?: ""
    }

    fun showCampaignFragment() {
        // replace removes any fragment already in the frame, so after a recreation the restored
        // fragment gives way to a new instance.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.campaign_frame_layout,
                TaxiCampaignFragment.newInstance(tripId, campaignId, TaxiCampaignFragment.ScreenType.CAMPAIGNS)
            )
            .commit()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.campaignToolbar.toolbar)

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_arrow_back)
            setHomeButtonEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
        binding.campaignToolbar.apply {
            getirLogoImageView.setImageDrawable(
                ContextCompat.getDrawable(this@TaxiCampaignActivity, R.drawable.ic_getir_bitaksi)
            )
            getirLogoImageView.setVisible()
            titleTextView.setGone()
        }
        // The arrow runs the same back handling as the system back button.
        binding.campaignToolbar.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    companion object {
        /**
         * Callers must store the extras under these keys.
         */
        const val EXTRA_TRIP_ID = "tripId"
        const val EXTRA_CAMPAIGN_ID = "campaignId"
    }
}
