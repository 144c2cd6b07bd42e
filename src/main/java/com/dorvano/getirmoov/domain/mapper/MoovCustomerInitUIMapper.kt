/*
 * Converts the customer init response into its UI model, returning null when the response itself
 * is null.
 */
package com.dorvano.getirmoov.domain.mapper

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.getirmoov.data.model.response.splash.CustomerInitResponse
import com.dorvano.getirmoov.domain.model.init.MoovCustomerInitUIModel
import com.dorvano.moov.core.data.model.response.toAlertUIModel
import javax.inject.Inject

class MoovCustomerInitUIMapper @Inject constructor() :
    UIMapper<CustomerInitResponse, MoovCustomerInitUIModel> {

    override fun mapToUIModel(responseModel: CustomerInitResponse?): MoovCustomerInitUIModel? {
        return responseModel?.let {
            // A missing moovEnabled flag becomes false because only an explicit true passes the
            // comparison, while popup is converted without a safe call.
            MoovCustomerInitUIModel(
                moovEnabled = it.moovEnabled == true,
                popup = it.popup.toAlertUIModel()
            )
        }
    }
}
