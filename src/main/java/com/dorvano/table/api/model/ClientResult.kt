/*
 * Gson-mapped wrapper around one nullable string under the JSON key result.
 */
package com.dorvano.table.api.model

import com.google.gson.annotations.SerializedName

data class ClientResult(@SerializedName("result") val result: String?)
