/*
 * Resolves the CreationExtras for a view model held by the host activity. It tries the supplied
 * producer first and drops back to the activity's defaults when there is no producer or it returns
 * null.
 */
package com.dorvano.food.restaurantdetail.menu

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasOtherLambda(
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
        // Only valid while the fragment has an activity; requireActivity throws
        // IllegalStateException otherwise.
        creationExtras = this.fragment.requireActivity().defaultViewModelCreationExtras
        return creationExtras
    }
}
