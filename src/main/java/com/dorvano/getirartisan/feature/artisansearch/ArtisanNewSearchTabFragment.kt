/*
 * Search tab fragment that inflates its layout, hosts a nested navigation graph, and passes the
 * tab callbacks (search text, refresh, component clicks, price-check toggle) into
 * ArtisanSearchTabViewModel. That view model is scoped to the hosting activity, so the activity
 * and its other fragments get the same instance.
 */
package com.dorvano.getirartisan.feature.artisansearch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.NavHostFragment
import com.dorvano.R
import com.dorvano.databinding.FragmentArtisanSearchTabNewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ArtisanNewSearchTabFragment : Hilt_ArtisanNewSearchTabFragment() {

    /**
     * activityViewModels is lazy. The instance is created on first access and must not be read
     * before the fragment is attached.
     */
    private val searchViewModelLazy: ArtisanSearchTabViewModel by activityViewModels()

    override fun showSearchResults(keyword: String?) = searchViewModel.updateSearchText(keyword)

    /**
     * Here a refresh only forces the keyboard open. It does not reload any data.
     */
    override fun refreshContent() = searchViewModel.forceShowKeyboard()

    override fun showComponent(componentView: String) = searchViewModel.onG10ToGLocalsComponentPartClicked(componentView)

    override fun provideNavHostFragment(): NavHostFragment {
        // This throws if the container in the inflated layout holds no NavHostFragment, so it must
        // run after onCreateView.
        val navHostFragment =
            childFragmentManager.findFragmentById(R.id.artisan_search_tab_fragment_container) as NavHostFragment
        // The graph is set with no start arguments, and each call replaces it.
        navHostFragment.navController.setGraph(R.navigation.artisan_search_nav_graph)
        return navHostFragment
    }

    override fun setLowestPriceCheckEnabled(shouldCheckTheLowestPrice: Boolean) {
        searchViewModel.onCheckTheMostRelevantPricesStateChange(shouldCheckTheLowestPrice)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root itself. The
        // binding is not kept after this method returns.
        val binding = FragmentArtisanSearchTabNewBinding.inflate(inflater, container, false)
        return binding.root
    }

    private val searchViewModel get() = searchViewModelLazy

    override fun getViewModel(): ArtisanSearchTabViewModel {
        return searchViewModel
    }

    companion object {
        fun create() =
            ArtisanNewSearchTabFragment()
    }
}
