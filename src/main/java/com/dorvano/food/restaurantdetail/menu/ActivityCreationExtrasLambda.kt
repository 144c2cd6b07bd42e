/*
 * Produces CreationExtras for an activity-scoped view model: the optional producer's result is
 * used when present, and the host activity's default extras otherwise.
 */
package com.dorvano.food.restaurantdetail.menu

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasLambda(
    private val extrasProducer: (() -> CreationExtras)?, private val fragment: Fragment
) : Function0<CreationExtras> {
    override final fun invoke(): CreationExtras {
        val function = this.extrasProducer

        var creationExtras: CreationExtras?
        if (function != null) {
            creationExtras = function.invoke()
            if (creationExtras != null) {
                return creationExtras
            }
        }
        // Fallback path; the fragment must be attached, because requireActivity throws
        // IllegalStateException when it is not.
        creationExtras = this.fragment.requireActivity().defaultViewModelCreationExtras
        return creationExtras
    }
}
