/*
 * Parcelable through @Parcelize, so it can go into a Bundle; both size and title list may be null.
 */
package com.dorvano.getirfood.feature.home.viewmodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class NavigationButtonSeen(val size : Int? = null, val titleList: ArrayList<String>? = null):Parcelable
