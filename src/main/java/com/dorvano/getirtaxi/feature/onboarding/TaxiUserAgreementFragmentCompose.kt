/*
 * Shows the taxi user agreement screen in Compose and reacts to the agreement view model's events.
 * When the view is created, it sets the Compose content, starts collecting the view model's state
 * while the fragment is started, and asks the view model to retry the taxi user check. A retrieved
 * agreement is stored in agreementDetail, and the content is set again so the screen shows it.
 * Loading and Idle events switch a loading flag on the activity-scoped shared view model. An
 * approval either navigates to the OTP step or tells the shared view model to go home, while
 * cancel and link taps start other activities.
 */
package com.dorvano.getirtaxi.feature.onboarding

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import com.dorvano.R
import com.dorvano.atlas.AtlasTheme
import com.dorvano.core.feature.splash.SplashActivity
import com.dorvano.core.feature.webview.GAWebViewActivity
import com.dorvano.databinding.FragmentTaxiUserAgreementComposeBinding
import com.dorvano.getirtaxi.data.model.html.HtmlContent
import com.dorvano.getirtaxi.domain.model.onboarding.AgreementDetail
import com.dorvano.getirtaxi.feature.onboarding.useragreement.TaxiUserAgreementEvent
import com.dorvano.getirtaxi.feature.onboarding.useragreement.TaxiUserAgreementViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TaxiUserAgreementFragmentCompose : Hilt_TaxiUserAgreementFragmentCompose() {

    /**
     * Scoped to the hosting activity, so the loading flag and the go-home request are shared with
     * the activity's other onboarding screens.
     */
    val sharedViewModel by activityViewModels<TaxiOnboardingSharedViewModel>()
    val userAgreementViewModel by viewModels<TaxiUserAgreementViewModel>()
    lateinit var binding: FragmentTaxiUserAgreementComposeBinding
    /**
     * Stays null until a UserAgreementRetrieved event arrives. It is a plain property, not Compose
     * state, so Compose does not observe it, and changing it alone does not redraw the screen.
     */
    var agreementDetail: AgreementDetail? = null

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentTaxiUserAgreementComposeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Ties the composition to the view lifecycle, so it is disposed when the view is destroyed
        // even if the fragment lives on in the back stack.
        binding.composeContainer.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
        )

        binding.composeContainer.setContent {
            AtlasTheme {
                // Draws nothing while agreementDetail is null. A value kept from an earlier view
                // of the same fragment instance renders at once.
                agreementDetail?.let { detail ->
                    TaxiUserAgreementScreen(
                        imageUrl = detail.imageURL.orEmpty(),
                        title = detail.title.orEmpty(),
                        description = detail.description.orEmpty(),
                        message = detail.message.orEmpty(),
                        htmlContents = detail.htmlContents.orEmpty(),
                        onConfirm = { userAgreementViewModel.approveAgreements() },
                        onCancel = { navigateToSplash() },
                        onLinkClick = { content -> openContent(content, detail.htmlContents) }
                    )
                }
            }
        }

        initObservers()
        // Runs on every view creation, so a recreated view requests the agreement again.
        userAgreementViewModel.retryCheckTaxiUser()
    }

    private fun initObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Repeats on the fragment's own lifecycle, launched in the view lifecycle scope
            this@TaxiUserAgreementFragmentCompose.repeatOnLifecycle(Lifecycle.State.STARTED) {
                userAgreementViewModel.state.collect { event ->
                    when (event) {
                        is TaxiUserAgreementEvent.Loading -> {
                            sharedViewModel.setLoading(true)
                        }

                        is TaxiUserAgreementEvent.Idle -> {
                            sharedViewModel.setLoading(false)
                        }

                        is TaxiUserAgreementEvent.UserAgreementRetrieved -> {
                            // Stored before the content is set again, so the new composition
                            // lambda reads the fresh page.
                            agreementDetail = event.page

                            // The onboarding screen is tracked only when both the page and its
                            // userType are non-null.
                            event.page?.userType?.let {
                                userAgreementViewModel.trackOnboardingScreen(it)
                            }

                            // Setting the content again is what makes the retrieved page appear,
                            // because writing agreementDetail does not trigger recomposition by
                            // itself.
                            binding.composeContainer.setContent {
                                AtlasTheme {
                                    agreementDetail?.let { detail ->
                                        TaxiUserAgreementScreen(
                                            imageUrl = detail.imageURL.orEmpty(),
                                            title = detail.title.orEmpty(),
                                            description = detail.description.orEmpty(),
                                            message = detail.message.orEmpty(),
                                            htmlContents = detail.htmlContents.orEmpty(),
                                            onConfirm = {
                                                userAgreementViewModel.approveAgreements()
                                            },
                                            onCancel = {
                                                navigateToSplash()
                                            },
                                            onLinkClick = { content ->
                                                openContent(content, detail.htmlContents)
                                            }
                                        )
                                    }
                                }
                            }

                            onHandlePrompt(event.promptModel)
                        }

                        is TaxiUserAgreementEvent.Failure -> {
                            onHandlePrompt(event.promptModel)
                        }

                        is TaxiUserAgreementEvent.AgreementApproved -> {
                            // otpRequired is nullable, so both null and false send the user to the
                            // home page.
                            if (event.otpRequired == true) {
                                findNavController().navigate(
                                    R.id.action_userAgreementFragment_to_taxiOTPFragment
                                )
                            } else {
                                sharedViewModel.goToHomePage()
                            }
                        }
                    }
                }
            }
        }
    }

    fun navigateToSplash() {
        val intent = Intent(requireContext(), SplashActivity::class.java)
        // Clearing the task drops this onboarding flow, so pressing back from the splash screen
        // does not return here.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    /**
     * The tapped value is matched against either the key or the link of each item, and the first
     * match wins.
     */
    fun openContent(url: String, htmlContents: List<HtmlContent>?) {
        // With no content list, a tap does nothing.
        if (htmlContents == null) return

        val content = htmlContents.firstOrNull { it.key == url || it.link == url }

        // A tap that matches no item is ignored.
        if (content != null) {
            val intent = Intent(requireContext(), GAWebViewActivity::class.java)

            // A non-empty link is preferred. For example, an item with key "terms", an empty link
            // and some HTML is opened by passing that HTML under the "htmlContent" extra.
            if (!content.link.isNullOrEmpty()) {
                intent.putExtra("url", content.link)
            } else {
                intent.putExtra("htmlContent", content.html)
            }

            startActivity(intent)
        }
    }
}
