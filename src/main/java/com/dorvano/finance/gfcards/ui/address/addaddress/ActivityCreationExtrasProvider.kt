/*
 * Supplies CreationExtras for a view model held by the fragment's host activity.
 */
package com.dorvano.finance.gfcards.ui.address.addaddress

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

private class ActivityCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : Function0<CreationExtras> {
    /**
     * A producer passed in takes priority; otherwise the activity's defaults are used, and
     * requireActivity throws if the fragment is detached.
     */
    override operator fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
