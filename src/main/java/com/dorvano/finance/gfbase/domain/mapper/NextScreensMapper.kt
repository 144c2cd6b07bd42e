/*
 * Turns an optional deeplink list into URIs through DeeplinkListMapper and passes null through
 * unchanged.
 */
package com.dorvano.finance.gfbase.domain.mapper

import android.net.Uri
import com.dorvano.finance.gfbase.data.model.Deeplink

object NextScreensMapper : GFMapper<List<Deeplink>?, List<Uri>?> {
    override fun map(response: List<Deeplink>?): List<Uri>? = response?.let { DeeplinkListMapper.map(it) }
}
