/*
 * Base holder for restaurant rows. On a click, it forwards the bound item's id, its ad tracking
 * id, a position and two source labels to a RestaurantViewClickObserver. bind stores the item and
 * the observer, the setters supply the position and labels, and onClick reads all of them.
 */
package com.dorvano.food.feature.common

import android.view.View
import androidx.annotation.CallSuper
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.getirfood.domain.model.business.DashboardItemBO

@StabilityInferred(parameters = 0)
open class BaseRestaurantListAndCatalogViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

    var restaurantViewClickObserver: RestaurantViewClickObserver?= null
    private var position: Int? = null
    private var sourceName: String = ""
    private var recommendationSource: String = ""
    /**
     * Kept after bind so onClick can read its id and adTrackingId.
     */
    var dashboardItem: DashboardItemBO? = null

    @CallSuper
    fun bind(dashboardItem: DashboardItemBO?, restaurantViewClickObserver: RestaurantViewClickObserver?) {
        this.dashboardItem = dashboardItem
        this.restaurantViewClickObserver = restaurantViewClickObserver
    }

    fun setPosition(position: Int) {
        // Stored one lower, so setPosition(5) reports 4 on click.
        this.position = position - 1
    }

    fun setRecommendationSource(recommendationSource: String?) {
        // A null argument is ignored, so a reused holder keeps its previous non-null value, or the
        // empty default.
        recommendationSource?.let {
            this.recommendationSource = it
        }
    }

    fun setSourceName(sourceName: String?) {
        sourceName?.let {
            this.sourceName = it
        }
    }

    override fun onClick(v: View) {
        // Clicks are dropped while the holder has no adapter position. They are also dropped when
        // no item or observer is bound.
        if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
            dashboardItem?.let { bo ->
                restaurantViewClickObserver?.apply {
                    val restaurantId = bo.id
                    // Falls back to the live binding position when setPosition was never called.
                    val finalPosition = position ?: bindingAdapterPosition
                    val finalRecommendationSource = recommendationSource
                    val sourceName = this@BaseRestaurantListAndCatalogViewHolder.sourceName

                    onRecommendationClicked(
                        restaurantId = restaurantId,
                        position = finalPosition,
                        sourceName = sourceName,
                        recommendationSource = finalRecommendationSource,
                        adTrackingId = bo.adTrackingId
                    )
                }
            }
        }
    }

    /**
     * Only onRecommendationClicked is invoked from this class.
     */
    interface RestaurantViewClickObserver {
        fun onRecommendationClicked(
            restaurantId: String?,
            position: Int,
            sourceName: String,
            recommendationSource: String?,
            adTrackingId: String?
        )

        fun onPositionSelected(position: Int)
        fun onRestaurantViewed(restaurantId: String, restaurantName: String, sourceName: String, displayType: String?)
        fun onRestaurantOpened(restaurantId: String, restaurantName: String, sourceName: String, displayType: String?)
    }
}
