/*
 * Lets the user type an address, shows matching suggestions and, once one is picked, asks the
 * activity-shared where-to-go view model for route and package suggestions. Search text, screen
 * labels, suggestion results and the inline search spinner come from the fragment-scoped route
 * view model. Route results, alerts and the full-screen loading overlay come from the shared view
 * model. When route data arrives, the fragment packs it with the request data into a bundle, hands
 * it to the shared view model and finishes the activity with RESULT_OK. onViewCreated builds the
 * views before starting the collectors, and only then requests the screen configuration.
 */
package com.dorvano.getirmoov.feature.home.wheretogo

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.dorvano.commonlibrary.extensions.hideKeyboard
import com.dorvano.getirmoov.R
import com.dorvano.getirmoov.databinding.FragmentMoovRouteWithAddressBinding
import com.dorvano.getirmoov.domain.model.home.MoovRouteAddressEventsModel
import com.dorvano.getirmoov.feature.home.wheretogo.adapter.MoovAddressSearchAdapter
import com.dorvano.getirmoov.feature.home.wheretogo.event.MoovRouteEvent
import com.dorvano.getirmoov.feature.home.wheretogo.event.MoovSearchAddressEvent
import com.dorvano.moov.core.api.AlertDialogHelper
import com.dorvano.moov.core.api.LoadingHelper
import com.dorvano.moov.core.domain.model.mapToDialogError
import com.zaltario.extensions.requestFocusAndShowKeyboard
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.setVisibleOrGoneFlag
import com.zaltario.extensions.setupToolbar
import com.zaltario.view.toolbar.ConfigBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class MoovRouteWithAddressFragment : Hilt_MoovRouteWithAddressFragment() {

    /**
     * Holds a value only between createRootView and onDestroyView; every view access goes through
     * getBinding.
     */
    private var binding: FragmentMoovRouteWithAddressBinding? = null
    /**
     * Assigned in setUpRecyclerView, and the results collector uses it, so setUpViews must run
     * before initVMObservers.
     */
    private lateinit var adapter: MoovAddressSearchAdapter

    @Inject
    lateinit var loadingHelper: LoadingHelper

    @Inject
    lateinit var alertDialogHelper: AlertDialogHelper

    // Objects
    private val routeViewModel: MoovRouteWithAddressViewModel by viewModels()
    /**
     * Scoped to the host activity, so the route address, loading flag and search state set here
     * are shared with other screens of that activity, such as the map picker.
     */
    private val whereToGoViewModel: MoovWhereToGoViewModel by activityViewModels()

    /**
     * Throws NullPointerException if called before createRootView or after onDestroyView.
     */
    private fun getBinding(): FragmentMoovRouteWithAddressBinding = binding!!

    /**
     * Sets up address result view.
     */
    private fun setUpRecyclerView() {
        // The adapter hands back both the display text and the event model of the tapped
        // suggestion.
        adapter = MoovAddressSearchAdapter { address, routeAddress ->
            onAddressSelected(address, routeAddress)
        }
        getBinding().addressSuggestionList.adapter = adapter
        getBinding().addressSuggestionList.setOnTouchListener { view, motionEvent ->
            onRecyclerTouch(view, motionEvent)
        }
    }

    /**
     * Handles selected address.
     * @param address Selected address.
     * @param routeAddressEvent Address related fields.
     */
    private fun onAddressSelected(
        address: String,
        routeAddressEvent: MoovRouteAddressEventsModel,
    ) {
        // Raising the shared loading flag shows the full-screen overlay through the last
        // collector; it is cleared again when DataReceived or an alert arrives.
        whereToGoViewModel.loading.value = true
        hideKeyboard()
        // Mark the address as selected by the user
        routeViewModel.selectedAddress = address
        // Save related address fields
        whereToGoViewModel.routeAddress = routeAddressEvent
        // Request package and route suggestions
        whereToGoViewModel.searchByAddress(address)
    }

    private fun onRecyclerTouch(view: View, event: MotionEvent): Boolean {
        // Hide the keyboard when the list is touched.
        hideKeyboard()
        // Returning false leaves the touch unconsumed, so the list still scrolls and its items
        // still receive clicks.
        return false
    }

    private fun onSearchFocusChanged(view: View, focus: Boolean) {
        // Gaining focus is ignored; only losing it hides the keyboard.
        if (!focus) {
            // Search input lost focus, so hide the keyboard
            hideKeyboard()
        }
    }

    private fun setUpToolbar() {
        // Tells the fragment manager this fragment takes part in the options menu.
        setHasOptionsMenu(true)
        val toolbar = getBinding().toolbar
        setupToolbar(
            toolbar = toolbar,
            configBuilder = ConfigBuilder()
                .setTitle(resources.getString(R.string.gm_where_to_go_toolbar_title))
                .setDisplayNavIcon(true)
                .setNavButtonListener {
                    // The toolbar arrow is routed through the back dispatcher, so it behaves
                    // exactly like the system back button.
                    onToolbarBackClick(it)
                },
        )
    }

    private fun onToolbarBackClick(view: View) {
        // Runs the callback registered in setUpViews, which tracks the source and finishes the
        // activity rather than popping a back stack entry.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Starts navigation to select address from the map.
     */
    private fun onSearchIconClick(view: View) {
        // Taps are ignored while the address search is still loading.
        if (!routeViewModel.loading.value) {
            findNavController().navigate(R.id.action_moovSearchAddressFragment_to_moovAddressSearchMapFragment)
            whereToGoViewModel.logClear()
        }
    }

    private fun createRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = FragmentMoovRouteWithAddressBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    private fun setUpSearchInput() {
        val input = getBinding().addressSearchInput
        // The screen opens with the cursor in the search field and the keyboard shown.
        input.requestFocusAndShowKeyboard()
        with(getBinding().addressSearchInput) {
            onFocusChangeListener = View.OnFocusChangeListener { view, focus ->
                onSearchFocusChanged(view, focus)
            }
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Called on every edit, so the route view model receives each intermediate
                    // string, not just the final text.
                    routeViewModel.onSearchTextChanged(s.toString())
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
        }
    }

    private fun setUpViews() {
        setUpToolbar()
        setUpRecyclerView()
        setUpSearchInput()
        getBinding().selectAddressFromMapButton.setOnClickListener {
            onSearchIconClick(it)
        }
        // Tied to the view lifecycle, so the callback is removed when the view is destroyed; it is
        // enabled from the start.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                whereToGoViewModel.trackSource("address_text_screen")
                hideKeyboard()
                // Back on this screen closes the whole activity after recording the source and
                // hiding the keyboard.
                requireActivity().finish()
            }
        })
    }

    private fun initVMObservers() {
        // Search events are handled from CREATED upward, so results and labels are applied even
        // while the screen is not started.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                routeViewModel.events.collect { event ->
                    when (event) {
                        MoovSearchAddressEvent.Idle -> {}
                        is MoovSearchAddressEvent.AddressSearchMapUIConfig -> {
                            with(getBinding()) {
                                // Both labels are filled from the configuration requested in
                                // onViewCreated.
                                currentAddressText.text = event.uiState.addressCurrentLocationText
                                selectAddressFromMapButton.text = event.uiState.addressSelectMapText
                            }
                        }
                        is MoovSearchAddressEvent.AddressSearchResults -> {
                            // An empty result only hides the list without submitting, so old items
                            // stay in the adapter; for example, three results followed by an empty
                            // one leave those three hidden until the next non-empty list replaces
                            // them.
                            if (event.list.isEmpty()) {
                                getBinding().addressSuggestionList.setGone()
                            } else {
                                getBinding().addressSuggestionList.setVisible()
                                adapter.submitList(event.list)
                            }
                        }
                        is MoovSearchAddressEvent.FailureWithMoovAlertUIModel -> {
                            // The keyboard is closed first so it does not cover the error dialog.
                            hideKeyboard()
                            // Both dialog actions are no-ops, so the dialog just closes and the
                            // user stays on the search screen.
                            alertDialogHelper.showError(
                                error = event.alertUIModel.mapToDialogError(
                                    positiveActionClick = {},
                                    negativeActionClick = {},
                                ),
                            )
                        }
                    }
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                routeViewModel.loading.collect {
                    // Swaps the search icon and the inline spinner, so exactly one of them is
                    // visible.
                    getBinding().addressSearchIcon.setVisibleOrGoneFlag(!it)
                    getBinding().addressSearchLoading.setVisibleOrGoneFlag(it)
                }
            }
        }
        lifecycleScope.launch {
            // Route results are handled only while the screen is at least STARTED.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                whereToGoViewModel.routeEvents.collect { event ->
                    when (event) {
                        is MoovRouteEvent.Idle -> {}
                        is MoovRouteEvent.DataReceived -> {
                            // Clears the overlay that onAddressSelected turned on.
                            whereToGoViewModel.loading.value = false
                            val routeSuggestionsEventResponse = event.routeSuggestions
                            val packageSuggestionsEventResponse = event.packageSuggestions
                            // Falls back to an empty string when no suggestion was selected.
                            val selectedAddressText = routeViewModel.selectedAddress.orEmpty()
                            val getRouteSuggestionsRequest = whereToGoViewModel.routeSuggestionsBody
                            val getPackageSuggestionsRequest = whereToGoViewModel.packageSuggestionsBody
                            val whereToGoSearchType = whereToGoViewModel.searchType
                            val routeAddress = whereToGoViewModel.routeAddress
                            // Combines the suggestion responses with the request bodies, search
                            // type and route address that the shared view model kept from the
                            // search.
                            val bundleData = MoovRouteSuggestionBundleData(
                                packageSuggestions = packageSuggestionsEventResponse,
                                routeSuggestions = routeSuggestionsEventResponse,
                                addressText = selectedAddressText,
                                suggestionBody = getRouteSuggestionsRequest,
                                packageSuggestionBody = getPackageSuggestionsRequest,
                                source = whereToGoSearchType,
                                routeAddressEventsModel = routeAddress,
                            )
                            whereToGoViewModel.selectRouteBundle(bundleData)
                            // The result Intent carries no extras; the bundle was already passed
                            // to the shared view model on the line above.
                            activity?.apply {
                                setResult(Activity.RESULT_OK, Intent())
                                finish()
                            }
                        }
                    }
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Any alert also ends the loading state, so the overlay never remains behind an
                // error dialog.
                whereToGoViewModel.alerts.collect { alertUIModel ->
                    whereToGoViewModel.loading.value = false
                    hideKeyboard()
                    alertDialogHelper.showError(
                        error = alertUIModel.mapToDialogError(
                            positiveActionClick = {},
                            negativeActionClick = {},
                        ),
                    )
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The overlay follows the shared loading flag, and only while the screen is
                // started.
                whereToGoViewModel.loading.collect { loading ->
                    if (loading) {
                        loadingHelper.showLoading()
                    } else {
                        loadingHelper.hideLoading()
                    }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return createRootView(inflater, container)
    }

    override fun onDestroyView() {
        // Cleared before the superclass call, so nothing keeps the destroyed view hierarchy alive
        // through the binding.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
        initVMObservers()
        // Requested last, once the views exist and the collectors are running, so the
        // configuration event can be applied to the labels.
        routeViewModel.fetchWhereToGoConfig()
    }

    companion object
}
