/*
 * Shows the user's favorite shops in a vertical list. The list starts empty and is filled when the
 * presenter calls showFavoriteShops after the interactor's loadFavoriteShops request. Shop and
 * product clicks are reported to the interactor and then passed to the shops router for
 * navigation. Unfavoriting reports the change, drops the row and recomputes the empty state. From
 * onCreate until onDestroy, a local "shouldRefreshArtisanDashboard" broadcast closes the screen
 * through the router.
 */
package com.dorvano.getirartisan.feature.favoriteshop

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvano.common.feature.base.BaseInteractorInput
import com.dorvano.common.feature.base.GABaseActivity
import com.dorvano.databinding.ActivityFavoriteShopsBinding
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardDisplayTypeBO
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO
import com.dorvano.getirartisan.domain.model.business.ArtisanSeeAllButtonBO
import com.dorvano.getirartisan.feature.favoriteshop.adapter.ArtisanFavoritesRecyclerViewAdapter
import com.zaltario.extensions.setupToolbar
import com.zaltario.view.toolbar.ConfigBuilder
import com.zaltario.view.toolbar.GetirToolBar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FavoriteShopsActivity : FavoriteShopPresenterOutput, Hilt_FavoriteShopsActivity() {

    companion object

    /**
     * Created in setupUi; the safe calls below make uses before that do nothing.
     */
    var adapter: ArtisanFavoritesRecyclerViewAdapter? = null
    /**
     * Assigned in onCreate, so getToolbar must not be called earlier.
     */
    private lateinit var binding: ActivityFavoriteShopsBinding

    @Inject
    lateinit var mOutput: FavoriteShopInteractorInput

    @Inject
    lateinit var shopsRouter: FavoriteShopsRouter

    override fun getToolbar(): GetirToolBar {
        return binding.toolbar
    }

    override fun hideLoading() {

    }

    /**
     * Hands the injected interactor to the base activity as its output.
     */
    override fun getOutput(): BaseInteractorInput {
        return mOutput
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results without a "shopId" extra are ignored. Only request code 500 with RESULT_OK
        // removes that shop, and then the empty state is recomputed.
        if (data != null && data.getStringExtra("shopId") != null) {
            when (requestCode) {
                500 -> {
                    if (resultCode == RESULT_OK) {
                        adapter?.removeShopById(data.getStringExtra("shopId"))
                        // A null adapter counts as zero items, so the empty view is shown.
                        updateEmptyState(adapter?.itemCount ?: 0)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setupUi, which reads the toolbar and recycler view from
        // it.
        binding = ActivityFavoriteShopsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupUi()

        // Paired with the unregister call in onDestroy so the receiver does not outlive the
        // activity.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(
                refreshReceiver,
                IntentFilter("shouldRefreshArtisanDashboard")
            )
    }

    private fun setupUi() {
        setupToolbar(binding.toolbar, ConfigBuilder().setDisplayNavIcon(true))

        // Starts with no rows; showFavoriteShops replaces them once the data arrives.
        adapter = ArtisanFavoritesRecyclerViewAdapter(ArrayList())
        adapter?.itemClickListener = itemClickListener
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter

        // Requested only after the adapter is attached, so the loaded list has somewhere to go.
        mOutput.loadFavoriteShops()
    }

    override fun showFavoriteShops(favoritedShops: java.util.ArrayList<ArtisanDashboardItemBO>) {
        adapter?.resetItems(favoritedShops)
        if (favoritedShops.isEmpty()) {
            binding.emptyListView.visibility = View.VISIBLE
        }
    }

    /**
     * For example, removing the last shop gives 0, which hides the list and shows the empty view.
     * Any positive count does the reverse.
     */
    private fun updateEmptyState(itemCount: Int) {
        if (itemCount <= 0) {
            binding.recyclerView.visibility = View.GONE
            binding.emptyListView.visibility = View.VISIBLE
        } else {
            binding.recyclerView.visibility = View.VISIBLE
            binding.emptyListView.visibility = View.GONE
        }
    }

    private val refreshReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Any matching broadcast closes this screen instead of reloading the list in place.
            router.finishWithFlag()
        }
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(refreshReceiver)
        super.onDestroy()
    }

    private val itemClickListener =
        object : ArtisanFavoritesRecyclerViewAdapter.OnItemClickListener {
            override fun onPositionSelected(pos: Int) {
                // Do nothing
            }

            override fun onShopItemClicked(
                shop: ArtisanDashboardItemBO?,
                position: Int,
                viewType: String?
            ) {
                // A null shop is ignored. Otherwise the interactor is told about the click before
                // navigation uses the shop's id.
                shop?.let {
                    mOutput.onShopClicked(shop, position)
                    shopsRouter.navigateToShop(shop.id)
                }
            }

            override fun onDisplayTypeChanged(newDisplayTypeBO: ArtisanDashboardDisplayTypeBO?) {
                // do nothing
            }

            override fun onSeeAllClicked(seeAllButton: ArtisanSeeAllButtonBO?, source: String?) {
                // do nothing
            }

            override fun onProductClicked(
                shop: ArtisanDashboardItemBO?,
                productId: String?,
                masterProductId: Int?,
                position: Int,
                shelfId: String?
            ) {
                // Same order as shop clicks, but it opens the product using its id, master id and
                // shelf id.
                shop?.let {
                    mOutput.onShopClicked(shop, position)
                    shopsRouter.navigateToProduct(shop.id, productId, masterProductId, shelfId)
                }
            }

            override fun onShopUnfavorited(shopId: String, shopName: String) {
                // Passes true when unfavoriting and false when favoriting. The row is removed
                // locally at once, so unfavoriting the only shop leaves 0 items and shows the
                // empty view.
                mOutput.changeFavoriteStatus(shopId, true, shopName)
                adapter?.removeShop(shopId)
                updateEmptyState(adapter?.itemCount ?: 0)
            }

            override fun onShopFavorited(shopId: String, shopName: String) {
                // Favoriting only reports the change; the list itself is left unchanged.
                mOutput.changeFavoriteStatus(shopId, false, shopName)
            }
        }
}
