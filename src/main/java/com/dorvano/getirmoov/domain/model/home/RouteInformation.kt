/*
 * Route text hints plus an optional recommended package id; every field has a default.
 */
package com.dorvano.getirmoov.domain.model.home

data class RouteInformation (
    val infoForMin: String = "",
    val infoForPackage: String = "",
    val recommendedPackageId: Int? = null,
    val lastRouteInfoByPackage: String = "",
)
