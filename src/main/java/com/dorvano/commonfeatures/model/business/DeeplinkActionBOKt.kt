/*
 * Turns a deeplink action whose ownerService is 14 into a one-element list holding a gf-scheme
 * Uri, or null when no Uri can be built. Type 2 actions put their url in a query parameter under
 * authority 8891, and every other type uses the page id as the authority. In both cases the data
 * parameters follow as query parameters.
 */
@file:JvmName("DeeplinkActionBOKt")

package com.dorvano.commonfeatures.model.business

import android.net.Uri

val DeeplinkActionBO.financeDeeplink: List<Uri>?
    get() {
    if (this.ownerService == 14) {
        if (this.type != 2) {
            val financePageId = this.data?.pageId
            val pageId = if (financePageId == 0) null else financePageId
            pageId?.apply {
                val deeplinkBuilder = Uri.Builder()
                deeplinkBuilder.scheme("gf")
                deeplinkBuilder.authority(this.toString())
                this@financeDeeplink.data?.parameters?.entries?.forEach { entry ->
                    deeplinkBuilder.appendQueryParameter(entry.key, entry.value)
                }
                // Because apply is inline, this returns from the getter itself.
                return listOf(deeplinkBuilder.build())
            }
        } else {
            val url = this.data?.url
            if (url != null){
                val deeplinkBuilder = Uri.Builder()
                deeplinkBuilder.scheme("gf")
                deeplinkBuilder.authority("8891")
                deeplinkBuilder.appendQueryParameter("url", url)
                this@financeDeeplink.data?.parameters?.entries?.forEach {
                deeplinkBuilder.appendQueryParameter(it.key, it.value)
                }
                return listOf(deeplinkBuilder.build())
            }
        }
    }
    return null
}

/** The call form Kotlin callers use; Java already reaches the property as getFinanceDeeplink. */
@JvmName("financeDeeplinkOf")
fun getFinanceDeeplink(deeplinkAction: DeeplinkActionBO): List<Uri>? = deeplinkAction.financeDeeplink
