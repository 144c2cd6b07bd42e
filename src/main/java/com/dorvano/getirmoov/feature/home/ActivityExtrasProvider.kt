/*
 * Supplies view model creation extras from the given producer, or else from the host activity's
 * defaults.
 */
package com.dorvano.getirmoov.feature.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

private class ActivityExtrasProvider(
    private val producer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // requireActivity throws when the fragment is not attached to an activity.
        return producer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
