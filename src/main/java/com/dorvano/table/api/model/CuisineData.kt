/*
 * Gson-mapped holder for the cuisines array, which stays null when absent.
 */
package com.dorvano.table.api.model

import com.google.gson.annotations.SerializedName

data class CuisineData(@SerializedName("cuisines") val cuisines: List<CuisineItem>?)
