/*
 * Shows a donation prompt as a bottom sheet, built from parcelable landing data stored in the
 * fragment arguments. Once the view exists, it reads that data, asks the view model to fetch
 * campaigns, and shows a non-cancelable progress dialog. The dialog closes on the first emission
 * of either the campaign flow or the error flow. A campaign result fills the sheet from the first
 * campaign, or closes the sheet when none is available. An error closes the sheet and passes the
 * error to the injected exception handler. Donate opens the payment activity with the campaign id
 * and the same landing data.
 */
package com.dorvano.donation.presentation.landing

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.common.feature.donation.DonationLandingIntentData
import com.dorvano.common.ui.controller.prompt.GAProgressDialog
import com.dorvano.commonlibrary.components.ExceptionHandler
import com.dorvano.commonlibrary.model.NetworkExceptionModel
import com.dorvano.core.designsystem.extensions.resolveColorAttribute
import com.dorvano.donation.domain.data.DonationCampaignsModel
import com.dorvano.donation.presentation.R
import com.dorvano.donation.presentation.databinding.DonationCheckoutViewBinding
import com.dorvano.donation.presentation.payment.DonationPaymentActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zaltario.extensions.ignoreException
import com.zaltario.extensions.loadImageFromUrl
import com.zaltario.extensions.setVisible
import com.zaltario.util.GlideSettings
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DonationBottomSheetDialog : Hilt_DonationBottomSheetDialog() {
    // Companion
    companion object {
        private const val EXTRA_DONATION_INTENT_DATA = "extra_donation_intent_data"
        /**
         * The data goes into the arguments bundle rather than a field so that the framework
         * restores it when the fragment is recreated.
         */
        fun newInstance(
            extraDonationData: DonationLandingIntentData
        ): BottomSheetDialogFragment {
            return DonationBottomSheetDialog().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_DONATION_INTENT_DATA, extraDonationData)
                }
            }
        }
    }

    @Inject
    lateinit var exceptionHandler: ExceptionHandler
    private var progressDialog: GAProgressDialog? = null
    private var campaignId: String? = null
    private var intentData: DonationLandingIntentData? = null

    private var viewBinding: DonationCheckoutViewBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroy, because the backing field is null
     * outside that window.
     */
    val binding get() = viewBinding!!

    private val viewModel: DonationLandingViewModel by viewModels()

    // onViewCreated
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so setClickListeners can rely on the binding. If the arguments
        // or their data are absent, no fetch is started.
        readArguments()
        setClickListeners()
        observeViewModel()
        showProgressDialog()
    }

    // onCreateView
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view returned by super is ignored. The binding is inflated against the container
        // without attaching to it, because the fragment attaches the returned root itself.
        super.onCreateView(inflater, container, savedInstanceState)
        viewBinding = DonationCheckoutViewBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the binding and the dialog reference. Any later use of binding throws.
        viewBinding = null
        progressDialog = null
    }

    // Read arguments
    private fun readArguments() {
        val arguments = arguments ?: return
        // API 33 and above have a type-checked getParcelable. Older levels use the untyped
        // deprecated call and cast the result, which yields null when the key is missing.
        intentData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments.getParcelable(EXTRA_DONATION_INTENT_DATA, DonationLandingIntentData::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments.getParcelable(EXTRA_DONATION_INTENT_DATA) as DonationLandingIntentData?
        }
        intentData?.let { intentData ->
            intentData.orderBO.id = intentData.orderId ?: ""
            viewModel.fetchDonationCampaigns(intentData)
        }
    }

    // Dismiss progress dialog
    private fun dismissProgressDialog() {
        try {
            // Dismisses only a dialog that is actually showing. Exceptions, for example from a
            // window that is already gone, are ignored.
            if (progressDialog?.isShowing == true)
                progressDialog?.dismiss()
        } catch (e: Exception) {
            e.ignoreException()
        }
    }

    // Show progress dialog
    private fun showProgressDialog() {
        try {
            // The dialog is created once and reused. Its repositories come from the view model's
            // provider. setCancelable(false) stops the user from closing it while the fetch runs.
            if (progressDialog == null) {
                progressDialog = GAProgressDialog(
                    requireContext(),
                    viewModel.repositoryProvider.configurationRepository,
                    viewModel.repositoryProvider.keyValueDataStore
                ).apply {
                    setCancelable(false)
                }
            }
            progressDialog?.show()
        } catch (e: Exception) {
            e.ignoreException()
        }
    }

    // Show network error
    private fun showNetworkError(networkExceptionModel: NetworkExceptionModel) {
        // The sheet closes before the error is handed to the exception handler.
        dismiss()
        exceptionHandler.showError(networkExceptionModel)
    }

    // Set click listeners
    private fun setClickListeners() {
        binding.skipTextView.setOnClickListener(::onSkipClick)
        binding.donateButton.setOnClickListener(::onDonateClick)
    }

    // Click actions
    private fun onSkipClick(view: View) {
        dismiss()
    }

    private fun onDonateClick(view: View) {
        val intent = Intent(requireContext(), DonationPaymentActivity::class.java)
        // campaignId is null until bindCampaigns has stored a campaign. The landing data is
        // forwarded under the same key this sheet reads.
        intent.putExtra("donation_campaignId", campaignId)
        intent.putExtra(EXTRA_DONATION_INTENT_DATA, intentData)
        startActivity(intent)
        dismiss()
    }

    // Observers
    private fun observeViewModel() {
        // Observe campaign
        viewLifecycleOwner.lifecycleScope.launch(CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }) {
            // Collection is tied to the view lifecycle: it stops when the view falls below STARTED
            // and restarts when it returns. Exceptions escaping the coroutine are only printed.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.campaignsFlow.collect { campaignsModel ->
                    dismissProgressDialog()
                    bindCampaigns(campaignsModel)
                }
            }
        }

        // Observe error
        viewLifecycleOwner.lifecycleScope.launch(CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }) {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.errors.collect { networkException ->
                    dismissProgressDialog()
                    showNetworkError(networkException)
                }
            }
        }
    }


    // Bind campaigns
    fun bindCampaigns(campaigns: DonationCampaignsModel) {
        try {
            // first() throws on an empty list, and the catch below then dismisses the sheet. A
            // null list gives a null campaign, hasCampaigns returns false, and the sheet is
            // dismissed.
            val firstCampaign = campaigns.campaignModels?.first()
            val showDonation = hasCampaigns(campaigns)

            if (showDonation) {
                binding.root.setVisible()
                // A null iconUrl is passed as an empty string.
                binding.donationLogo.loadImageFromUrl(
                    context = requireContext(),
                    imageSource = firstCampaign?.iconUrl ?: "",
                    GlideSettings
                        .Builder()
                        .build()
                )
                binding.donationTitle.text = firstCampaign?.title
                binding.donationSubtitle.text = firstCampaign?.message
                campaignId = firstCampaign?.id
                binding.skipTextView.text = firstCampaign?.buttonActions?.skipButton
                binding.donateButton.text = firstCampaign?.buttonActions?.makeDonationButton
                // The title colour comes from the theme's colorPrimary attribute.
                binding.donationTitle.setTextColor(requireContext().resolveColorAttribute(R.attr.colorPrimary))

            } else {
                dismiss()
            }
        } catch (e: Exception) {
            // Any failure while binding closes the sheet instead of showing a partly filled
            // prompt.
            dismiss()
        }
    }

    // Has campaigns
    fun hasCampaigns(donationCampaignsModel: DonationCampaignsModel): Boolean {
        // True only when the model is enabled and the list is non-null and non-empty. For example,
        // isEnabled true with a null list gives null == true, which is false.
        return donationCampaignsModel.isEnabled &&
                donationCampaignsModel.campaignModels?.isNotEmpty() == true
    }
}
