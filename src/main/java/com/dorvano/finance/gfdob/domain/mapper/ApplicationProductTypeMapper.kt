/*
 * Converts an application-product-type response into its model, carrying only the deeplinks.
 */
package com.dorvano.finance.gfdob.domain.mapper

import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfdob.data.api.model.response.ApplicationProductTypeResponse
import com.dorvano.finance.gfdob.domain.model.ApplicationProductTypeModel

object ApplicationProductTypeMapper : GFMapper<ApplicationProductTypeResponse, ApplicationProductTypeModel> {

    override fun map(response: ApplicationProductTypeResponse): ApplicationProductTypeModel {
        // deeplinks stays nullable here; the orEmpty on the next line is what replaces a missing
        // deeplink with an empty value.
        val deeplinks = response.deeplink?.let { DeeplinkObjectMapper.map(it) }
        return ApplicationProductTypeModel(deeplinks.orEmpty())
    }
}
