/*
 * Marker type whose Gson reading is always routed through DashboardDeserializer.
 */
package com.dorvano.getirfood.api.util

import com.google.gson.annotations.JsonAdapter

@JsonAdapter(DashboardDeserializer::class)
interface IDashboardItemBO
