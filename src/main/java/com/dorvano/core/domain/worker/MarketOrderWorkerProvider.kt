package com.dorvano.core.domain.worker

/**
 * Supplies the MarketOrderWorker for a numeric service identifier.
 */
interface MarketOrderWorkerProvider {
    fun getWorkerForService(serviceIdentifier: Int): MarketOrderWorker
}
