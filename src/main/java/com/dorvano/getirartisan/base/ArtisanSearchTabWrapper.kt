/*
 * Tab fragment base that turns the inherited search callbacks into no-ops and routes navigation
 * through a NavHostFragment supplied by the subclass. The host is captured in onViewCreated from
 * provideNavHostFragment, so popBackStack and navigate do nothing before that point or when the
 * subclass returns null. getInteractor returns an interactor whose screen tracking and lifecycle
 * hooks are empty and whose restart timeout is never exceeded.
 */
package com.dorvano.getirartisan.base

import android.os.Bundle
import android.view.View
import androidx.annotation.IdRes
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import com.dorvano.common.feature.base.BaseInteractorInput
import com.dorvano.common.feature.base.tab.GAMainSearchTabFragment
import com.dorvano.getirartisan.extensions.safeNavigate

abstract class ArtisanSearchTabWrapper : GAMainSearchTabFragment(), ArtisanTabWrapperInterface {

    private var navHostFragment: NavHostFragment? = null

    override fun setSearchRefreshing(resetText: Boolean) {}

    /**
     * Reports that text is present even though this class keeps no search field.
     */
    override fun hasSearchText(): Boolean {
        return true
    }

    override fun clearSearch() {}

    override fun showResultCount(currentActiveService: Int) {}

    override fun hideSearchResults() {}

    override fun showSearchHint(speechToTextLanguage: String?) {}

    override fun showSearchEmptyState() {}

    abstract fun refreshContent()

    abstract fun showComponent(componentView: String)

    open fun provideNavHostFragment(): NavHostFragment? = null

    abstract fun setLowestPriceCheckEnabled(shouldCheckTheLowestPrice: Boolean)

    override fun popBackStack() {
        navHostFragment?.navController?.run {
            popBackStack()
        }
    }

    /**
     * Both arguments are honoured in turn: a non-null direction navigates first, then a non-null
     * actionId navigates again.
     */
    override fun navigate(direction: NavDirections?, @IdRes actionId: Int?) {
        direction?.let {
            navHostFragment?.navController?.run {
                safeNavigate(it)
            }
        }
        actionId?.let {
            navHostFragment?.navController?.run {
                safeNavigate(it)
            }
        }
    }

    abstract fun getViewModel(): ArtisanBaseViewModel?

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read once here, so a host that becomes available later is not picked up.
        navHostFragment = provideNavHostFragment()
    }

    override fun getInteractor(): BaseInteractorInput {
        return object : BaseInteractorInput {
            override fun trackScreen(screenName: String?) {

            }

            override fun updateLastActiveTime() {}

            override fun isRestartTimeoutExceeded(): Boolean = false

            override fun onDestroyed() {}
        }
    }
}
