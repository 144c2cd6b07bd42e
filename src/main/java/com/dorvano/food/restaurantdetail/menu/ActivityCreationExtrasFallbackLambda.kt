/*
 * Supplies the CreationExtras for a view model that is scoped to the fragment's host activity. A
 * caller-given producer wins when it yields a value; otherwise the activity's own default extras
 * are used.
 */
package com.dorvano.food.restaurantdetail.menu

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasFallbackLambda(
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
        // Reached when no producer is set or its result is null; requireActivity throws
        // IllegalStateException if the fragment is not attached.
        creationExtras = this.fragment.requireActivity().defaultViewModelCreationExtras
        return creationExtras
    }
}
