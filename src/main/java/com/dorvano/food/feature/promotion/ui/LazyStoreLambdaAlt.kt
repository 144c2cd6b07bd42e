/*
 * Resolves the lazy owner on first use and returns its ViewModelStore on each call.
 */
package com.dorvano.food.feature.promotion.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class LazyStoreLambdaAlt(
    private val lazy: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore =
        lazy.value.viewModelStore
}
