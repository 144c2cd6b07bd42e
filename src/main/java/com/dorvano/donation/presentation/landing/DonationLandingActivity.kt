/*
 * Opens a donation landing screen from DonationLandingIntentData in the launching intent. First,
 * it copies the order id onto the order object and opens a finance bottom sheet. Then it sets up
 * the toolbar and overrides the layout's texts and icon. setUpContent runs reading, toolbar and
 * content in that order because the toolbar title and the bound values all come from intentData.
 * The sheet is therefore shown before the toolbar and content are bound. The sheet class comes
 * from the injected FinanceNavigationApi and is created by reflection. Closing or pressing done
 * ends the screen with result code 1000.
 */
package com.dorvano.donation.presentation.landing

import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import com.dorvano.R
import com.dorvano.common.feature.donation.DonationLandingIntentData
import com.dorvano.common.feature.finance.FinanceIntentData
import com.dorvano.donation.presentation.base.DonationBaseActivity
import com.dorvano.donation.presentation.base.DonationBaseViewModel
import com.dorvano.donation.presentation.databinding.ActivityDonationBinding
import com.dorvano.finance.financeapi.FinanceNavigationApi
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zaltario.extensions.setImageDrawableRes
import com.zaltario.extensions.setupToolbar
import com.zaltario.view.toolbar.ConfigBuilder
import com.zaltario.view.toolbar.GetirToolBar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DonationLandingActivity : Hilt_DonationLandingActivity() {

    private lateinit var binding: ActivityDonationBinding

    private val viewModel: DonationLandingViewModel by viewModels()

    /**
     * Stays null when the extra is missing. Every later use checks for null, so the screen then
     * shows the default title and the layout's own texts and opens no sheet.
     */
    private var intentData: DonationLandingIntentData? = null

    @Inject
    lateinit var financeNavigationApi: FinanceNavigationApi

    override fun initViews() {
        binding = ActivityDonationBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun getToolbar(): GetirToolBar = binding.toolbar

    override fun getViewModel(): DonationBaseViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpContent()
    }

    private fun readIntentData() {
        intent?.extras?.let { bundle ->
            intentData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(
                    "extra_donation_intent_data",
                    DonationLandingIntentData::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable("extra_donation_intent_data")
            }
        }
        intentData?.let {
            // This writes into the object unpacked from the intent, and a null orderId becomes an
            // empty string.
            it.orderBO.id = (it.orderId ?: "")
            // Reached only when intentData is non-null, so the sheet opens once per onCreate,
            // including after recreation.
            showFinanceSheet()
        }

    }

    private fun setUpToolbar() {
        // Falls back to the string resource when no screen title was passed.
        setupToolbar(
            toolbar = getToolbar(),
            configBuilder = ConfigBuilder()
                .setTitle(
                    intentData?.screenTitle
                        ?: getString(R.string.checkout_donationToolbarTitle)
                )
                .setDisplayNavIcon(true)
                .setDisplayBrandLogo()
                .setNavIcon(R.drawable.ic_close)
        )
        getToolbar().setNavButtonListener { finishWithSuccess() }
    }

    private fun bindContent() {
        // Each value replaces the layout default only when it is non-null. A missing value keeps
        // whatever the layout defines.
        intentData?.checkoutSuccessTitle?.let {
            binding.checkoutSuccessTitle.text = it
        }
        intentData?.checkoutSuccessSubtitle?.let {
            binding.checkoutSuccessSubtitle.text = it
        }
        intentData?.checkoutCompleteBtnTitle?.let {
            binding.checkoutCompleteBtn.text = it
        }
        intentData?.iconId?.let {
            binding.checkoutSuccessfulImage.setImageDrawableRes(it)
        }
        binding.checkoutCompleteBtn.setOnClickListener { onDoneClicked() }
    }

    private fun onDoneClicked() {
        finishWithSuccess()
    }

    private fun finishWithSuccess() {
        // This is the same result code that DonationSuccessActivity sets on exit.
        setResult(1000)
        finish()
    }

    private fun setUpContent() {
        readIntentData()
        setUpToolbar()
        bindContent()
    }

    private fun showFinanceSheet() {
        intentData?.let {
            // newInstance needs a public no-argument constructor on the returned class. The cast
            // throws ClassCastException if that class is not a BottomSheetDialogFragment.
            val financeSheet = financeNavigationApi.getTargetClass().newInstance() as BottomSheetDialogFragment
            val bundle = Bundle()
            bundle.putParcelable(
                KEY_FINANCE_INTENT_DATA,
                FinanceIntentData(it.orderId ?: "", it.domainType ?: -1 , null )
            )

            financeSheet.arguments = bundle
            // The sheet is registered under FINANCE_BOTTOM_SHEET_TAG so the fragment manager can
            // look it up later.
            financeSheet.show(supportFragmentManager, FINANCE_BOTTOM_SHEET_TAG)
        }
    }

    companion object {
        private const val KEY_FINANCE_INTENT_DATA = "EXTRA_FINANCE_INTENT_DATA"
        private const val FINANCE_BOTTOM_SHEET_TAG = "finance_bottom_sheet"
    }

}
