/*
 * Holds two composable lambdas that each draw a skeleton at full width, one calling
 * CommContentSkeleton and one calling NotificationContentSkeleton. They are created once as object
 * fields, and the getter properties return those same instances.
 */
package com.dorvano.finance.gfdashboard.ui.dashboard.notification.list

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Shared composable lambdas used by NotificationListScreen.
public object ComposableSingletonsNotificationListScreenKt {
  @JvmField
  public val `notificationListLambda-1`: @Composable () -> Unit = {
    CommContentSkeleton(Modifier.fillMaxWidth())
  }

  @JvmField
  public val `notificationListLambda-2`: @Composable () -> Unit = {
    NotificationContentSkeleton(Modifier.fillMaxWidth())
  }

  public val commContentSkeletonLambda: @Composable () -> Unit
    get() = `notificationListLambda-1`

  public val notificationContentSkeletonLambda: @Composable () -> Unit
    get() = `notificationListLambda-2`
}
