/*
 * Hands out the host activity's ViewModelStore on every invoke; requireActivity throws if the
 * fragment is not attached.
 */
package com.dorvano.food.restaurantdetail.menu

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
