/*
 * Builds fixed sample data: a list of three taxi vehicle options, each made from nested detail,
 * fee, service-fee and info models, and pages of previous trip history. Nothing is cached, and
 * every call constructs new objects, so callers never share or change each other's lists. Trip
 * history is reached only through switchDummyTripHistoryByPage, which picks one of two private
 * lists by page number. The vehicle list is returned directly.
 */
package com.dorvano.getirtaxi.common

import com.dorvano.getirtaxi.data.model.taxivehicle.TaxiVehicle
import com.dorvano.getirtaxi.data.model.taxivehicle.TaxiVehicleDetail
import com.dorvano.getirtaxi.data.model.taxivehicle.TaxiVehicleFee
import com.dorvano.getirtaxi.data.model.taxivehicle.TaxiVehicleInfo
import com.dorvano.getirtaxi.data.model.taxivehicle.TaxiVehicleServiceFee
import com.dorvano.getirtaxi.domain.model.taxiprevioustriphistory.TaxiPreviousTripHistory

/**
 * As a Kotlin object it has a single instance with no fields, so calls need no construction and
 * keep nothing between them.
 */
object DummyDataGenerator {

    /**
     * Full page of fifteen entries, each passed to the constructor by position. The last ten,
     * "Bebek6" to "Bebek15", share the first value "7878", the price "₺23.28" and the date string.
     * They differ only in the third value, so the first value alone cannot tell them apart.
     */
    private fun dummyTripHistoryList(): List<TaxiPreviousTripHistory> {
        return listOf(
            TaxiPreviousTripHistory(
                "123123123123",
                "₺23.23",
                "Bebek",
                "12.1.2222",
            ),
            TaxiPreviousTripHistory(
                "3434343434",
                "₺23.24",
                "Bebek2",
                "12.2.2222",
            ),
            TaxiPreviousTripHistory(
                "4545454545",
                "₺23.25",
                "Bebek3",
                "12.3.2222",
            ),
            TaxiPreviousTripHistory(
                "56565656",
                "₺23.26",
                "Bebek4",
                "12.4.2222",
            ),
            TaxiPreviousTripHistory(
                "676767",
                "₺23.27",
                "Bebek5",
                "12.5.2222",
            ),
            TaxiPreviousTripHistory(
                "7878",
                "₺23.28",
                "Bebek6",
                "12.6.2222",
            ),
            TaxiPreviousTripHistory(
                "7878",
                "₺23.28",
                "Bebek7",
                "12.6.2222",
            ),
            TaxiPreviousTripHistory(
                "7878",
                "₺23.28",
                "Bebek8",
                "12.6.2222",
            ),
            TaxiPreviousTripHistory(
                "7878",
                "₺23.28",
                "Bebek9",
                "12.6.2222",
            ),
            TaxiPreviousTripHistory(
                "7878",
                "₺23.28",
                "Bebek10",
                "12.6.2222",
            ),
            TaxiPreviousTripHistory(
                "7878",
                "₺23.28",
                "Bebek11",
                "12.6.2222",
            ),
            TaxiPreviousTripHistory(
                "7878",
                "₺23.28",
                "Bebek12",
                "12.6.2222",
            ),
            TaxiPreviousTripHistory(
                "7878",
                "₺23.28",
                "Bebek13",
                "12.6.2222",
            ),
            TaxiPreviousTripHistory(
                "7878",
                "₺23.28",
                "Bebek14",
                "12.6.2222",
            ),
            TaxiPreviousTripHistory(
                "7878",
                "₺23.28",
                "Bebek15",
                "12.6.2222",
            )
        )
    }

    /**
     * Short final page of three entries. The first two repeat the first two entries of the full
     * page. The third pairs "7878" with "Bebek4", which on the full page goes with "56565656",
     * "₺23.26" and "12.4.2222".
     */
    private fun dummyTripHistoryListLastPage(): List<TaxiPreviousTripHistory> {
        return listOf(
            TaxiPreviousTripHistory(
                "123123123123",
                "₺23.23",
                "Bebek",
                "12.1.2222",
            ),
            TaxiPreviousTripHistory(
                "3434343434",
                "₺23.24",
                "Bebek2",
                "12.2.2222",
            ),
            TaxiPreviousTripHistory(
                "7878",
                "₺23.28",
                "Bebek4",
                "12.6.2222",
            )
        )
    }

    /**
     * Returns a new mutable ArrayList of three vehicles, with id and rank 1, 2 and 3 in list
     * order. All three have the same fee strings: rate "5.55", paid "14.5", estimated "2.44" and a
     * "20.50" service fee. Only the first is accessible and only the second is promoted. The
     * fourth, positional argument of each info is null.
     */
    fun dummyTaxiList(): ArrayList<TaxiVehicle> {
        return arrayListOf(
            TaxiVehicle(
                accessibility = true,
                promoted = false,
                id = 1,
                rank = 1,
                taxiVehicleDetail = TaxiVehicleDetail(
                    taxiVehicleFee = TaxiVehicleFee(
                        rate = "5.55",
                        paidAmount = "14.5",
                        estimatedAmount = "2.44",
                        taxiVehicleServiceFee = TaxiVehicleServiceFee(
                            serviceFeeAmount = "20.50",
                            serviceFeeTitle = "Service Fee"
                        )
                    ),
                    taxiVehicleInfo = TaxiVehicleInfo(
                        description = "Hyundai Accent, Renault Symbol gibi araçlardır.",
                        title = "Klasik Taksi",
                        type = "Klasik",
                        null
                    )
                )
            ),

            TaxiVehicle(
                accessibility = false,
                promoted = true,
                id = 2,
                rank = 2,
                taxiVehicleDetail = TaxiVehicleDetail(
                    taxiVehicleFee = TaxiVehicleFee(
                        rate = "5.55",
                        paidAmount = "14.5",
                        estimatedAmount = "2.44",
                        taxiVehicleServiceFee = TaxiVehicleServiceFee(
                            serviceFeeAmount = "20.50",
                            serviceFeeTitle = "Service Fee"
                        )
                    ),
                    taxiVehicleInfo = TaxiVehicleInfo(
                        description = "Hava izolasyonu sağlayan özel filtreli kabini vardır.",
                        title = "Kabinli Taksi",
                        type = "Kabinli",
                        null
                    )
                )
            ),

            TaxiVehicle(
                accessibility = false,
                promoted = false,
                id = 3,
                rank = 3,
                taxiVehicleDetail = TaxiVehicleDetail(
                    taxiVehicleFee = TaxiVehicleFee(
                        rate = "5.55",
                        paidAmount = "14.5",
                        estimatedAmount = "2.44",
                        taxiVehicleServiceFee = TaxiVehicleServiceFee(
                            serviceFeeAmount = "20.50",
                            serviceFeeTitle = "Service Fee"
                        )

                    ),

                    taxiVehicleInfo = TaxiVehicleInfo(
                        description = "Volkswagen Passat, Skoda Superb gibi araçlardır.",
                        title = "Turkuaz Taksi",
                        type = "Turkuaz",
                        null
                    )
                )
            )
        )
    }


    /**
     * Pages below 3, including zero and negative numbers, get the fifteen-entry list; every other
     * page gets the three-entry list. For example, page 2 returns 15 items, and pages 3 and 7 both
     * return 3. No page ever yields an empty list.
     */
    fun switchDummyTripHistoryByPage(page: Int): List<TaxiPreviousTripHistory> {
        return if (page < 3) {
            dummyTripHistoryList()
        } else {
            dummyTripHistoryListLastPage()
        }
    }
}
