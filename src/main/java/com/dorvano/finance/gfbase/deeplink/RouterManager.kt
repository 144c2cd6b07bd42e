/*
 * Declares the navigation contract: it maps routes or lists of deep-link URIs to intents, routes
 * or dialogs, and reports whether an activity class can navigate to a given route.
 */
package com.dorvano.finance.gfbase.deeplink

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

interface RouterManager {
    fun getLaunchIntent(): Intent?
    fun canNavigate(activity: Class<*>, route: Route?): Boolean
    /**
     * The result is nullable, so callers must handle getting no intent.
     */
    fun createIntentFromDeepLinks(deepLinks: List<Uri>): Intent?
    fun createIntent(route: Route): Intent?
    fun resolveRoute(deepLinks: List<Uri>): Route?
    fun createDialog(route: Route.Dialog): DialogFragment?
    fun showDialog(fm: FragmentManager, route: Route.Dialog)
}
