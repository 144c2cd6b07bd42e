/*
 * Function1 that carries a fragment as its receiver and sends each spec click it receives to that
 * fragment's onSpecClick.
 */
package com.dorvano.getirartisan.feature.productdetail.fragment.retailproduct

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to ArtisanRetailProductFragment.onSpecClick, handed to the spec adapter.
internal class SpecClickReference(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    ArtisanRetailProductFragment::class.java,
    "onSpecClick",
    "onSpecClick(Ljava/lang/Object;)V",
    0
), Function1<Any, Unit> {
    /**
     * Casts the receiver to the fragment, so a receiver of any other type throws
     * ClassCastException.
     */
    override fun invoke(spec: Any) {
        (receiver as ArtisanRetailProductFragment).onSpecClick(spec)
    }
}
