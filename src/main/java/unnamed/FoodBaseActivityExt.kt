/*
 * Sends a local broadcast asking dashboard listeners to refresh and clear filters, with a null
 * notifications flag sent as false, then calls the router's navigate.
 */
package unnamed

import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.dorvano.food.feature.common.FoodBaseActivity

fun FoodBaseActivity.sendRefreshDashboard(isNotificationsEnabled: Boolean?) {
	LocalBroadcastManager.getInstance(this)
		.sendBroadcast(
			Intent("shouldRefreshDashboard")
				.putExtra("isNotificationsEnabled", isNotificationsEnabled ?: false)
				.putExtra("shouldClearFilters", true)
		)
	router.navigate()
}
