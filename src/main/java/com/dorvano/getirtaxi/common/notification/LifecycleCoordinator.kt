/*
 * A lifecycle observer that can also report whether its lifecycle condition currently holds.
 */
package com.dorvano.getirtaxi.common.notification

import androidx.lifecycle.DefaultLifecycleObserver

interface LifecycleCoordinator : DefaultLifecycleObserver {

    fun isLifecycleConditionMatched(): Boolean
}
