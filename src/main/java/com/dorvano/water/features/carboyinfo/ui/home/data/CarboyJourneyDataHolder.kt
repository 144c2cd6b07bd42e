/*
 * Supplies the fixed, ordered content of the carboy journey as resource-ID entries. There are
 * three sections. Each section opens with a header-only entry, and the header is passed
 * positionally. The entries that follow carry a description and an image resource. The first two
 * sections have three of these entries each, and the last has two.
 */
package com.dorvano.water.features.carboyinfo.ui.home.data

import com.dorvano.water.features.carboyinfo.ui.R

/**
 * The list is mutable, so callers can reorder or edit it. Each header must stay directly before
 * its own entries, or a section picks up the wrong rows.
 */
class CarboyJourneyDataHolder {

    //region parameters
    val journeys = mutableListOf(
        // ayvazpinar
        CarboyJourney(R.string.water_mp_carboy_journey_ayvazpinar_header),
        CarboyJourney(description = R.string.water_mp_carboy_journey_ayvazpinar_desc1, imageUrl = R.string.water_mp_carboy_journey_ayvazpinar_image1),
        CarboyJourney(description = R.string.water_mp_carboy_journey_ayvazpinar_desc2, imageUrl = R.string.water_mp_carboy_journey_ayvazpinar_image2),
        CarboyJourney(description = R.string.water_mp_carboy_journey_ayvazpinar_desc3, imageUrl = R.string.water_mp_carboy_journey_ayvazpinar_image3),
        // automated
        CarboyJourney(R.string.water_mp_carboy_journey_automated_header),
        CarboyJourney(description = R.string.water_mp_carboy_journey_automated_desc1, imageUrl = R.string.water_mp_carboy_journey_automated_image1),
        CarboyJourney(description = R.string.water_mp_carboy_journey_automated_desc2, imageUrl = R.string.water_mp_carboy_journey_automated_image2),
        CarboyJourney(description = R.string.water_mp_carboy_journey_automated_desc3, imageUrl = R.string.water_mp_carboy_journey_automated_image3),
        // warehouse
        CarboyJourney(R.string.water_mp_carboy_journey_warehouse_header),
        CarboyJourney(description = R.string.water_mp_carboy_journey_warehouse_desc1, imageUrl = R.string.water_mp_carboy_journey_warehouse_image1),
        CarboyJourney(description = R.string.water_mp_carboy_journey_warehouse_desc2, imageUrl = R.string.water_mp_carboy_journey_warehouse_image2)
    )
    //endregion
}
