/*
 * Parcelable group of payment sections; its online, doorStep and bkm getters look sections up by
 * type 1, 2 and 4.
 */
package com.dorvano.getirartisan.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ArtisanPaymentSectionParentBO(
    var title: String? = null,
    var showAll: Boolean = false,
    var sections: ArrayList<ArtisanPaymentSectionBO>? = null
) : Parcelable {
    /**
     * First match wins; null when sections is null or no type matches.
     */
    private fun findSectionByType(type: Int): ArtisanPaymentSectionBO? {
        return sections?.find { it.type == type }
    }

    val online: ArtisanPaymentSectionBO?
        get() = findSectionByType(1)

    val doorStep: ArtisanPaymentSectionBO?
        get() = findSectionByType(2)

    val bkm: ArtisanPaymentSectionBO?
        get() = findSectionByType(4)
}
