/*
 * Shows the taxi onboarding user agreement screen. When the view is created, it starts observing
 * the agreement view model's state, wires up the buttons and the back press, and then asks that
 * view model to check the taxi user. Loading and idle states toggle the activity-scoped shared
 * loading flag. A retrieved agreement is bound into the image, title, description and linked terms
 * text. Approval either navigates to the OTP step or asks the shared view model to go home. Cancel
 * and back both restart the app from the splash activity in a fresh task.
 */
package com.dorvano.getirtaxi.feature.onboarding.useragreement

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.dorvano.R
import com.dorvano.core.feature.splash.SplashActivity
import com.dorvano.core.feature.webview.GAWebViewActivity
import com.dorvano.databinding.FragmentTaxiUserAgreementBinding
import com.dorvano.getirtaxi.domain.model.onboarding.AgreementDetail
import com.dorvano.getirtaxi.feature.onboarding.TaxiOnboardingSharedViewModel
import com.zaltario.extensions.handleUrlClicks
import com.zaltario.extensions.loadImageFromUrl
import com.zaltario.util.GlideSettings
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TaxiUserAgreementFragment : Hilt_TaxiUserAgreementFragment() {

    private var _binding: FragmentTaxiUserAgreementBinding? = null
    /**
     * Throws if read before createContentView or after onDestroyView, because _binding is null
     * outside that window.
     */
    val binding: FragmentTaxiUserAgreementBinding get() = _binding!!

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        _binding = FragmentTaxiUserAgreementBinding.inflate(inflater, container, false)
        return binding.root
    }

    private val userAgreementViewModel by viewModels<TaxiUserAgreementViewModel>()
    private val sharedViewModel by activityViewModels<TaxiOnboardingSharedViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are attached before retryCheckTaxiUser, so the state changes caused by that
        // request are collected.
        initObservers()
        setupListeners()
        userAgreementViewModel.retryCheckTaxiUser()
    }

    override fun onDestroyView() {
        // Dropping the binding lets the destroyed view hierarchy be released while the fragment
        // instance itself may still exist.
        _binding = null
        super.onDestroyView()
    }

    private fun setupListeners() = with(binding) {
        btnCancel.setOnClickListener { restartToSplash() }
        btnApprove.setOnClickListener { userAgreementViewModel.approveAgreements() }
        // Bound to viewLifecycleOwner, so the callback is removed with the view; being enabled, it
        // consumes every back press while the view exists.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                restartToSplash()
            }
        })
    }

    private fun initObservers() {
        // launchWhenStarted suspends collection while the view is below STARTED, so the UI is only
        // touched when visible.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            userAgreementViewModel.state.collect { event ->
                when (event) {
                    is TaxiUserAgreementEvent.Loading -> sharedViewModel.setLoading(true)
                    is TaxiUserAgreementEvent.Failure -> {
                        onHandlePrompt(event.promptModel)
                    }

                    is TaxiUserAgreementEvent.Idle -> sharedViewModel.setLoading(false)
                    is TaxiUserAgreementEvent.UserAgreementRetrieved -> {
                        // Tracking needs both page and userType to be non-null, but bindAgreement
                        // still runs with a null page and sets the texts to null.
                        event.page?.userType?.let { userAgreementViewModel.trackOnboardingScreen(it) }
                        bindAgreement(event.page)
                        onHandlePrompt(event.promptModel)
                    }

                    is TaxiUserAgreementEvent.AgreementApproved -> {
                        // otpRequired is nullable, so both null and false lead to the home page.
                        if (event.otpRequired == true) {
                            findNavController().navigate(R.id.action_userAgreementFragment_to_taxiOTPFragment)
                        } else {
                            sharedViewModel.goToHomePage()
                        }
                    }
                }
            }
        }
    }

    fun bindAgreement(page: AgreementDetail?) = with(binding) {
        imgUserAgreement.loadImageFromUrl(
            imgUserAgreement.context,
            page?.imageURL,
            glideSettings = GlideSettings.Builder()
                .setCenterCrop(false)
                .setPlaceHolderDrawable(null)
                .build()
        )

        description.text = page?.description
        textTitle.text = page?.title
        // The terms text and click handler are only set for a non-empty message; otherwise the
        // view keeps its previous content.
        if (!page?.message.isNullOrEmpty()) {
            termsAndConditionsTextView.text = Html.fromHtml(page?.message, Html.FROM_HTML_MODE_LEGACY)
            termsAndConditionsTextView.handleUrlClicks { link ->
                page?.htmlContents?.firstOrNull { it.key == link }?.let {
                    val intent = Intent(context, GAWebViewActivity::class.java)
                    if (it.link.isNullOrEmpty().not()) {
                        intent.putExtra("url", it.link) // If there is any, open it in a WebView.
                    } else {
                        intent.putExtra("htmlContent", it.html) // Otherwise, put the HTML content.
                    }
                    startActivity(intent)
                }
            }
        }
    }

    private fun restartToSplash() {
        val intent = Intent(requireContext(), SplashActivity::class.java)
        // NEW_TASK together with CLEAR_TASK clears the existing task, so the splash activity
        // becomes its only root.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }
}
