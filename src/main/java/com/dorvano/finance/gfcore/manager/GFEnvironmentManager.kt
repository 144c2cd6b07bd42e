/*
 * Declares getters and setters for the current Environment and SealEnvironment, plus an active
 * flag reported by isSealActive.
 */
package com.dorvano.finance.gfcore.manager

interface GFEnvironmentManager {
    fun getSealEnvironment(): SealEnvironment
    fun setActive(isActive: Boolean)
    fun isSealActive(): Boolean
    fun getEnvironment(): Environment
    fun setSealEnvironment(environment: SealEnvironment)
    fun setEnvironment(environment: Environment)
}
