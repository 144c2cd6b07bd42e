/*
 * Hosts a product detail screen: a parcelable ProductDetailExtra is read from the launching
 * intent, a toolbar is configured, and one of two navigation graphs is chosen by the extra's
 * retail flag and started with the extra as its argument bundle. The extra field starts as a
 * default instance, so any step that runs before onBindingReady replaces it sees default values.
 */
package com.dorvano.getirartisan.feature.productdetail.activity.product

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.NavHostFragment
import com.dorvano.R
import com.dorvano.commonlibrary.extensions.ifNotEmptyOrNull
import com.dorvano.databinding.ActivityArtisanProductDetailBinding
import com.dorvano.getirartisan.feature.productdetail.data.ProductDetailExtra
import com.dorvano.getirartisan.feature.productdetail.fragment.product.ArtisanProductFragmentArgs
import com.dorvano.getirartisan.feature.productdetail.fragment.retailproduct.ArtisanRetailProductFragmentArgs
import com.zaltario.extensions.setupToolbar
import com.zaltario.view.toolbar.ConfigBuilder
import com.zaltario.view.toolbar.GetirToolBar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ArtisanProductDetailActivity : Hilt_ArtisanProductDetailActivity<ArtisanProductDetailViewModel, ActivityArtisanProductDetailBinding>(ActivityArtisanProductDetailBinding::inflate) {
    override fun getViewModel(): ViewModel {
        return mViewModel
    }

    /**
     * Scoped to this activity, so getViewModel and mViewModel both return this one instance.
     */
    private val productDetailViewModel: ArtisanProductDetailViewModel by viewModels()

    override val mViewModel: ArtisanProductDetailViewModel
        get() = productDetailViewModel

    companion object {}

    private var productDetailExtra: ProductDetailExtra = ProductDetailExtra()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        // The toolbar's logo-or-title display depends on the page title of whichever extra is held
        // at this point; the second lambda passes null.
        productDetailExtra.pageTitle.ifNotEmptyOrNull({
            getToolbar()?.showLogoOrTitle(this)
        }, {
            getToolbar()?.showLogoOrTitle(null)
        })
    }

    override fun onBindingReady() {
        intent.extras?.apply {
            // If the key is missing, the field is reset to a default ProductDetailExtra, so it is
            // never null. If the intent has no extras bundle, this block is skipped and the field
            // keeps its current value.
            val productExtra: ProductDetailExtra? = getParcelable("artisanProductExtra")
            productDetailExtra = productExtra ?: ProductDetailExtra()
        }
    }

    override fun getNavHostFragment(): NavHostFragment {
        // The as cast throws if the container holds no NavHostFragment. Each call sets the graph
        // again with the current extra: isRetail true selects the retail graph with
        // ArtisanRetailProductFragmentArgs, and false selects the standard graph with
        // ArtisanProductFragmentArgs.
        return (supportFragmentManager.findFragmentById(R.id.artisan_product_detail_activity_fragment_container) as NavHostFragment).also { navHostFragment ->
            if (productDetailExtra.isRetail) {
                val navGraph = R.navigation.artisan_retail_product_detail_nav_graph
                navHostFragment.navController.setGraph(navGraph, ArtisanRetailProductFragmentArgs(productDetailExtra).toBundle())
            } else {
                val navGraph = R.navigation.artisan_product_detail_nav_graph
                navHostFragment.navController.setGraph(navGraph, ArtisanProductFragmentArgs(productDetailExtra).toBundle())
            }
        }
    }

    /**
     * This is null when getBinding returns null, and callers then skip their toolbar work.
     */
    override fun getToolbar(): GetirToolBar? {
        return getBinding()?.toolbar
    }

    private fun setupToolbar() {
        // The toolbar shows the navigation icon and the main logo, with no title and no brand
        // logo. The two-argument setupToolbar call is the imported extension, not this method.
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
}
