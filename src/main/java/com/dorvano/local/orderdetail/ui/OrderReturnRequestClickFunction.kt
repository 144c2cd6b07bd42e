/*
 * Turns the activity's onReturnRequestClicked into a one-argument function value bound to a given
 * receiver.
 */
package com.dorvano.local.orderdetail.ui

import kotlin.jvm.internal.FunctionReferenceImpl

internal class OrderReturnRequestClickFunction(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    ArtisanOrderDetailActivity::class.java,
    "onReturnRequestClicked",
    "onReturnRequestClicked(Ljava/lang/Object;)V",
    0
), Function1<Any?, Unit> {

    /**
     * Throws ClassCastException if the receiver is not that activity.
     */
    override fun invoke(t1: Any?) {
        (receiver as ArtisanOrderDetailActivity).onReturnRequestClicked(t1)
    }
}
