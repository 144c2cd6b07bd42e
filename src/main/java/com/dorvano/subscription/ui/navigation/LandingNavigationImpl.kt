/*
 * Opens the subscription landing screen from the injected activity context, passing the source
 * page key and an optional page id as intent extras.
 */
package com.dorvano.subscription.ui.navigation

import android.content.Context
import android.content.Intent
import com.dorvano.subscription.navigation.LandingNavigation
import com.dorvano.subscription.ui.landing.SubscriptionLandingActivity
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject

class LandingNavigationImpl @Inject constructor(@ActivityContext private val context: Context) :
    LandingNavigation {

    override fun navigateToPage(sourcePageKey: String, willBeOpenedPageId: Int?) {
        val intent = Intent(context, SubscriptionLandingActivity::class.java)
        intent.putExtra("arg_key_source", sourcePageKey)
        intent.putExtra("arg_page_id", willBeOpenedPageId)
        // Because the context is activity-scoped, no new-task flag is needed to start the screen.
        context.startActivity(intent)
    }
}
