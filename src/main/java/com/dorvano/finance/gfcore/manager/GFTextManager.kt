/*
 * Contract for a replaceable keyed text pack, with a version, a debug-mode switch and nullable
 * lookups by key.
 */
package com.dorvano.finance.gfcore.manager

import java.util.HashMap

interface GFTextManager {
    val isLoaded: Boolean
    val version: String

    fun isEmpty(): Boolean

    fun updateTextPack(newVersion: String?, textPack: HashMap<String, String>)

    fun clear()

    fun setDebugMode(debugMode: Boolean)

    operator fun get(key: String): String?

}
