/*
 * Opens a screen for one vertical id and feeds that id to ArtisanShopViewModel. Callers use the
 * companion start, which puts the id in the intent under "id". onCreate sets up the toolbar, then
 * reads that extra and passes it as a FeatureShopsModel input. If the extra is missing, no input
 * is set.
 */
package com.dorvano.getirartisan.feature.verticals.featuredshop

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.dorvano.R
import com.dorvano.databinding.ActivityFeaturedShopsBinding
import com.dorvano.getirartisan.feature.verticals.shopview.ArtisanShopViewModel
import com.dorvano.getirartisan.feature.verticals.shopview.data.model.ShopViewInputModel
import com.zaltario.extensions.setupToolbar
import com.zaltario.view.toolbar.ConfigBuilder
import com.zaltario.view.toolbar.GetirToolBar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FeaturedShopsActivity :
    Hilt_FeaturedShopsActivity<ArtisanShopViewModel, ActivityFeaturedShopsBinding>(
        ActivityFeaturedShopsBinding::inflate
    ) {
    /**
     * Returns null when the binding is not available, and setupToolbar then skips toolbar
     * configuration.
     */
    override fun getToolbar(): GetirToolBar? = getBinding()?.toolbar

    private val shopViewModel: ArtisanShopViewModel by viewModels()
    /**
     * The view model is created lazily by viewModels(), and both mViewModel and getViewModel
     * return that one instance.
     */
    override val mViewModel: ArtisanShopViewModel get() = shopViewModel

    override fun getViewModel(): ArtisanShopViewModel = mViewModel

    companion object {
        fun start(context: Context, verticalId: String) {
            val intent = Intent(context, FeaturedShopsActivity::class.java)
            // This key must match the one read back in onCreate, or the input is never set.
            intent.putExtra("id", verticalId)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        setupLayout()
        val id = intent?.getStringExtra("id")
        if (id != null) {
            mViewModel.setInputModel(ShopViewInputModel.FeatureShopsModel(id,true))
        }
    }

    private fun setupToolbar() {
        val bar = getToolbar()
        if (bar != null) {
            // Shows the navigation icon and main logo, with no title and the brand logo hidden.
            this.setupToolbar(
                toolbar = bar,
                configBuilder = ConfigBuilder()
                    .setDisplayNavIcon(true)
                    .setTitle(null)
                    .setMainLogo(R.drawable.ic_gcarsi)
                    .setDisplayBrandLogo(false)
            )
        }
    }

    private fun setupLayout() {
    }

}
