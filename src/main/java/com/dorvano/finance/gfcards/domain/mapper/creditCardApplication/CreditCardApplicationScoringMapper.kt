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

// Bu mapper verileri CCApplicationInitialData'ya dönüştürür
internal object CreditCardApplicationScoringMapper :
    GFMapper<CreditCardApplicationInitResponse?, CreditCardApplicationInitModel?> {
    /**
     * Builds the same model from the same response as CreditCardApplicationInitMapper, so keep the
     * two in step when fields change. It never returns null despite the nullable output type; a
     * null response gives a model with null fields.
     */
    override fun map(response: CreditCardApplicationInitResponse?): CreditCardApplicationInitModel =
        CreditCardApplicationInitModel(
            applicationNo = response?.applicationNo,
            data = CreditCardApplicationInitData(
                step = response?.data?.step,
                initialData = response?.data?.initialData?.let {
                    // Status entries map code to value, placeholder to type and the source value
                    // to label. schoolGrade feeds schoolDepartment, riskySector feeds industry and
                    // workingStatus feeds monthlyIncome. An absent source still produces an entry,
                    // with all three fields null.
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
                            // Inside this lambda `it` is the list element, not the initial data. A
                            // null element becomes a ParameterType with null list and type, which
                            // keeps the input size and order.
                            ParameterType(
                                list = it?.list?.map { pair -> KeyValuePair(pair.key, pair.value) },
                                type = it?.type
                            )
                        }
                    )
                },
                scoringData = response?.data?.scoringData?.let {
                    // A resolved asset is wrapped as a Lottie asset. The image stays null when
                    // lottie is missing or resolves to null.
                    ScoringModel(
                        buttonAction = ButtonActionMapper.map(it.buttonAction),
                        message = it.message,
                        subTitle = it.subTitle,
                        lottie = it.lottie?.let { resolveLottieAsset(it) }?.let { ImageWrapper.Lottie.Asset(it) }
                    )
                }
            )
        )
}
