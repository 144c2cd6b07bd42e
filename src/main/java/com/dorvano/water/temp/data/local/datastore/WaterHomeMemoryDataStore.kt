/*
 * Holds the latest dashboard DTO, its business model and the delivery duration as process-wide
 * singleton state. Each setter overwrites its own field independently, and passing null clears
 * that field.
 */
package com.dorvano.water.temp.data.local.datastore

import com.dorvano.core.domain.model.business.DeliveryDurationBO
import com.dorvano.water.temp.domain.model.home.WaterDashboardBO
import com.dorvano.water.temp.domain.model.home.WaterDashboardDTO

object WaterHomeMemoryDataStore {

    private var dashboardDto: WaterDashboardDTO? = null
    private var deliveryDuration: DeliveryDurationBO? = null
    private var dashboard: WaterDashboardBO? = null

    fun getDashboard() = dashboard
    fun getDashboardDto() = dashboardDto
    fun getDeliveryDuration() = deliveryDuration

    fun setDashboard(dashboard: WaterDashboardBO?) {
        this.dashboard = dashboard
    }

    fun setDashboardDto(dashboardDto: WaterDashboardDTO?) {
        this.dashboardDto = dashboardDto
    }

    fun setDeliveryDuration(deliveryDuration: DeliveryDurationBO?) {
        this.deliveryDuration = deliveryDuration
    }
}
