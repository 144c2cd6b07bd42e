/*
 * Keeps one process-wide MasterPass client that initialize builds and callers can only read.
 * masterPass stays null until initialize runs, and each later call replaces it.
 */
package com.dorvano.core.util.helper

import com.mirovia.turkiye.MasterPass

object MasterPassManager {
    private var cachedInstance: MasterPassManager? = null
    var masterPass: MasterPass? = null
        private set

    fun initialize(merchantId: Long, terminalGroupId: String, language: String, baseUrl: String, verbose: Boolean, secretKey: String) {
        masterPass = MasterPass(merchantId, terminalGroupId, language, verbose, baseUrl, secretKey)
    }

    @Synchronized
    fun getInstance(): MasterPassManager? {
        if (cachedInstance == null) {
            cachedInstance = this
        }
        return cachedInstance
    }
}
