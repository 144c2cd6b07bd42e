/*
 * Response parsed by Moshi whose single field, actionToken, is nullable and needs a null check.
 */
package com.misalix.gfsdk.impl.network.model.response.activation

import com.squareup.moshi.Json

data class ActivationCompleteResponse(@Json(name = "actionToken") val actionToken: String?)
