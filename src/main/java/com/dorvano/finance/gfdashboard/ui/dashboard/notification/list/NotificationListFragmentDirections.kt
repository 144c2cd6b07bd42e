/*
 * Builds the navigation action from the notification list to the notification detail screen,
 * carrying an optional category string. The companion factory wraps the category in the data
 * class. Its actionId names the navigation action, and its arguments property packs the category
 * into a Bundle.
 */
package com.dorvano.finance.gfdashboard.ui.dashboard.notification.list

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dorvano.finance.gfdashboard.R

public class NotificationListFragmentDirections {
  public data class ActionNotificationListFragmentToNotificationDetailFragment(
    public val category: String? = null,
  ) : NavDirections {
    override public val actionId: Int =
        R.id.action_notificationListFragment_to_notificationDetailFragment

    override public val arguments: Bundle
      get() {
        // Each read builds a new Bundle. A null category is still stored under the "category" key.
        val result = Bundle()
        result.putString("category", this.category)
        return result
      }

  }

  public companion object {
    public fun actionNotificationListFragmentToNotificationDetailFragment(category: String? = null):
        NavDirections = ActionNotificationListFragmentToNotificationDetailFragment(category)
  }
}
