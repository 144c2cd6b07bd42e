/*
 * Shows a donation confirmation screen built from a DonationCheckoutModel passed in the launching
 * intent. onCreate calls super first and then setUpContent, which stores the intent extra in the
 * view model and then binds the image, texts, toolbar title and button from it. Binding reads the
 * model back from the view model, so reading must come first. The close icon and the button both
 * end the screen with result code 1000. The binding and the toolbar must already exist when
 * setUpContent runs, because binding is only assigned in initViews.
 */
package com.dorvano.donation.presentation.donationsuccess

import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import com.dorvano.R
import com.dorvano.donation.domain.data.DonationCheckoutModel
import com.dorvano.donation.presentation.base.DonationBaseActivity
import com.dorvano.donation.presentation.base.DonationBaseViewModel
import com.dorvano.donation.presentation.databinding.ActivityDonationSuccessBinding
import com.zaltario.extensions.loadImageFromUrl
import com.zaltario.extensions.setupToolbar
import com.zaltario.util.GlideSettings
import com.zaltario.view.toolbar.ConfigBuilder
import com.zaltario.view.toolbar.GetirToolBar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DonationSuccessActivity : Hilt_DonationSuccessActivity() {

    /**
     * Assigned only in initViews; reading it earlier, including through getToolbar, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityDonationSuccessBinding

    private val viewModel by viewModels<DonationSuccessViewModel>()

    override fun initViews() {
        binding = ActivityDonationSuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun getToolbar(): GetirToolBar {
        return binding.toolbar
    }

    override fun getViewModel(): DonationBaseViewModel {
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpContent()
    }

    /**
     * With no extras, checkoutModel is left as it was; with extras but no matching parcelable
     * under the key, null is stored.
     */
    private fun readIntentData() {
        intent?.extras?.let { bundle ->
            val model: DonationCheckoutModel? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("extra_donation_checkout_intent_data", DonationCheckoutModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable("extra_donation_checkout_intent_data")
            }
            viewModel.checkoutModel = model
        }
    }

    private fun bindContent() {
        // Every field is read null-safely, so a null model leaves the texts null and passes a null
        // URL to the image loader instead of failing.
        val model = viewModel.checkoutModel
        binding.checkoutSuccessfulImage.loadImageFromUrl(
            this, model?.iconUrl, GlideSettings.Builder().build()
        )
        binding.checkoutSuccessTitle.text = model?.donationSuccessTitle
        binding.checkoutSuccessSubtitle.text = model?.donationSuccessMessage
        binding.donationSuccessButton.text = model?.donationSuccessNavigateButtonText

        configureToolbar(model?.donationSuccessPageTitle)

        binding.donationSuccessButton.setOnClickListener { onDoneClicked() }
    }

    private fun configureToolbar(title: String?) {
        setupToolbar(
            toolbar = getToolbar(),
            configBuilder = ConfigBuilder()
                .setTitle(title)
                .setDisplayNavIcon(true)
                .setNavIcon(R.drawable.ic_close)
        )
        getToolbar().setNavButtonListener { finishWithSuccess() }
    }

    private fun onDoneClicked() {
        finishWithSuccess()
    }

    private fun finishWithSuccess() {
        // Both exit paths report the same result code, so the caller cannot tell the close icon
        // from the button.
        setResult(1000)
        finish()
    }

    private fun setUpContent() {
        readIntentData()
        bindContent()
    }
}
