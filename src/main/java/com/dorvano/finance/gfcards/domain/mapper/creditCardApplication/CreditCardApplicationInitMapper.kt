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

/**
 * The output type is nullable, yet map never returns null; a null response produces a model whose
 * number and data fields are all null.
 */
internal object CreditCardApplicationInitMapper : GFMapper<CreditCardApplicationInitResponse?, CreditCardApplicationInitModel?> {
    override fun map(response: CreditCardApplicationInitResponse?): CreditCardApplicationInitModel = CreditCardApplicationInitModel(
        applicationNo = response?.applicationNo,
        data = CreditCardApplicationInitData(
            step = response?.data?.step,
            initialData = response?.data?.initialData?.let {
                // Each status entry takes value from the source code, type from the placeholder
                // and label from the source value. schoolDepartment, industry and monthlyIncome
                // read schoolGrade, riskySector and workingStatus. A missing source entry still
                // gives an entry, with all three fields null.
                CCApplicationInitialData(
                    occupation = CreditCardApplicationStatusData(
                        value = it.occupation?.code,
                        type = it.occupation?.placeholder,
                        label = it.occupation?.value
                    ),
                    school = CreditCardApplicationStatusData(
                        value = it.school?.code,
                        type = it.school?.placeholder,
                        label = it.school?.value
                    ),
                    schoolDepartment = CreditCardApplicationStatusData(
                        value = it.schoolGrade?.code,
                        type = it.schoolGrade?.placeholder,
                        label = it.schoolGrade?.value
                    ),
                    workPlace = CreditCardApplicationStatusData(
                        value = it.workPlace?.code,
                        type = it.workPlace?.placeholder,
                        label = it.workPlace?.value
                    ),
                    industry = CreditCardApplicationStatusData(
                        value = it.riskySector?.code,
                        type = it.riskySector?.placeholder,
                        label = it.riskySector?.value
                    ),
                    monthlyIncome = CreditCardApplicationStatusData(
                        value = it.workingStatus?.code,
                        type = it.workingStatus?.placeholder,
                        label = it.workingStatus?.value
                    ),
                    parameterTypeList = it.parameterTypeList?.map {
                        // A null element is kept as a ParameterType with null list and type, so
                        // the output list has the same size and order as the input.
                        ParameterType(
                            list = it?.list?.map { pair -> KeyValuePair(pair.key, pair.value) },
                            type = it?.type
                        )
                    }
                )
            },
            scoringData = response?.data?.scoringData?.let {
                // The image is null when lottie is absent or resolveLottieAsset returns null for
                // it.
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
