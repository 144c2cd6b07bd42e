/*
 * Merges two LiveData sources into one value that is recomputed whenever either source emits.
 */
package com.dorvano.common.extensions

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

fun <T, K, R> MutableLiveData<T>.combineLatest(
    liveData: MutableLiveData<K>,
    block: (T, K) -> R
): MutableLiveData<R> {
    val r = MediatorLiveData<R>()

    // Each update reads both current values, so a source that has not emitted yet is passed in as
    // null.
    r.addSource(this) {
        r.value = block(this.value as T, liveData.value as K)
    }

    r.addSource(liveData) {
        r.value = block(this.value as T, liveData.value as K)
    }

    return r
}
