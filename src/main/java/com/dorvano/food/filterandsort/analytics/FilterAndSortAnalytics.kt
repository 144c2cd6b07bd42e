/*
 * Turns user actions on the restaurant filter, sort and cuisine screens into analytics calls. Each
 * method builds a new map keyed by BaseParams, fills it from its arguments and fixed values, and
 * passes it once to the injected AnalyticsHelper as an event, a screen event or a Google Analytics
 * event. No state is kept between calls, so the methods can be called in any order.
 */
package com.dorvano.food.filterandsort.analytics

import com.dorvano.analytics.constants.EventServiceType
import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.providers.google.enums.GAEvents
import com.dorvano.analytics.providers.proxyanalytics.events.BaseEvents
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.events.FoodEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.FoodParams
import com.dorvano.analytics.providers.proxyanalytics.screens.FoodScreens
import com.dorvano.getirfood.domain.model.business.DashboardItemBO
import javax.inject.Inject

class FilterAndSortAnalytics @Inject constructor(val analyticsHelper: AnalyticsHelper) {

    /**
     * Both lists are stored as given, including any null entries, and PreSource and Source are
     * fixed literals, so every call reports the same origin whatever the caller passes.
     */
    fun trackCuisineClicked(cuisineId: List<String?>, cuisineName: List<String?>) = HashMap<BaseParams, Any?>().apply {
        this[CommonParams.ServiceType] = 2
        this[CommonParams.PreSource] = "View All"
        this[CommonParams.CuisineId] = cuisineId
        this[FoodParams.CuisineName] = cuisineName
        this[CommonParams.Source] = "Dashboard"
    }.let { params ->
        analyticsHelper.sendEventWithParams(CommonEvents.CuisineClicked, params)
    }

    /**
     * The filter-opening point arrives as filterOpenFrom but is reported under the FilterFunction
     * key, and the whole filters map is stored as one parameter value.
     */
    fun trackFilterApplied(filterOpenFrom: String, filters: HashMap<String, MutableCollection<String?>>, source: String) =
        HashMap<BaseParams, Any?>().apply {
            this[CommonParams.ServiceType] = 2
            this[FoodParams.FilterFunction] = filterOpenFrom
            this[FoodParams.Filters] = filters
            this[CommonParams.Source] = source
        }.let { params ->
            analyticsHelper.sendEventWithParams(CommonEvents.FilterApplied, params)
        }

    fun trackFilterChipsClicked(filterType: String, filterSource: String) =
        HashMap<BaseParams, Any?>().apply {
            this[CommonParams.ServiceType] = EventServiceType.SERVICE_GETIR_FOOD.value
            this[CommonParams.FilterType] = filterType
            this[CommonParams.Source] = filterSource
        }.let { params ->
            analyticsHelper.sendEventWithParams(FoodEvents.FilterChipsClicked, params)
        }

    /**
     * Sends a fixed Google Analytics event with no parameters, so the filter details go only
     * through trackFilterApplied.
     */
    fun trackGaFoodFilterApplied() = analyticsHelper.sendGAEvent(GAEvents.foodFilterApplied)

    fun trackFilterClicked(source: String) = HashMap<BaseParams, Any?>().apply {
        this[CommonParams.ServiceType] = 2
        this[CommonParams.Source] = source
    }.let { params ->
        analyticsHelper.sendEventWithParams(FoodEvents.FilterClicked, params)
    }

    /**
     * A null list counts as zero, so null gives a ListedRestaurantNumber of 0 and a list of 7
     * gives 7; this is sent as a screen event rather than a plain event.
     */
    fun trackFilteredRestaurants(restaurants: ArrayList<DashboardItemBO>?) =
        HashMap<BaseParams, Any?>().apply {
            this[FoodParams.ListedRestaurantNumber] = restaurants?.size ?: 0
            this[CommonParams.ServiceType] = EventServiceType.SERVICE_GETIR_FOOD.value
        }.let { params ->
            analyticsHelper.sendScreenEvent(FoodScreens.FilteredRestaurants, params)
        }

    /**
     * The caller chooses the event, and Source and ViewType are added only when their arguments
     * are non-null, so leaving one out omits the key instead of storing null.
     */
    fun trackRestaurantEvent(
        restaurantId: String, event: BaseEvents,
        sourceName: String? = null, displayType: String? = null
    ) = HashMap<BaseParams, Any?>().apply {
        this[CommonParams.RestaurantId] = restaurantId
        this[CommonParams.ServiceType] = EventServiceType.SERVICE_GETIR_FOOD.value
        sourceName?.let { this[CommonParams.Source] = it }
        displayType?.let { this[FoodParams.ViewType] = it }
    }.let { params ->
        analyticsHelper.sendEventWithParams(event, params)
    }

    fun trackRestaurantListViewClicked(type: Int) = HashMap<BaseParams, Any?>().apply {
        this[CommonParams.Source] = HumanizedNames.NAME_FOOD_FILTER_LIST.value
        this[CommonParams.ServiceType] = EventServiceType.SERVICE_GETIR_FOOD.value
    }.let { params ->
        if (type == 2)
            analyticsHelper.sendEventWithParams(CommonEvents.CatalogViewClicked, params)
        else
            analyticsHelper.sendEventWithParams(CommonEvents.ListViewClicked, params)
    }
}
