/*
 * Opens and fills a shop list screen. `start` packs the chain id, filter type, see-all id, title,
 * optional shop ids, vertical id and filter options into intent extras under string keys, and
 * `onBindingReady` reads them back under the same keys. Separately, `onCreate` sets up the toolbar
 * and shows the "title" extra. Of the extras, the filter options are handed to the view model
 * first, then exactly one input model is set: a list of shop ids if any were passed, otherwise a
 * query built from the other extras.
 */
package com.dorvano.getirartisan.feature.shoplist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import com.dorvano.R
import com.dorvano.databinding.ActivityArtisanShopListBinding
import com.dorvano.getirartisan.base.ArtisanBaseViewModel
import com.dorvano.getirartisan.feature.verticals.shopview.ArtisanShopViewModel
import com.dorvano.getirartisan.feature.verticals.shopview.data.model.ShopViewInputModel
import com.dorvano.getirartisan.ui.customview.bottomsheetdialogs.filterandsorting.presentation.FilterAndSortingUIModel
import com.zaltario.extensions.setupToolbar
import com.zaltario.view.toolbar.ConfigBuilder
import com.zaltario.view.toolbar.GetirToolBar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ShopListActivity :
    Hilt_ShopListActivity<ArtisanShopViewModel, ActivityArtisanShopListBinding>(ActivityArtisanShopListBinding::inflate) {

    override val mViewModel: ArtisanShopViewModel by viewModels()

    private fun setupToolbar() {
        getToolbar()?.apply {
            // Extension on the activity; the toolbar is passed explicitly
            setupToolbar(
                this,
                configBuilder = ConfigBuilder()
                    .setDisplayNavIcon(true)
                    .setNavButtonListener { onBackPressed() }
                    .setTitle(null)
                    .setMainLogo(R.drawable.ic_gcarsi)
                    .setDisplayBrandLogo(false),
            )
            // The title comes straight from the extras and may be null when the caller passed
            // none.
            showLogoOrTitle(intent?.getStringExtra("title"))
        }
    }

    override fun getToolbar(): GetirToolBar? = getBinding()?.toolbar

    override fun onBindingReady() {
        intent?.let {
            val id = it.getStringExtra("id")
            val type = it.getStringExtra("type")
            val category = it.getStringExtra("category")
            val shopIds = it.getStringArrayListExtra("ids")
            val verticalId = it.getStringExtra("verticalId")
            val tag = it.getStringExtra("tag")
            val filterAndSortingUIModel: FilterAndSortingUIModel? =
                it.getParcelableExtra<Parcelable>("filterOptions") as? FilterAndSortingUIModel
            filterAndSortingUIModel?.let { filterModel -> mViewModel.applyFilterAndSorting(filterModel) }

            // A non-empty id list takes precedence and the early return skips the query-based
            // model; an empty list falls through to it like a null one.
            if (!shopIds.isNullOrEmpty()) {
                mViewModel.setInputModel(ShopViewInputModel.ShopListIdsModel(
                    shopIds = shopIds,
                ))
                return
            }
            // True only when type is "1" and there is no chain id, otherwise null rather than
            // false: type "1" with id "" gives true, type "1" with id "abc" gives null.
            val isForCheckout = if (type == "1" && id.isNullOrEmpty()) true else null
            mViewModel.setInputModel(ShopViewInputModel.ShopListModel(
                id = id,
                isChainFilter = isForCheckout,
                seeAllId = category,
                verticalId = verticalId,
                tagId = tag,
                false,
            ))
        }
    }

    override fun getViewModel(): ArtisanBaseViewModel = mViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
    }

    companion object {

        fun start(
            context: Context?,
            chainId: String?,
            filterType: String?,
            seeAllId: String?,
            title: String?,
            shopIds: ArrayList<String>? = null,
            verticalId: String? = null,
            filterOptions: FilterAndSortingUIModel? = null,
        ) {
            // With a null context nothing is started and the call is a no-op.
            context?.let {
                val intent = Intent(it, ShopListActivity::class.java)
                intent.putExtra("id", chainId)
                intent.putExtra("type", filterType)
                intent.putExtra("category", seeAllId)
                intent.putExtra("title", title)
                // Null arguments are stored as null extras, which read back as null in
                // `onBindingReady`.
                intent.putExtra("ids", shopIds)
                intent.putExtra("verticalId", verticalId)
                intent.putExtra("filterOptions", filterOptions)
                it.startActivity(intent)
            }
        }

    }
}
