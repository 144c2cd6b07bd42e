/*
 * Adds an extension that passes a Deeplink to DeeplinkObjectMapper and returns its nullable URI
 * list.
 */
package com.dorvano.finance.gfdashboard.domain.mapper.dashboard.newdashboard

import android.net.Uri
import com.dorvano.finance.gfbase.data.model.Deeplink
import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper

fun Deeplink.mapDeeplinkUris(): List<Uri>? {
    return DeeplinkObjectMapper.map(this)
}
