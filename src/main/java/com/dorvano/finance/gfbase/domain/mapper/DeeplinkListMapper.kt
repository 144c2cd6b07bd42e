/*
 * Flattens a list of deeplink responses into one ordered list of URIs. Each entry goes through
 * DeeplinkObjectMapper, and entries it maps to null are skipped.
 */
package com.dorvano.finance.gfbase.domain.mapper

import android.net.Uri
import com.dorvano.finance.gfbase.data.model.Deeplink

object DeeplinkListMapper : GFMapper<List<Deeplink>, List<Uri>> {
    override fun map(response: List<Deeplink>): List<Uri> {
        val deeplinkList = mutableListOf<Uri>()
        val responseList = response
        for (responseObject in responseList) {
            DeeplinkObjectMapper.map(responseObject)?.let { deeplinkList.addAll(it) }
        }
        return deeplinkList
    }
}
