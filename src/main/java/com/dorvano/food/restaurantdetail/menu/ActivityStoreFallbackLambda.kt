/*
 * Returns the host activity's ViewModelStore, so a view model found through it is kept by the
 * activity, not the fragment.
 */
package com.dorvano.food.restaurantdetail.menu

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreFallbackLambda(private val fragment: Fragment) : Function0<ViewModelStore> {
    override final fun invoke(): ViewModelStore {
        var viewModelStore = this.fragment.requireActivity().viewModelStore
        return viewModelStore
    }
}
