/*
 * Describes one filter group (title, filter key, single or multiple selection, items and expand
 * state) as a Parcelable, so it can be passed through a Bundle or Intent.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class FilterMainModelBO(
    val title: String? = null,
    val filter: String? = null,
    val isMultiple: Boolean? = false,
    var isExpandable: Boolean? = false,
    val expandableText: @RawValue ExpandableTextData? = null,
    val shownItemCount: Int? = 0,
    var items: @RawValue ArrayList<FilterData>? = null,
    var isExpanded: Boolean? = false
) : Parcelable
