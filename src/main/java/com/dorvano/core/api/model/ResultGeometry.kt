/*
 * Gson model that reads only the geometry's location_type JSON key.
 */
package com.dorvano.core.api.model

import com.google.gson.annotations.SerializedName

data class ResultGeometry(@SerializedName("location_type")val locationType : String? = null)
