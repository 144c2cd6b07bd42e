/*
 * Shows a subscription-renewal bottom sheet whose title, description, button and icon come from a
 * BottomSheetDomainModel delivered by SubscriptionRenewViewModel. Once the view exists, the
 * fragment starts collecting the view model's events, requests the renewal data and reports that
 * the sheet was shown. A data event fills the layout. A renew-action event opens a page through
 * LandingNavigation and closes the sheet. A failure event only closes it.
 */
package com.dorvano.bottomsheets.ui.subscription

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.Glide
import com.dorvano.bottomsheets.base.BottomSheetsBaseViewModel
import com.dorvano.bottomsheets.databinding.FragmentSubscriptionRenewalBinding
import com.dorvano.bottomsheets.domain.model.BottomSheetDomainModel
import com.dorvano.bottomsheets.ui.events.SubscriptionRenewEvents
import com.dorvano.subscription.navigation.LandingNavigation
import com.dorvano.subscription.navigation.SubscriptionSourceParameterType
import com.zaltario.extensions.isPresent
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setTextOrHide
import com.zaltario.extensions.showIfTextExist
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class SubscriptionRenewBottomSheet : Hilt_SubscriptionRenewBottomSheet() {

    @Inject
    lateinit var navigation: LandingNavigation
    private val subscriptionViewModel by viewModels<SubscriptionRenewViewModel>()
    private var binding: FragmentSubscriptionRenewalBinding? = null

    /**
     * Hands the base class this same SubscriptionRenewViewModel instance, typed as the shared base
     * view model.
     */
    override val viewModel: BottomSheetsBaseViewModel get() = subscriptionViewModel

    /**
     * Throws unless called between onCreateView and onDestroyView, since binding is null outside
     * that window.
     */
    private val viewBinding: FragmentSubscriptionRenewalBinding
        get() = binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentSubscriptionRenewalBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is no longer referenced from the
        // fragment.
        binding = null
        closeBottomSheet()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        initObservers()
        loadSubscriptionData()
        requestSkip()
    }

    private fun loadSubscriptionData() {
        subscriptionViewModel.getSubscriptionRenewData()
    }

    private fun initObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collects only while the view lifecycle is at least STARTED and restarts collection
            // when it returns there. collectLatest cancels handling of an event still running when
            // a newer one arrives.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                subscriptionViewModel.events.collectLatest { action ->
                    when (action) {
                        is SubscriptionRenewEvents.RenewSubscriptionData -> renderSubscriptionData(action.data)
                        is SubscriptionRenewEvents.RenewSubscriptionAction -> {
                            // Tags the navigation with this sheet's source key and the page id
                            // carried by the event, then closes the sheet.
                            navigation.navigateToPage(
                                sourcePageKey =
                                    SubscriptionSourceParameterType
                                        .RENEWAL_BOTTOM_SHEET.value,
                                willBeOpenedPageId = action.pageId,
                            )
                            closeBottomSheet()
                        }
                        is SubscriptionRenewEvents.Failure -> closeBottomSheet()
                        else -> {}
                    }
                }
            }
        }
    }

    private fun renderSubscriptionData(subscriptionData: BottomSheetDomainModel) {
        with(viewBinding) {
            titleText.showIfTextExist(subscriptionData.title)
            descriptionText.showIfTextExist(subscriptionData.description)
            // Hides the button when the model has no positive button or its text is null. The
            // click passes the whole model back to the view model.
            renewButton.setTextOrHide(subscriptionData.positiveButton?.text)
            renewButton.setOnClickListener {
                subscriptionViewModel.renewSubscription(subscriptionData)
            }
        }
        loadIcon(subscriptionData.iconUrl)
        // The model's skippable flag is forwarded to configureDialogCancelable.
        configureDialogCancelable(subscriptionData.skippable)
    }

    private fun loadIcon(iconUrl: String?) {
        // With a usable URL, Glide loads the image into the header, tied to this fragment's
        // lifecycle. Otherwise the header image is hidden.
        if (iconUrl.isPresent()) {
            Glide
                .with(this)
                .load(iconUrl)
                .into(viewBinding.headerImage)
        } else {
            viewBinding.headerImage.setGone()
        }
    }

    private fun requestSkip() {
        // Runs once for each view creation, right after the data request.
        subscriptionViewModel.sendSubscriptionBottomSheetShownEvent()
    }
}
