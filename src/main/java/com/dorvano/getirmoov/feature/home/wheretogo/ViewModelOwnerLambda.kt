/*
 * Delegates to the wrapped producer on each call, returning whatever ViewModelStoreOwner it
 * yields.
 */
package com.dorvano.getirmoov.feature.home.wheretogo

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerLambda(
    private val producer: Function0<ViewModelStoreOwner>
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = producer.invoke()
}
