/*
 * Keeps an ordered list of deep-link URIs in an Intent extra under the "DEEP_LINKS" key, with
 * helpers to build, store, read, rewrite and clear that list, plus Uri properties that read
 * boolean query flags. Callers build the list, optionally ending it with the dashboard link, store
 * it with putDeepLinks, then read it back with getDeepLinks or hasDeepLink. An empty list is
 * stored and read back as null, so hasDeepLink is false for both a missing and an empty list.
 */
@file:JvmName("DeepLinkManagerKt")

package com.dorvano.finance.gfbase.deeplink

import android.content.Intent
import android.net.Uri
import com.dorvano.finance.gfbase.data.model.Deeplink
import com.dorvano.finance.gfbase.data.model.KeyValuePair
import com.dorvano.finance.gfcore.extensions.getIntentArrayList
import com.dorvano.finance.gfcore.extensions.getQueryParameterOrNull
import com.dorvano.finance.gfcore.extensions.trueString

fun List<Uri>.addDashboardAsLastDestination(
    isLoginRequired: Boolean = true
): List<Uri> {
    val dashboard = Deeplink.asUri(
        functionCode = FunctionCodes.DASHBOARD,
        parameters = listOf(KeyValuePair("isLoginRequired", isLoginRequired.toString()))
    )

    // If Deeplink.asUri returns null, the list comes back unchanged instead of failing.
    return if (dashboard != null) {
        plus(dashboard)
    } else {
        this
    }
}

fun List<Uri>.plusDeepLinks(nextScreen: List<Uri>): List<Uri> {
    return plus(nextScreen)
}

fun Intent.getDeepLinks(): List<Uri?>? = getIntentArrayList(
    key = "DEEP_LINKS",
    clazz = Uri::class.java
)?.toList()?.ifEmpty { null }

fun Intent.putDeepLinks(deepLinks: List<Uri>?): Intent = putParcelableArrayListExtra(
    "DEEP_LINKS",
    deepLinks?.ifEmpty { null }?.let { ArrayList(it) }
)

// Appends the given query parameters to the first stored deep link.
fun Intent.rewriteFirstDeepLink(params: List<Pair<String, String>>): Intent? = getIntentArrayList(
    key = "DEEP_LINKS",
    clazz = Uri::class.java
)?.takeIf { it.isNotEmpty() }?.let { deepLinks ->
    val deepLink = deepLinks.removeAt(0)
    // Existing query parameters are kept, and appending a key that is already present adds a
    // second value rather than replacing it.
    val newDeepLink = deepLink.buildUpon().apply {
        params.forEach { appendQueryParameter(it.first, it.second) }
    }
    deepLinks.add(0, newDeepLink.build())
    // The edited list is written back under the same key; the function returns null when no
    // non-empty list was stored.
    putExtra("DEEP_LINKS", deepLinks)
}

fun Intent.hasDeepLink(): Boolean {
    return getDeepLinks() != null
}

fun Intent.clearDeepLinks() {
    putParcelableArrayListExtra("DEEP_LINKS", null)
}

val Uri.popupTo: Boolean
    get() {
        // Each flag is true only when its parameter equals String.trueString(), so an absent or
        // different value gives false.
        return getQueryParameterOrNull("popupTo") == String.trueString()
    }

val Uri.loginRequired: Boolean
    get() {
        return getQueryParameterOrNull("isLoginRequired") == String.trueString()
    }

val Uri.fromDashboard: Boolean
    get() {
        // Either of two parameter names sets this flag.
        return getQueryParameterOrNull("fromDashboard") == String.trueString() || getQueryParameterOrNull("isFromDashboard") == String.trueString()
    }

val Uri.fromLanding: Boolean
    get() {
        return getQueryParameterOrNull("fromLanding") == String.trueString()
    }

val Uri.clearTop: Boolean
    get() {
        return getQueryParameterOrNull("clearTop") == String.trueString()
    }

val Uri.showAsRoot: Boolean
    get() {
        return getQueryParameterOrNull("showAsRoot") == String.trueString()
    }

val Uri.isSelfRoute: Boolean
    get() {
        return getQueryParameterOrNull("isSelfRoute") == String.trueString()
    }
