/*
 * Shows a searchable list of countries for onboarding. Each edit of the search field is passed to
 * CountryListViewModel.filterCountries, and its countries flow is collected and handed to the
 * adapter. Tapping a row calls selectCountry and then finishes the host activity with a
 * transition. The back button reports CONTINUE_WITH_PHONE to the activity-scoped
 * OnboardingViewModel. A boolean argument written by newInstance decides whether the sub-toolbar
 * is hidden.
 */
package com.dorvano.core.feature.onboarding.fragments

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvano.commonlibrary.extensions.orFalse
import com.dorvano.core.feature.onboarding.adapters.CountriesListAdapter
import com.dorvano.core.feature.onboarding.enums.NavigationClicks
import com.dorvano.core.feature.onboarding.viewmodels.CountryListViewModel
import com.dorvano.core.feature.onboarding.viewmodels.OnboardingViewModel
import com.dorvano.databinding.FragmentOnboardingCountryListBinding
import com.dorvano.local.ui.extension.finishWithTransition
import com.zaltario.extensions.setGone
import com.zaltario.extensions.updateVisibility
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CountryListFragment : Hilt_CountryListFragment() {

    private val countryListViewModel: CountryListViewModel by viewModels()
    private val onboardingViewModel: OnboardingViewModel by activityViewModels()
    /**
     * Nullable because it is created in onViewCreated. The safe call in the collector drops any
     * list that arrives while this is still null.
     */
    private var countriesAdapter: CountriesListAdapter? = null

    private var binding: FragmentOnboardingCountryListBinding? = null
    /**
     * Throws outside the span from onCreateView to onDestroyView, because binding is null there.
     */
    private val safeBinding get() = binding!!

    private fun setViewModelObservers() {
        with(countryListViewModel) {
            lifecycleScope.launch {
                // Collection runs only while the view lifecycle is at least STARTED. It is
                // cancelled when the view stops and restarts from the current flow state when the
                // view is started again.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    countries.collect {
                        countriesAdapter?.submitList(it)
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentOnboardingCountryListBinding.inflate(inflater, container, false)
        return safeBinding.root
    }

    override fun onDestroyView() {
        // Dropping the binding keeps the destroyed view hierarchy from being held while the
        // fragment instance lives on.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing bundle or key yields false through orFalse, so the toolbar stays visible.
        val shouldHideToolbar = arguments?.getBoolean("should_hide_toolbar_data_key").orFalse()
        setViewModelObservers()
        with(safeBinding) {
            countryList.layoutManager = LinearLayoutManager(context)
            countriesAdapter = CountriesListAdapter {
                countryListViewModel.selectCountry(it)
                activity?.finishWithTransition()
            }
            countryList.adapter = countriesAdapter

            searchArea.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    countryListViewModel.filterCountries(text.toString())
                }

                override fun afterTextChanged(p0: Editable?) {
                }
            })

            clearText.setOnClickListener {
                // Clearing fires both text listeners, so the list is refiltered with an empty
                // query and the clear button is hidden.
                searchArea.text?.clear()
            }

            // The clear button is shown only while the field holds at least one character.
            searchArea.doOnTextChanged { text, _, _, _ ->
                clearText.updateVisibility(text.isNullOrEmpty().not())
            }

            backButton.setOnClickListener {
                onboardingViewModel.setNavigationClick(NavigationClicks.CONTINUE_WITH_PHONE)
            }

            if (shouldHideToolbar) subToolbar.setGone()
        }
    }

    companion object {
        /**
         * Called with no argument, this hides the sub-toolbar because the default is true.
         */
        fun newInstance(shouldHideToolbar: Boolean = true) = CountryListFragment().apply {
            arguments = bundleOf("should_hide_toolbar_data_key" to shouldHideToolbar)
        }
    }
}
