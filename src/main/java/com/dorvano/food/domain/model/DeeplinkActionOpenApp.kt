/*
 * Parcelable data for a deeplink that opens an app, with a nullable package name and store link.
 */
package com.dorvano.food.domain.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class DeeplinkActionOpenApp(
    val packageName: String?,
    val playStoreUrl: String?,
    val checkIfApplicationExists: Boolean
) : Parcelable
