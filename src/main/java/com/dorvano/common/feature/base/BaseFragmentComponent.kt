/*
 * Fragment-typed injector contract whose inject accepts any nullable target object.
 */
package com.dorvano.common.feature.base

import androidx.fragment.app.Fragment

interface BaseFragmentComponent<T : Fragment> : BaseComponent<Any?> {
    override fun inject(target: Any?)
}
