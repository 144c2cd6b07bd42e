/*
 * Displays a live support screen with a loading view, info texts and a list of support categories.
 * When the view is created it sets up the loading animation, attaches the category adapter, starts
 * collecting the view model's loading and state flows, and then asks the view model to load the
 * data. The loading flow switches between the loading view and the scrollable content, and a
 * DataLoaded state fills in the texts and the category list. Tapping a category goes through the
 * view model's openDriveBot callback, which opens the customer support chat bottom sheet.
 */
package com.dorvano.moov.livesupport.impl.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.customersupport_api.CustomerSupportApi
import com.dorvano.customersupport_api.CustomerSupportEventModel
import com.dorvano.moov.core.api.MoovCoreConsumer
import com.dorvano.moov.livesupport.impl.databinding.FragmentMoovLiveSupportBinding
import com.dorvano.moov.livesupport.impl.domain.model.MoovLiveSupportCategoryUIModel
import com.dorvano.moov.livesupport.impl.domain.model.MoovLiveSupportInfoUIModel
import com.dorvano.moov.livesupport.impl.presentation.adapter.MoovLiveSupportCategoryAdapter
import com.dorvano.moov.livesupport.impl.presentation.event.MoovLiveSupportInfoEvent
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setInvisible
import com.zaltario.extensions.setVisible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class MoovLiveSupportFragment : Hilt_MoovLiveSupportFragment() {

    private val viewModel: MoovLiveSupportViewModel by viewModels()
    private var binding: FragmentMoovLiveSupportBinding? = null
    /**
     * Throws outside the span between onCreateView and onDestroyView, because binding is null
     * there; every view helper below reads it.
     */
    private val requiredBinding: FragmentMoovLiveSupportBinding get() = binding!!
    private lateinit var supportCategoryAdapter: MoovLiveSupportCategoryAdapter

    @Inject
    lateinit var customerSupportApi: CustomerSupportApi

    @Inject
    lateinit var moovCoreConsumer: MoovCoreConsumer

    private fun initObservers() {
        lifecycleScope.launch {
            // Collection runs only while the fragment is at least STARTED and restarts each time
            // it returns to that state, so no view updates are applied while it is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.loading.collect { if (it) showLoading() else showContent() }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { event ->
                    when (event) {
                        is MoovLiveSupportInfoEvent.DataLoaded -> {
                            // The state is reset before rendering; event.data is already captured,
                            // so renderInfo still gets the loaded model.
                            viewModel.resetState()
                            renderInfo(event.data)
                        }

                        is MoovLiveSupportInfoEvent.Failure -> {
                        }

                        MoovLiveSupportInfoEvent.Idle -> Unit
                    }
                }
            }
        }
    }

    private fun initCategoryAdapter() {
        // Must run after onCreateView, because the adapter is attached to the recycler view
        // straight away.
        supportCategoryAdapter = MoovLiveSupportCategoryAdapter(
            onCategoryClick = ::onCategoryClicked,
            hideBottomSheet = ::onEmptyClick,
        )
        requiredBinding.categoryRecyclerView.adapter = supportCategoryAdapter
    }

    private fun onCategoryClicked(model: MoovLiveSupportCategoryUIModel) {
        // The chat sheet opens only when the view model invokes this callback, which passes an
        // agent and a zip code that may be null.
        viewModel.openDriveBot { selectedAgent, zipCode ->
            showChatBottomSheet(
                model,
                selectedAgent,
                zipCode
            )
        }
    }

    private fun showChatBottomSheet(
        model: MoovLiveSupportCategoryUIModel,
        selectedAgent: String,
        zipCode: String?
    ) {
        // Passing the child fragment manager ties the bottom sheet's lifetime to this fragment.
        customerSupportApi.showCustomerSupportChatBottomSheet(
            fragmentManager = childFragmentManager,
            serviceAreaCampaignId = null,
            zipCode = zipCode,
            source = model.source,
            customerSupportEventModel = CustomerSupportEventModel(model.eventName)
        )
    }

    private fun onEmptyClick() {
    }

    private fun showContent() {
        setVisible(requiredBinding.nestedScrollView)
        setGone(requiredBinding.loadingView.root)
    }

    private fun loadLottieAnimation() {
        // When no JSON file is supplied, no animation is set and the loading view is shown without
        // one.
        moovCoreConsumer.lottieJsonFile?.let {
            requiredBinding.loadingView.lottieAnimationView.setAnimationFromJson(
                it,
                moovCoreConsumer.lottieCacheKey
            )
        }
    }

    private fun renderInfo(data: MoovLiveSupportInfoUIModel) {
        with(requiredBinding) {
            infoTitleTextView.text = data.supportData.title
            infoDescriptionTextView.text = data.supportData.description
            categoryTitleTextView.text = data.supportData.categorySection.title
            supportCategoryAdapter.submitList(data.supportData.categorySection.categories)
        }
    }

    private fun showLoading() {
        // Invisible rather than gone keeps the scroll view's layout space while loading, so the
        // layout does not jump when content returns.
        setInvisible(requiredBinding.nestedScrollView)
        setVisible(requiredBinding.loadingView.root)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = FragmentMoovLiveSupportBinding.inflate(inflater, container, false)
        return requiredBinding.root
    }

    override fun onDestroyView() {
        // Cleared so that the fragment holds no views after its view is destroyed; any later
        // requiredBinding read would throw.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is built before the observers start because renderInfo submits to it, and
        // the load request comes last so the collectors are already in place.
        loadLottieAnimation()
        initCategoryAdapter()
        initObservers()
        viewModel.loadLiveSupportInfo()
    }

    companion object {
        @JvmStatic
        fun newInstance() = MoovLiveSupportFragment()
    }
}
