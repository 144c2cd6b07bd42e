/*
 * Yields the host activity's ViewModelStore, so view models resolved through it live at activity
 * scope.
 */
package com.dorvano.getirmoov.feature.home.wheretogo

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreLambda(
    private val fragment: Fragment
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
