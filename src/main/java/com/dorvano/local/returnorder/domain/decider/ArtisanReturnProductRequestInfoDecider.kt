/*
 * Computes return info for a selected product: a status sentence, an optional info icon, and the
 * quantity left after completed and in-progress returns. A null selection gives empty text, no
 * icon and zero remaining. An unavailable product gives the unavailable message and the info icon.
 */
package com.dorvano.local.returnorder.domain.decider

import com.dorvano.R
import com.dorvano.commonlibrary.extensions.ifNotEmptyOrNull
import com.dorvano.local.returnorder.data.model.response.ArtisanReturnProductResponse
import com.dorvano.local.ui.util.ArtisanResourceProvider
import javax.inject.Inject

class ArtisanReturnProductRequestInfoDecider @Inject constructor(
    private val resourceProvider: ArtisanResourceProvider
) {

    /**
     * When returnAvailable is false, the counts are ignored. Otherwise each positive count adds a
     * plural clause, and the comma and period are appended through ifNotEmptyOrNull on the text
     * built so far.
     */
    fun getRequestInfoText(responseModelSelected: ArtisanReturnProductResponse?): String {
        var text = ""
        responseModelSelected?.let { model ->
            when {
                model.returnAvailable.not() -> {
                    text = resourceProvider.getStringById(R.string.artisan_return_unavailable)
                }

                else -> {
                    if (model.returnInProgressCount > 0) {
                        val inProgressText = resourceProvider.getQuantityStringById(
                            R.plurals.artisan_return_product_in_progress,
                            model.returnInProgressCount,
                            model.returnInProgressCount
                        )
                        text += inProgressText
                    }
                    if (model.returnCompletedCount > 0) {
                        text.ifNotEmptyOrNull { text += ", " }
                        val approvedText = resourceProvider.getQuantityStringById(
                            R.plurals.artisan_return_product_approved,
                            model.returnCompletedCount,
                            model.returnCompletedCount
                        )
                        text += approvedText
                    }
                    text.ifNotEmptyOrNull { text += "." }
                }
            }
        }

        return text
    }

    fun getInfoIconRes(responseModelSelected: ArtisanReturnProductResponse?): Int? {
        return when {
            responseModelSelected == null -> null
            responseModelSelected.returnAvailable.not() -> R.drawable.ic_info
            else -> null
        }
    }

    /**
     * Computed as total minus completed minus in-progress, with no clamp: total 10, completed 3
     * and in progress 2 give 5, and counts above the total give a negative value.
     */
    fun getRemainingQuantity(responseModelSelected: ArtisanReturnProductResponse?): Int {
        return when {
            responseModelSelected != null -> {
                responseModelSelected.totalQuantity.minus(responseModelSelected.returnCompletedCount)
                    .minus(responseModelSelected.returnInProgressCount)
            }

            else -> {
                0
            }
        }
    }
}
