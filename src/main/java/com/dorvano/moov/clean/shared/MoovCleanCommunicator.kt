package com.dorvano.moov.clean.shared

/**
 * Interface for communication with the clean module.
 *
 * This interface provides methods to interact with the clean module from outside.
 *
 * Implementation: MoovCleanCommunicatorImpl
 */
interface MoovCleanCommunicator {
    /**
     * Get the plugin name.
     */
    fun getName(): String

    /**
     * Get the plugin description.
     */
    fun getDescription(): String

    /**
     * Get the target activity class for the clean module.
     *
     * @return The [Class] of the plugin's main activity
     */
    fun getTargetClass(): Class<*>
}
