/*
 * Activity-typed injector contract whose inject accepts any nullable target object.
 */
package com.dorvano.common.feature.base

import android.app.Activity

interface BaseActivityComponent<T : Activity> : BaseComponent<Any?> {
    override fun inject(target: Any?)
}
