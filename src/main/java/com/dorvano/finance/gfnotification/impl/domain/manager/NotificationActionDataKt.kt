/*
 * Turns notification action data into a list holding one gf-scheme deep link, or null when the
 * needed url or page id is missing.
 */
package com.dorvano.finance.gfnotification.impl.domain.manager

import android.net.Uri

internal fun NotificationActionData.financeDeeplink() = when (type) {
    2 -> data?.url?.let { url ->
        val builder = Uri.Builder()
            .scheme("gf")
            .authority("8891")
            .appendQueryParameter("url", url)
        // Extra parameters become query parameters, each value converted with toString.
        data.parameters?.onEach { (key, value) ->
            builder.appendQueryParameter(key, value.toString())
        }
        listOf(builder.build())
    }
    else -> data?.pageId.takeIf { it != 0 }?.let { pageId ->
        val builder = Uri.Builder()
            .scheme("gf")
            .authority(pageId.toString())
        data?.parameters?.onEach { (key, value) ->
            builder.appendQueryParameter(key, value.toString())
        }
        listOf(builder.build())
    }
}
