package com.misalix.gfsdk.impl

import io.codevo.misalix.sealmfa.log.SealLogger
import timber.log.Timber

object GfSealLogger : SealLogger{

    /**
     * Debug level, outside SealLogger.
     */
    fun logDebug(message: String){
        timberTag.d(message)
    }

    override fun log(message: String) {
        timberTag.i(message)
    }

    override fun logException(exception: Throwable?) {
        timberTag.e(exception)
    }

    /**
     * Uses the caller's tag and priority as given, not the fixed GFSealLogger tag.
     */
    override fun logMessage(priority: Int, tag: String, message: String) {
        Timber.tag(tag).log(priority, message)
    }

    // Timber tags apply only to the next log call, so the tag is set on every access
    private val timberTag: Timber.Tree
        get() = Timber.tag("GFSealLogger")
}
