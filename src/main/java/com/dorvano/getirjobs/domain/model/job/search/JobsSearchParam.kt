/*
 * Bundles optional search criteria; every field defaults to null, so callers set only the ones
 * they need.
 */
package com.dorvano.getirjobs.domain.model.job.search

import com.dorvano.common.model.location.GeoLocation

data class JobsSearchParam(
    val keywordId: Int? = null,
    val pinLocation: GeoLocation? = null,
    val queryText: String? = null,
    val searchArea: JobsSearchArea? = null,
    val type: String? = null
)
