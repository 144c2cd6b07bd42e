/*
 * Groups a spec's id, title and slug with its values list; the list and its entries may be null.
 */
package com.dorvano.local.common.model.product

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SpecBO(
        var specId: Int? = null,
        var title: String? = null,
        var slug: String? = null,
        var values: ArrayList<SpecItemBO?>? = null
) : Parcelable
