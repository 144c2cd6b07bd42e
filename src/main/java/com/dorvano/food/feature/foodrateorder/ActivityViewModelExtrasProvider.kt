/*
 * Produces creation extras for a view model scoped to the host activity, as a lambda the view
 * model delegates can call.
 */
package com.dorvano.food.feature.foodrateorder

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelExtrasProvider(
    private val function: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The activity's default extras are used only when no producer was passed in.
        return function?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
