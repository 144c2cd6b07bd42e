/*
 * A ConstraintLayout that inflates its own layout and shows dashboard navigation items in a
 * four-column grid. Items reach the adapter through setNavigationItems. A row click goes from the
 * adapter's callback through notifyNavItemClick to navItemChoseClickListener, which the host
 * assigns. Clicks that happen while that listener is null are dropped.
 */
package com.dorvano.getirartisan.ui.customview.navigationboardview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.dorvano.databinding.LayoutArtisanNavigationViewBinding
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardNavigationActionBO

class ArtisanNavigationBoardView(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(context, attributeSet) {

    /**
     * attachToRoot is true, so the inflated layout becomes a child of this view.
     */
    private val binding =
        LayoutArtisanNavigationViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The lambda does not capture a listener. It goes through notifyNavItemClick, which reads
     * navItemChoseClickListener at click time, so the host can set or replace the listener after
     * construction.
     */
    private val adapter: ArtisanNavigationBoardAdapter =
        ArtisanNavigationBoardAdapter { action, analyticsKey, position ->
            notifyNavItemClick(
                action,
                analyticsKey,
                position
            )
        }

    var navItemChoseClickListener: ((
        action: ArtisanDashboardNavigationActionBO,
        analyticsKey: String?,
        position: Int?
    ) -> Unit)? =
        null

    init {
        binding.navigationList.adapter = adapter
        // Four columns per row, so eight items fill two rows and a ninth starts a third.
        binding.navigationList.layoutManager = GridLayoutManager(context, 4)
    }

    fun setNavigationItems(navigationItems: List<ArtisanDashboardItemBO>) {
        adapter.items = navigationItems
    }

    private fun notifyNavItemClick(
        action: ArtisanDashboardNavigationActionBO,
        analyticsKey: String?,
        position: Int?
    ) {
        navItemChoseClickListener?.invoke(action, analyticsKey, position)
    }
}
