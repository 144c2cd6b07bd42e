/*
 * Holds one TrackOrderLocalDataSource per active service identifier, created when the object is
 * first accessed, and returns them by identifier so callers of the same service share one
 * instance.
 */
package com.dorvano.common.manager

import com.dorvano.common.repository.datasource.TrackOrderLocalDataSource
import com.dorvano.common.util.Constants

object LocalDataSourceManager : BaseManager() {
    private val dataSources = HashMap<Int, TrackOrderLocalDataSource>()

    /**
     * The map is filled only here and never changed later, so each lookup returns the same
     * instance for the life of the process.
     */
    init {
        for (activeServiceId in Constants.ActiveGetirServices.getServiceIdentifiers()) {
            dataSources[activeServiceId] = TrackOrderLocalDataSource()
        }
    }

    /**
     * Example: identifier 99 with no entry gets the same instance as 10. The illegal-service
     * exception is thrown only if 10 is not an active service, and the unknown-service branch
     * needs a null value, which init never stores.
     */
    fun getDataSource(serviceIdentifier: Int): TrackOrderLocalDataSource {
        // Identifiers without an own entry fall back to the data source of service 10
        return if (dataSources.containsKey(serviceIdentifier)) dataSources[serviceIdentifier]
            ?: throw createUnknownServiceException(serviceIdentifier)
        else dataSources[10] ?: throw createIllegalServiceException(serviceIdentifier)
    }
}
