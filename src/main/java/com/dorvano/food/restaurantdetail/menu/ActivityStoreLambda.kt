/*
 * Hands back the host activity's ViewModelStore, placing view models looked up through it in the
 * activity's store rather than the fragment's.
 */
package com.dorvano.food.restaurantdetail.menu

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreLambda(private val fragment: Fragment) : Function0<ViewModelStore> {
    override final fun invoke(): ViewModelStore {
        var viewModelStore = this.fragment.requireActivity().viewModelStore
        return viewModelStore
    }
}
