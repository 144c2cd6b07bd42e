/*
 * Lets any lifecycle owner observe LiveData with a plain lambda, bound to its own lifecycle.
 */
package com.dorvano.istanbulcard.core.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

fun <T, L : LiveData<T>> LifecycleOwner.observe(liveData: L, body: (T) -> Unit) = liveData.observe(this, Observer(body))
