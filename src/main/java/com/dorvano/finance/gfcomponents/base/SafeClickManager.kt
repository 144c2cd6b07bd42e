/*
 * Shares one lazily created click throttle; callers route each click through processEvent.
 */
package com.dorvano.finance.gfcomponents.base

interface SafeClickManager {

    companion object {
        @Volatile
        private var instance: SafeClickManagerImpl? = null

        fun getInstance(): SafeClickManager {
            // The volatile field is read again inside the lock, so racing threads create only one
            // instance.
            return instance ?: synchronized(this) {
                instance ?: SafeClickManagerImpl().also {
                    instance = it
                }
            }
        }
    }

    fun processEvent(minClickTime: Long = 350, event: () -> Unit)
}
