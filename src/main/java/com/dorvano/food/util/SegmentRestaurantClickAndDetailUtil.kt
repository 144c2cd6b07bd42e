/*
 * Holds shared, mutable analytics source state (eventCategory and eventAction) in a companion
 * object that the track functions overwrite. Most setters do nothing once shouldSkipTracking sees
 * a Deeplink category or the Virtual Stamp action, so those values persist until
 * clearEventTracking resets both strings. trackDeeplink, trackClosedRestaurantSheet and
 * trackVirtualStampPopup write without that check. Some setters also keep an earlier Promo Screen
 * category or Past Orders action instead of replacing it.
 */
package com.dorvano.food.util

class SegmentRestaurantClickAndDetailUtil {
    companion object {
        var eventCategory: String = ""

        var eventAction: String = ""

        var dontSendClick: Boolean = false

        /**
         * Also lifts the skip from a Deeplink category; dontSendClick is left as it is.
         */
        fun clearEventTracking() {
            eventCategory = ""
            eventAction = ""
        }

        /**
         * The match is case-insensitive, and a null sourceName changes nothing. For example,
         * "notification" with isPushNotif false gives Deeplink and an empty action; with
         * isPushNotif true it gives Deeplink and "Push Notification" and sets dontSendClick.
         */
        fun trackDeeplink(sourceName: String?, isPushNotif: Boolean = false) {
            if (sourceName.equals("Deeplink", true) || sourceName.equals("Notification", true)) {
                eventCategory = "Deeplink"
                eventAction = ""
            }
            if (isPushNotif && sourceName.equals("Notification", true)){
                eventCategory = "Deeplink"
                eventAction = "Push Notification"
                requestDontSendClick()
            }
        }

        fun trackActiveOrderDetail() {
            if(!shouldSkipTracking()) {
                eventCategory = "Active Orders"
                eventAction = "Order Detail"
            }
        }

        fun trackSlidingClick(analyticsSourceName: String?) {
            if(!shouldSkipTracking()) {
                eventCategory = "Sliding"
                eventAction = analyticsSourceName ?: ""
            }
        }

        fun trackSlidingSource(sourceName: String?) {
            if (!shouldSkipTracking()) {
                // A null sourceName still takes this branch: the category becomes Sliding and the
                // previous action stays.
                if (sourceName != "All Restaurants") {
                    eventCategory = "Sliding"
                    sourceName?.let { eventAction = it }
                } else
                    eventCategory = "All Restaurants"
            }
        }

        fun trackSearchClick(adTrackingId: String?) {
            if(!shouldSkipTracking()) {
                // A Promo Screen category set earlier is kept. Otherwise a non-null adTrackingId
                // gives the "Search Sliding" action and null gives an empty one.
                if (eventCategory != "Promo Screen") {
                    eventCategory = "Search"
                    eventAction = if (adTrackingId != null) "Search Sliding" else ""
                }
            }
        }

        fun trackSearchSlidingClick() {
            if(!shouldSkipTracking()) {
                if (eventCategory != "Promo Screen") {
                    eventCategory = "Search"
                    eventAction = "Search Sliding"
                }
            }
        }

        fun trackNavigationButton(analyticKey: String?) {
            if(!shouldSkipTracking()) {
                eventCategory = "Navigation Button"
                // A null key becomes "Recommendation". "Previous Orders" is stored as "Past
                // Orders", which trackPreviousOrdersClick and trackOrderDetailClick then leave
                // untouched.
                eventAction = analyticKey ?: "Recommendation"
                if (eventAction == "Previous Orders")
                    eventAction = "Past Orders"
            }
        }

        /**
         * There is no skip check, so this replaces even a Deeplink category and so lets later
         * setters write again.
         */
        fun trackClosedRestaurantSheet() {
            eventCategory = "Closed Restaurant Bottom Sheet"
            eventAction = ""
        }

        fun trackSurpriseDiscount() {
            if(!shouldSkipTracking()) {
                eventCategory = "Main Bottom Sheet"
                eventAction = "Surprise Discount"
            }
        }

        fun trackCuisinesClick() {
            if(!shouldSkipTracking()) {
                eventCategory = "Cuisines"
                eventAction = ""
            }
        }

        fun trackFilterClick() {
            if(!shouldSkipTracking()) {
                eventCategory = "Filter"
                eventAction = ""
            }
        }

        fun trackBannerClick() {
            if(!shouldSkipTracking()) {
                eventCategory = "Banner"
                eventAction = ""
            }
        }

        fun trackBasketClick() {
            if(!shouldSkipTracking()) {
                eventCategory = "Basket"
                eventAction = ""
            }
        }

        fun trackPromoScreenClick() {
            if(!shouldSkipTracking()) {
                eventCategory = "Promo Screen"
                eventAction = ""
            }
        }

        fun trackFoodPromotionClick() {
            if(!shouldSkipTracking()) {
                eventCategory = "Food Promotion Screen"
                eventAction = "Navigation Button"
            }
        }

        /**
         * There is no skip check, and the action it writes makes shouldSkipTracking true, blocking
         * most setters until a reset.
         */
        fun trackVirtualStampPopup(){
            eventCategory = "Popup"
            eventAction = "Virtual Stamp Bottom Sheet"
        }

        fun trackPopupClick() {
            if(!shouldSkipTracking()) {
                eventCategory = "Popup"
                eventAction = ""
            }
        }

        fun trackLoyaltyComponentClick() {
            if(!shouldSkipTracking()) {
                eventCategory = "Loyalty Component"
                eventAction = ""
            }
        }

        fun trackProfileLoyaltyClick() {
            if(!shouldSkipTracking()) {
                eventCategory = "Profile"
                eventAction = "Loyalty Component"
            }
        }

        fun trackFavoritesPageClick() {
            if(!shouldSkipTracking()) {
                eventCategory = "Profile"
                eventAction = "Favorites Page"
            }
        }

        fun trackPreviousOrdersClick() {
            if(!shouldSkipTracking()) {
                // A "Past Orders" action set by trackNavigationButton wins over this one.
                if(eventAction != "Past Orders"){
                    eventCategory = "Profile"
                    eventAction = "Previous Orders Page"
                }
            }
        }

        fun trackOrderDetailClick() {
            if(!shouldSkipTracking()) {
                if (eventAction != "Past Orders") {
                    eventCategory = "Profile"
                    eventAction = "Order Detail"
                }
            }
        }

        fun trackReorderBottomSheet(){
            if(!shouldSkipTracking()) {
                eventCategory = "Profile"
                eventAction = "Reorder Bottom Sheet"
            }
        }

        /**
         * For example, category "Deeplink" with any action gives true, and so does action "Virtual
         * Stamp Bottom Sheet" with any category.
         */
        fun shouldSkipTracking(): Boolean = eventCategory == "Deeplink" || eventAction == "Virtual Stamp Bottom Sheet"

        /**
         * Passing false does nothing, so this function can only set the flag, never clear it.
         */
        fun requestDontSendClick(isTrue: Boolean = true) {
            if (isTrue)
                dontSendClick = true
        }
    }
}
