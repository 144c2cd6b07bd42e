package com.dorvano.getirjobs.data.model.request.job.search

/**
 * Haritada arama yapılan alanın sınırlarını belirlemek için kullandığımız model
 *
 * -------------------------------------------------------
 * This model defines the borders of the searched map area.
 */
data class JobsSearchAreaBody(
    val maxLat: Double?,
    val maxLon: Double?,
    val minLat: Double?,
    val minLon: Double?
)
