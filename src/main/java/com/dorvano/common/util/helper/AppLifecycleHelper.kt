/*
 * A lifecycle observer that reports the app's lifecycle as one of four coarse states to a listener
 * set through setAppLifecycleListener.
 */
package com.dorvano.common.util.helper

import androidx.lifecycle.DefaultLifecycleObserver

interface AppLifecycleHelper : DefaultLifecycleObserver {
    fun setAppLifecycleListener(appLifecycleListener: AppLifecycleListener)

    interface AppLifecycleListener {
        fun onLifecycleStateChanged(state: State)

        enum class State {
            STARTED, IN_FOREGROUND, IN_BACKGROUND, KILLED
        }
    }
}
