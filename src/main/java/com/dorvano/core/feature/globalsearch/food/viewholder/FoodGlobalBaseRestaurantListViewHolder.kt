/*
 * Base RecyclerView holder for restaurant rows that turns a click into an observer callback. A
 * subclass calls bindItem with the dashboard item and observer during its bind, and may then pass
 * a recommendation source. A later click on whichever view the subclass registers reports the item
 * id, adapter position, sourceName and recommendation source. The nested interface also declares
 * display, position and action callbacks, which this class never calls.
 */
package com.dorvano.core.feature.globalsearch.food.viewholder

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.getirfood.domain.model.business.DashboardItemBO

@StabilityInferred(parameters = 0)
open class FoodGlobalBaseRestaurantListViewHolder constructor(itemView: View) :
    RecyclerView.ViewHolder(itemView), View.OnClickListener {

    /**
     * Null until bindItem runs.
     */
    protected var item: DashboardItemBO? = null
    var clickObserver: RestaurantViewClickObserver? = null

    /**
     * Sent unchanged with every click; this class never assigns it beyond the empty default.
     */
    var sourceName: String = ""
    private var recommendationSource: String = ""

    fun bindItem(
        dashboardItem: DashboardItemBO?,
        restaurantViewClickObserver: RestaurantViewClickObserver?
    ) {
        this.item = dashboardItem
        this.clickObserver = restaurantViewClickObserver
    }

    fun setRecommendationSource(recommendationSource: String?) {
        // A null argument leaves the last non-null source in place.
        if (recommendationSource != null)
            this.recommendationSource = recommendationSource
    }

    override fun onClick(v: View) {
        val position = absoluteAdapterPosition
        // A holder detached from the adapter (NO_POSITION) drops the click, and so does a holder
        // with no bound item or observer.
        if (position != RecyclerView.NO_POSITION && item != null && clickObserver != null) {
            clickObserver?.onRestaurantClicked(
                item?.id, absoluteAdapterPosition, sourceName,
                recommendationSource
            )
        }
    }

    interface RestaurantViewClickObserver {
        fun onRestaurantDisplayed(
            restaurantId: String,
            restaurantName: String,
            sourceName: String,
            displayType: String?
        )

        fun onRestaurantClicked(
            restaurantId: String?,
            position: Int,
            sourceName: String,
            recommendationSource: String?
        )

        fun onPositionClicked(position: Int)

        fun onRestaurantActionClicked(
            restaurantId: String,
            restaurantName: String,
            sourceName: String,
            displayType: String?
        )
    }
}
