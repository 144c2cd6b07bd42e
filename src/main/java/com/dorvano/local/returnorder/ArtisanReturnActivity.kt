/*
 * Hosts the return-order flow in a Hilt-injected activity. The launching intent's extras are
 * copied into the view model as order id, return id and return code. A present return id switches
 * on detail mode. After the base creation runs, onCreate sets up the toolbar. In detail mode it
 * also replaces the navigation graph so the flow opens on the return detail screen; otherwise the
 * graph's declared start is kept.
 */
package com.dorvano.local.returnorder

import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.getirartisan.base.ArtisanBaseViewModel
import com.dorvano.local.returnorder.databinding.ActivityArtisanReturnBinding
import com.zaltario.extensions.setupToolbar
import com.zaltario.view.toolbar.ConfigBuilder
import com.zaltario.view.toolbar.GetirToolBar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ArtisanReturnActivity :
    Hilt_ArtisanReturnActivity<ArtisanReturnViewModel, ActivityArtisanReturnBinding>(
        ActivityArtisanReturnBinding::inflate
    ) {

    private val returnViewModel: ArtisanReturnViewModel by viewModels()
    /**
     * Returns the single lazily created view model, so the base class and this activity work on
     * the same instance.
     */
    override val mViewModel: ArtisanReturnViewModel get() = returnViewModel
    override fun getViewModel(): ArtisanBaseViewModel = mViewModel
    override fun initViews() = Unit
    override fun getToolbar(): GetirToolBar? = getBinding()?.toolbar
    private fun setupToolbar() {
        getToolbar()?.let { toolbar ->
            setupToolbar(
                toolbar,
                ConfigBuilder()
                    .setDisplayNavIcon(true)
                    .setTitle(null)
                    .setMainLogo(R.drawable.ic_gcarsi)
                    .setDisplayBrandLogo(false)
            )
        }
    }

    override fun getNavHostFragment(): NavHostFragment {
        // Unchecked cast: throws if the container holds no fragment or a fragment of another type.
        return supportFragmentManager.findFragmentById(R.id.artisan_return_navigation_fragment_container) as NavHostFragment
    }

    override fun onBindingReady() {
        // With no extras, the view model fields keep whatever values they already had.
        intent.extras?.let { bundle ->
            mViewModel.orderId = bundle.getString("orderId", null)
            mViewModel.returnId = bundle.getString("returnId", null)
            mViewModel.returnCode = bundle.getString("returnCode", null)
            // Detail mode depends only on returnId; orderId and returnCode do not affect it.
            mViewModel.detailMode = mViewModel.returnId.isPresent()
        }
    }

    // Starts the navigation graph at the return detail screen instead of its default start.
    fun setupNavGraph() {
        getNavHostFragment().navController.run {
            graph = navInflater.inflate(R.navigation.artisan_return_nav_graph).apply {
                setStartDestination(R.id.artisanReturnDetailFragment)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        // detailMode is read only after super.onCreate, so it reflects whatever onBindingReady has
        // set by that point.
        if (mViewModel.detailMode) {
            setupNavGraph()
        }
    }
}
