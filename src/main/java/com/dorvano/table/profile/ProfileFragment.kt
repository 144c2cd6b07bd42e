/*
 * Shows a user's profile screen with name, visit count, logo, popular restaurants and the visits,
 * call-center and FAQ rows, and forwards the user's actions to an injected view model. The
 * fragment sends taps to the view model and collects that model's flows, turning each emission
 * into view updates or into calls on the injected listener, dialog, dialer or error handler. The
 * flows are collected once the view exists and only while the fragment is at least STARTED. The
 * view binding exists only between onCreateView and onDestroyView, and every bind step depends on
 * that window.
 */
package com.dorvano.table.profile

import android.os.Bundle
import android.transition.TransitionInflater
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.Glide
import com.dorvano.table.commonui.components.LoadingComponent
import com.dorvano.table.commonui.components.TableAnalyticsHelper
import com.dorvano.table.commonui.components.TableExceptionHandler
import com.dorvano.table.commonui.extensions.dialPhoneNumber
import com.dorvano.table.di.CurrentLanguage
import com.dorvano.table.model.Profile
import com.dorvano.table.model.ProfileConfiguration
import com.dorvano.table.profile.databinding.FragmentProfileBinding
import com.dorvano.table.profile.dialog.PreviousOrdersBottomSheetDialog
import com.dorvano.table.profile.list.PopularRestaurantsRecyclerAdapter
import com.dorvano.table.profile.listener.ProfileListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment() {

    private var _binding: FragmentProfileBinding? = null
    /**
     * Throws if read outside the view lifecycle, so any collector or click that runs after
     * onDestroyView would crash here.
     */
    private val binding: FragmentProfileBinding get() = _binding!!

    @Inject
    @CurrentLanguage
    internal lateinit var language: String

    @Inject
    lateinit var viewModel: ProfileViewModel

    @Inject
    lateinit var profileListener: ProfileListener

    @Inject
    lateinit var loadingComponent: LoadingComponent

    @Inject
    lateinit var tableExceptionHandler: TableExceptionHandler

    @Inject
    lateinit var popularRestaurantsRecyclerAdapterFactory: PopularRestaurantsRecyclerAdapter.PopularRestaurantsRecyclerAdapterFactory

    private val popularRestaurantsAdapter: PopularRestaurantsRecyclerAdapter by lazy {
        // Lazy, so one adapter serves the whole fragment instance and is reattached to each new
        // view in setupViews. Restaurant clicks go straight to the view model.
        popularRestaurantsRecyclerAdapterFactory.create(viewModel::onPopularRestaurantClicked)
    }

    //region LifeCycle functions
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the fade is in place before the fragment's first enter transition
        // runs.
        enterTransition = TransitionInflater.from(requireContext()).inflateTransition(R.transition.fade_in_out)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Done in onDestroy rather than onDestroyView, so the view model outlives view recreation,
        // for example across a back-stack round trip.
        viewModel.close()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed view hierarchy; the binding getter throws from here
        // until the next onCreateView.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeData()

        // Tied to viewLifecycleOwner, so the callback is removed with the view. Because it is
        // created enabled, every back press while the view exists goes to the listener instead of
        // the default back handling.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    profileListener.onClose()
                }
            }
        )
    }
    //endregion

    private fun setupViews() = binding.run {
        rvFavoriteRestaurants.setAdapter(popularRestaurantsAdapter)
        visitsLayout.root.setOnClickListener {
            viewModel.onPreviousOrdersClicked()
        }
        callCenterLayout.root.setOnClickListener {
            viewModel.onCallCenterClicked()
        }
        faqLayout.root.setOnClickListener {
            viewModel.onFaqClicked()
        }
    }

    // Collection runs in the view lifecycle scope while the fragment itself is at least STARTED.
    private fun observeData() = with(viewLifecycleOwner) {

        // Only logs the failure. Since lifecycleScope uses a supervisor job, a failing collector
        // ends just its own coroutine and the other collectors keep running.
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            exception.printStackTrace()
        }

        lifecycleScope.launch(exceptionHandler) {
            // Waits on the fragment's own lifecycle, not the view's, but runs inside the view's
            // scope. Each time the fragment reaches STARTED the collection starts again, it is
            // cancelled when the fragment drops below STARTED, and everything ends when the view
            // is destroyed.
            this@ProfileFragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.configuration.collect {
                    bindConfiguration(it)
                }
            }
        }

        lifecycleScope.launch(exceptionHandler) {
            this@ProfileFragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.profile.collect {
                    bindProfile(it)
                }
            }
        }

        lifecycleScope.launch(exceptionHandler) {
            this@ProfileFragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.popularRestaurants.collect {
                    // Each emission from popularRestaurants opens a restaurant through the
                    // listener and tags it with the POPULAR_RESTAURANTS source.
                    profileListener.onRestaurantSelected(
                        restaurantId = it.restaurantId,
                        restaurantReferenceId = it.referenceRestaurantId,
                        source = TableAnalyticsHelper.Source.POPULAR_RESTAURANTS,
                    )
                }
            }
        }

        lifecycleScope.launch(exceptionHandler) {
            this@ProfileFragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.previousOrdersClickedEvent.collect {
                    showPreviousOrdersDialog(it)
                }
            }
        }

        lifecycleScope.launch(exceptionHandler) {
            this@ProfileFragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.errors.collect {
                    showError(it)
                }
            }
        }

        lifecycleScope.launch(exceptionHandler) {
            this@ProfileFragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.callCenterEvent.collect {
                    dialPhoneNumber(it)
                }
            }
        }

        lifecycleScope.launch(exceptionHandler) {
            this@ProfileFragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.faqClickEvent.collect {
                    profileListener.openFaq(it)
                }
            }
        }

        lifecycleScope.launch(exceptionHandler) {
            this@ProfileFragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.loadingStateFlow.collect {
                    updateLoading(it)
                }
            }
        }
    }

    //region State functions
    private fun updateLoading(isLoading: Boolean) {
        // Maps the boolean loading state onto the shared loading component, one call per emission.
        if (isLoading) {
            loadingComponent.show()
        } else {
            loadingComponent.hide()
        }
    }

    private fun showError(throwable: Throwable) {
        tableExceptionHandler.handle(throwable)
    }
    //endregion

    //region Bind functions
    private fun bindProfile(profile: Profile) {
        // Every profile emission rebinds all three parts, so the logo is set again even though it
        // depends only on the language.
        bindNameAndVisits(profile = profile.name, visitCount = profile.visitCount)
        updateLogo()
        updatePopularRestaurants(profile.popularRestaurants)
    }

    private fun bindNameAndVisits(profile: String, visitCount: Int) = with(binding) {
        customerInfo.tvCustomerName.text = profile
        visitsLayout.tvVisitCount.text = visitCount.toString()
        // The arrow hints that the row opens a list, so it shows only with at least one visit: a
        // count of 0 hides it and 3 shows it.
        visitsLayout.imageRightArrow.isVisible = visitCount > 0
    }

    private fun bindConfiguration(config: ProfileConfiguration) = with(binding) {
        visitsLayout.tvVisitsTitle.setText(config.visitCountText)
        tvFavoriteRestaurantsTitle.setText(config.popularRestaurantsTitle)
        faqLayout.tvFaq.setText(config.faqText)
        callCenterLayout.tvCallCenter.setText(config.callCenterText)
        // Icons load after the texts, each from its own URL in the configuration.
        loadIcons(config)
    }

    private fun loadIcons(config: ProfileConfiguration) = with(binding) {
        // If the remote icon fails to load, the bundled drawable is shown instead, so the row
        // never stays without an icon.
        Glide.with(requireContext()).load(config.faqIconUrl)
            .error(R.drawable.ic_table_faq)
            .into(faqLayout.faqIcon)

        Glide.with(requireContext()).load(config.callCenterIconUrl)
            .error(R.drawable.ic_table_call_center)
            .into(callCenterLayout.callCenterIcon)

        Glide.with(requireContext()).load(config.visitIconUrl)
            .error(R.drawable.ic_profile_visitors)
            .into(visitsLayout.visitsIcon)
    }

    private fun updateLogo() = with(binding) {
        // An exact match on "tr" picks that logo; every other language value, such as "en" or
        // "de", gets the en variant.
        val drawableRes = if (language == "tr") {
            R.drawable.ic_getir_food_table_tr
        } else {
            R.drawable.ic_getir_food_table_en
        }

        customerInfo.tableLogo.setImageResource(drawableRes)
    }

    private fun updatePopularRestaurants(popularRestaurants: List<Profile.PopularRestaurant>) = with(binding) {
        // An empty list hides the whole section instead of submitting an empty list. Nothing in
        // this method sets the container back to visible.
        if (popularRestaurants.isNotEmpty()) {
            popularRestaurantsAdapter.submitList(popularRestaurants)
        } else {
            popularRestaurantsContainer.visibility = View.GONE
        }
    }

    private fun showPreviousOrdersDialog(configuration: PreviousOrdersBottomSheetDialog.Configuration) {
        // If a dialog with this tag already exists, the method returns early, so repeated events
        // do not stack dialogs. Only when the lookup yields null does the elvis branch create and
        // show a new dialog under the same tag.
        childFragmentManager.findFragmentByTag("+PREVIOUS_ORDERS_DIALOG_FRAGMENT_TAG")?.let {
            return
        } ?: PreviousOrdersBottomSheetDialog.newInstance(configuration)
            .show(childFragmentManager, "+PREVIOUS_ORDERS_DIALOG_FRAGMENT_TAG")
    }
    //endregion
}
