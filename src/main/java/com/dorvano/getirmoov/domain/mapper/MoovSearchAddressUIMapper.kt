/*
 * Maps an address-search response to a list of address rows, each carrying its province, area and
 * district for route events.
 */
package com.dorvano.getirmoov.domain.mapper

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.getirmoov.data.model.response.searchaddress.MoovGetSearchAddressResponse
import com.dorvano.getirmoov.domain.model.home.MoovRouteAddressEventsModel
import com.dorvano.getirmoov.domain.model.searchaddress.MoovSearchAddressItemUIModel
import com.dorvano.getirmoov.domain.model.searchaddress.MoovSearchAddressUIModel
import javax.inject.Inject

class MoovSearchAddressUIMapper @Inject constructor()
    : UIMapper<MoovGetSearchAddressResponse, MoovSearchAddressUIModel> {
    /**
     * Returns null only for a null response. A missing addressList becomes an empty list, so
     * callers can show an empty result without null checks.
     */
    override fun mapToUIModel(responseModel: MoovGetSearchAddressResponse?): MoovSearchAddressUIModel? {
        return responseModel?.run {
            // Elements of addressList are read without a null check, so the list must hold
            // non-null items. A null events object gives empty province, area and district.
            MoovSearchAddressUIModel(
                addressList = addressList?.map { item ->
                    MoovSearchAddressItemUIModel(
                        title = item.title.orEmpty(),
                        subtitle = item.subtitle.orEmpty(),
                        address = item.address.orEmpty(),
                        routeAddressEventsModel = MoovRouteAddressEventsModel(
                            province = item.events?.province.orEmpty(),
                            area = item.events?.area.orEmpty(),
                            district = item.events?.district.orEmpty(),
                        )
                    )
                } ?: emptyList()
            )
        }
    }
}
