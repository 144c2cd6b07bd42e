/*
 * Converts a possibly null application-init response into a CreditCardApplicationInitModel by
 * walking its nested data block into a step alias, initial data and scoring data. A null response
 * still yields a model, with applicationNo and every data field null. Each initial-data entry
 * takes its value from the source object's code, its type from the placeholder and its label from
 * the display value. Scoring data reuses ButtonActionMapper for its button and turns a lottie name
 * into an asset wrapper.
 */
package com.dorvano.finance.gfcards.domain.mapper.creditCardApplication

import com.dorvano.finance.gfbase.data.model.KeyValuePair
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.creditcardapplication.init.CreditCardApplicationInitResponse
import com.dorvano.finance.gfcards.domain.mapper.ButtonActionMapper
import com.dorvano.finance.gfcards.domain.model.creditCardApplicationInit.CreditCardApplicationInitData
import com.dorvano.finance.gfcards.domain.model.creditCardApplicationInit.CreditCardApplicationInitModel
import com.dorvano.finance.gfcards.domain.model.creditCardApplicationInit.CreditCardApplicationStatusData
import com.dorvano.finance.gfcards.domain.model.creditCardApplicationInit.ParameterType
import com.dorvano.finance.gfcards.domain.model.creditCardApplicationInit.CCApplicationInitialData
import com.dorvano.finance.gfcards.domain.model.creditCardApplicationScoring.ScoringModel
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.resolveLottieAsset

internal object CreditCardApplicationInitMapper : GFMapper<CreditCardApplicationInitResponse?, CreditCardApplicationInitModel?> {
    override fun map(response: CreditCardApplicationInitResponse?): CreditCardApplicationInitModel = CreditCardApplicationInitModel(
        applicationNo = response?.applicationNo,
        data = CreditCardApplicationInitData(
            step = response?.data?.stepAlias,
            initialData = response?.data?.initialDataAlias?.let {
                // Built only when initialDataAlias is present. Each of the six status entries is
                // always created, and when its source object is null all three of its fields are
                // null. The sources are renamed: schoolDepartment reads schoolGrade, industry
                // reads riskySector and monthlyIncome reads workingStatus.
                CCApplicationInitialData(
                    occupation = CreditCardApplicationStatusData(
                        value = it.occupation?.codeAlias,
                        type = it.occupation?.placeholderAlias,
                        label = it.occupation?.valueAlias
                    ),
                    school = CreditCardApplicationStatusData(
                        value = it.school?.codeAlias,
                        type = it.school?.placeholderAlias,
                        label = it.school?.valueAlias
                    ),
                    schoolDepartment = CreditCardApplicationStatusData(
                        value = it.schoolGrade?.codeAlias,
                        type = it.schoolGrade?.placeholderAlias,
                        label = it.schoolGrade?.valueAlias
                    ),
                    workPlace = CreditCardApplicationStatusData(
                        value = it.workPlace?.codeAlias,
                        type = it.workPlace?.placeholderAlias,
                        label = it.workPlace?.valueAlias
                    ),
                    industry = CreditCardApplicationStatusData(
                        value = it.riskySector?.codeAlias,
                        type = it.riskySector?.placeholderAlias,
                        label = it.riskySector?.valueAlias
                    ),
                    monthlyIncome = CreditCardApplicationStatusData(
                        value = it.workingStatus?.codeAlias,
                        type = it.workingStatus?.placeholderAlias,
                        label = it.workingStatus?.valueAlias
                    ),
                    parameterTypeList = it.parameterTypeList?.map {
                        // Null list elements are kept, not dropped. A source list of [null, {type
                        // = A}] maps to two ParameterType entries, and the first one has a null
                        // list and a null type.
                        ParameterType(
                            list = it?.list?.map { pair -> KeyValuePair(pair.key, pair.value) },
                            type = it?.type
                        )
                    }
                )
            },
            scoringData = response?.data?.scoringDataAlias?.let {
                // Built only when scoringDataAlias is present. lottie is null when no name is
                // given or when resolveLottieAsset finds no asset for the name.
                ScoringModel(
                    buttonAction = ButtonActionMapper.map(it.buttonAction),
                    message = it.message,
                    subTitle = it.subTitle,
                    lottie = if (it.lottie != null) resolveLottieAsset(it.lottie)?.let { ImageWrapper.Lottie.Asset(it) } else null
                )
            }
        )
    )
}
