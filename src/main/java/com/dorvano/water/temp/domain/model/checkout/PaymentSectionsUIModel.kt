/*
 * Groups payment sections under an optional title and a showAll flag, and looks sections up by
 * integer type code.
 */
package com.dorvano.water.temp.domain.model.checkout

import android.os.Parcelable
import com.dorvano.commonlibrary.domain.model.UIModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentSectionsUIModel(
    val title: String?,
    val showAll: Boolean,
    val sections: List<PaymentSectionsParentUIModel>
) : Parcelable, UIModel {
    // Helper functions to get specific section types
    private fun findSectionByType(type: Int): PaymentSectionsParentUIModel? =
        sections.firstOrNull { it.type == type }

    /**
     * Each accessor below rescans sections on every read and returns the first section with its
     * code, or null if none matches or the list is empty.
     */
    val online: PaymentSectionsParentUIModel?
        get() = findSectionByType(1)

    val doorStep: PaymentSectionsParentUIModel?
        get() = findSectionByType(2)

    val getirMoney: PaymentSectionsParentUIModel?
        get() = findSectionByType(20)

    val bkm: PaymentSectionsParentUIModel?
        get() = findSectionByType(4)
}
