/*
 * Carries one product tab's title, description, cell type and slug as a Parcelable value with
 * every field optional.
 */
package com.dorvano.local.common.model.product

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductTabBO(
        var title: String? = null,
        var description: String? = null,
        var cellType: String? = null,
        var slug: String? = null
) : Parcelable
