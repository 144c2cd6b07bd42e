/*
 * Wraps the fragment's updateBottomSheetPeekHeight as a no-argument function, so every invoke
 * recomputes the bottom sheet peek height on that one fragment instance.
 */
package com.dorvano.getirtaxi.feature.home

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class TaxiHomeFragmentAutoTransition(
    private val fragment: TaxiHomeFragment
) : FunctionReferenceImpl(0, fragment, TaxiHomeFragment::class.java, "updateBottomSheetPeekHeight", "updateBottomSheetPeekHeight()V", 0), Function0<Unit> {
    override fun invoke() {
        fragment.updateBottomSheetPeekHeight()
    }
}
