/*
 * Bundles three non-null URL strings for a 3D flow into one immutable value.
 */
package com.mirovia.turkiye.models.threeD

data class Result3D(
    val url3D: String,
    val url3DSuccess: String,
    val url3DFailure: String,
)
