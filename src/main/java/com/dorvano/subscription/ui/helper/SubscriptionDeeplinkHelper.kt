/*
 * Maps a deeplink action to what the subscription screen should open. Page id 1501 builds a
 * manage-member intent from the subscription id. Any other page id turns opening off.
 */
package com.dorvano.subscription.ui.helper

import android.content.Context
import android.content.Intent
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.subscription.ui.managemember.SubscriptionManageMemberActivity

class SubscriptionDeeplinkHelper {

    class SubscriptionAction(
        var needOpenActivity: Boolean = true,
        var activityIntent: Intent? = null
    )

    fun resolveAction(
        contextProvider: () -> Context,
        deeplinkActionBO: DeeplinkActionBO?,
        subscriptionId: String?
    ): SubscriptionAction {

        /**
         * Because these defaults stay in place, a null action, null data, or a 1501 page without
         * an id still returns needOpenActivity true with a null intent.
         */
        val action = SubscriptionAction()

        deeplinkActionBO?.let {
            it.data?.let { data ->
                when (data.pageId) {
                    1501 -> {
                        // resolve navigation with subscriptionId
                        subscriptionId?.let { id ->
                            action.activityIntent = SubscriptionManageMemberActivity.createIntent(contextProvider.invoke(), id)
                        }
                    }
                    else -> {
                        action.needOpenActivity = false
                    }
                }
            }
        }

        return action
    }
}
