/*
 * Hosts the promo shop list screen by reading a promotion id and a shop id list from the launching
 * intent and passing them as start arguments to the navigation graph. The toolbar is set up in
 * onCreate after super has run. The view model comes from the viewModels delegate and is exposed
 * through both mViewModel and getViewModel.
 */
package com.dorvano.local.promoshoplist.ui

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.NavHostFragment
import com.dorvano.local.promoshoplist.R
import com.dorvano.local.promoshoplist.databinding.ActivityPromoShopListBinding
import com.dorvano.local.promoshoplist.ui.fragments.ArtisanPromoShopListFragmentArgs
import com.zaltario.extensions.setupToolbar
import com.zaltario.view.toolbar.ConfigBuilder
import com.zaltario.view.toolbar.GetirToolBar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PromosShopListActivity :
    Hilt_PromosShopListActivity<PromoShopListViewModel, ActivityPromoShopListBinding>({ inflater: LayoutInflater ->
        ActivityPromoShopListBinding.inflate(inflater)
    }) {

    companion object;

    private val viewModel: PromoShopListViewModel by viewModels()

    override fun getNavHostFragment(): NavHostFragment {
        // Either extra may be absent; a null id or null list is passed on to the fragment
        // arguments as null, not rejected.
        val promoId = intent.getStringExtra("promotion_id")
        val shopIds = intent.getStringArrayListExtra("promotion_shop_ids")
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.artisan_shop_promo_list_activity_fragment_container) as NavHostFragment
        // Setting the graph with a bundle makes these the start destination's arguments, with the
        // list converted to an array; this replaces any graph already set on the controller.
        navHostFragment.navController.setGraph(
            R.navigation.promo_shop_navigation,
            ArtisanPromoShopListFragmentArgs(promoId, shopIds?.toTypedArray()).toBundle()
        )
        return navHostFragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If getBinding returns null here, getToolbar yields null and the toolbar setup is
        // skipped.
        setupToolbar()
    }

    override fun getViewModel(): ViewModel {
        return mViewModel
    }

    private fun setupToolbar() {
        getToolbar()?.let {
            setupToolbar(
                it,
                ConfigBuilder()
                    .setDisplayNavIcon(true)
                    .setTitle(null)
                    .setMainLogo(com.dorvano.R.drawable.ic_gcarsi)
                    .setDisplayBrandLogo(false)
            )
        }
    }

    override fun getToolbar(): GetirToolBar? {
        return getBinding()?.toolbar
    }

    // Backed by the viewModels delegate, so the instance is created on first access and kept
    // across configuration changes.
    override val mViewModel: PromoShopListViewModel
        get() = viewModel

}
