/*
 * Gives every manager two exception factories for service identifiers; each only builds and
 * returns the exception, and the caller decides whether to throw it.
 */
package com.dorvano.common.manager

import java.net.UnknownServiceException

open class BaseManager {
    /**
     * The message embeds javaClass, so it names the runtime subclass (for example
     * LocalDataSourceManager), not BaseManager.
     */
    fun createIllegalServiceException(serviceIdentifier: Int) =
        IllegalAccessException(
            "Illegal service identifier: $serviceIdentifier , Are you sure you initiated $javaClass ?"
        )

    fun createUnknownServiceException(serviceIdentifier: Int) = UnknownServiceException(
        "Cannot access the value of specified identifier. $serviceIdentifier"
    )
}
