/*
 * Builds the init model from an init response, taking the token code and the register-terms and
 * personal-data agreements from its config, and wraps the model in GFData.
 */
package com.dorvano.finance.gfdob.domain.mapper

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfdob.data.api.model.response.GetirResponse
import com.dorvano.finance.gfdob.domain.model.AgreementModel
import com.dorvano.finance.gfdob.domain.model.ConfigModel
import com.dorvano.finance.gfdob.domain.model.GetirInitModel

object GetirInitMapper {
    fun mapInit(response: GetirResponse): GFData<GetirInitModel> {
        // Null data yields a default GetirInitModel, while null config still builds both
        // agreements with null text and url and empty urls.
        val model = response.data?.let {
            GetirInitModel(
                tokenCode = it.tokenCode,
                config = ConfigModel(
                    registerTermsAndConditions = AgreementModel(
                        text = it.config?.registerTermsAndConditions?.text,
                        url = it.config?.registerTermsAndConditions?.url,
                        urls = it.config?.registerTermsAndConditions?.urls.orEmpty()
                    ),
                    personalDataAgreement = AgreementModel(
                        text = it.config?.personalDataAgreement?.text,
                        url = it.config?.personalDataAgreement?.url,
                        urls = it.config?.personalDataAgreement?.urls.orEmpty()
                    )
                )
            )
        } ?: GetirInitModel()
        // The second GFData argument is always null.
        return GFData(model, null)
    }
}
