/*
 * Copies each estimation time's eta and vehicle id into an EstimationTimeDetail, keeping the list
 * order.
 */
package com.dorvano.getirtaxi.domain.model.home

import com.dorvano.getirtaxi.data.model.estimationtime.EstimationTime

object EstimationTimeDetailMapper {

    fun toEstimationDetailList(estimationTimeList: List<EstimationTime>?): List<EstimationTimeDetail>? {
        // A null input list returns null rather than an empty list, so callers must handle null.
        return estimationTimeList?.map { estimationTime ->
            EstimationTimeDetail(
                eta = estimationTime.eta,
                vehicleId = estimationTime.vehicleId
            )
        }
    }
}
