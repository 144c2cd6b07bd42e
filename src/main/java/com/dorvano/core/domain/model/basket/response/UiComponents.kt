/*
 * All three fields default to null and are mutable, so an instance can be created empty.
 */
package com.dorvano.core.domain.model.basket.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UiComponents(
    var title: String? = null,
    var description: String? = null,
    var buttons: Buttons? = null
) : Parcelable
