/*
 * Shows the promotion shop detail screen by placing an ArtisanPromoShopDetailFragment in this
 * activity's fragment container. On first creation it reads the promotion id, shop data and
 * direct-entry flag from the launching intent and passes them to the fragment. It also sets up the
 * toolbar and exposes an activity-scoped PromoShopListViewModel to its base class.
 */
package com.dorvano.local.promoshoplist.ui.fragments

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModel
import com.dorvano.getirartisan.ui.customview.shopview.model.ShopItemUIModel
import com.dorvano.local.promoshoplist.databinding.ActivityArtisanPromoDetailBinding
import com.dorvano.local.promoshoplist.ui.PromoShopListViewModel
import com.zaltario.extensions.setupToolbar
import com.zaltario.view.toolbar.ConfigBuilder
import com.zaltario.view.toolbar.GetirToolBar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ArtisanPromoShopDetailActivity : Hilt_ArtisanPromoShopDetailActivity<PromoShopListViewModel, ActivityArtisanPromoDetailBinding>(ActivityArtisanPromoDetailBinding::inflate) {

    /**
     * Created lazily on first access; mViewModel and getViewModel both return this one instance.
     */
    private val viewModel: PromoShopListViewModel by viewModels()

    override val mViewModel: PromoShopListViewModel
        get() = viewModel

    override fun getToolbar(): GetirToolBar? = getBinding()?.toolbar

    override fun getViewModel(): ViewModel = mViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupToolbar()

        // After recreation the fragment manager restores the fragment already added, so building a
        // new one here would replace it.
        if(savedInstanceState == null) {
            // Missing extras come through as null, and the flag defaults to false.
            val promotionId = intent.getStringExtra("promotionId")
            val shopData = intent.getParcelableExtra<ShopItemUIModel>("shopData")
            val isComingDirectlyWithoutChoosingShop = intent.getBooleanExtra("isComingDirectlyWithoutChoosingShop", false)

            val fragment = ArtisanPromoShopDetailFragment.newInstance(
                promotionId,
                shopData,
                isComingDirectlyWithoutChoosingShop
            )

            // If the binding is null, no fragment is added.
            getBinding()?.let { activityBinding ->
                supportFragmentManager.beginTransaction().replace(activityBinding.fragmentContainer.id, fragment).commit()
            }
        }
    }

    private fun setupToolbar() {
        // Does nothing when the binding has no toolbar; otherwise shows the navigation icon and
        // main logo, with no title or brand logo.
        getToolbar()?.let { toolbar ->
            setupToolbar(toolbar,
                ConfigBuilder()
                    .setDisplayNavIcon(true)
                    .setTitle(null)
                    .setMainLogo(com.dorvano.R.drawable.ic_gcarsi)
                    .setDisplayBrandLogo(false)
            )
        }
    }
}
