/*
 * Maps a nullable search area to its request body, passing the bounds as maxLat, maxLon, minLat,
 * minLon. A null area stays null.
 */
package com.dorvano.getirjobs.common.extensions

import com.dorvano.getirjobs.data.model.request.job.search.JobsSearchAreaBody
import com.dorvano.getirjobs.domain.model.job.search.JobsSearchArea

fun JobsSearchArea?.toBody() = this?.let {
    JobsSearchAreaBody(it.maxLat, it.maxLon, it.minLat, it.minLon)
}
