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
    GFMapper<CreditCardApplicationInitResponse?, CreditCardApplicationInitModel> {
    /**
     * Builds the same model from the same response as CreditCardApplicationInitMapper, so keep the
     * two in step when fields change. It never returns null; a
     * null response gives a model with null fields.
     */
    override fun map(response: CreditCardApplicationInitResponse?): CreditCardApplicationInitModel =
        CreditCardApplicationInitModel(
            applicationNo = response?.applicationNo,
            data = CreditCardApplicationInitData(
                step = response?.data?.step,
                initialData = response?.data?.initialData?.let {
                    // Status entries copy code, placeholder and the source value
                    // as they are. schoolGrade, riskySector and
                    // workingStatus feed the fields of the same name. An absent source still produces an entry,
                    // with all three fields null.
                    CCApplicationInitialData(
                        occupation = CreditCardApplicationStatusData(
                            code = it.occupation?.code,
                            placeholder = it.occupation?.placeholder,
                            value = it.occupation?.value
                        ),
                        school = CreditCardApplicationStatusData(
                            code = it.school?.code,
                            placeholder = it.school?.placeholder,
                            value = it.school?.value
                        ),
                        schoolGrade = CreditCardApplicationStatusData(
                            code = it.schoolGrade?.code,
                            placeholder = it.schoolGrade?.placeholder,
                            value = it.schoolGrade?.value
                        ),
                        workPlace = CreditCardApplicationStatusData(
                            code = it.workPlace?.code,
                            placeholder = it.workPlace?.placeholder,
                            value = it.workPlace?.value
                        ),
                        riskySector = CreditCardApplicationStatusData(
                            code = it.riskySector?.code,
                            placeholder = it.riskySector?.placeholder,
                            value = it.riskySector?.value
                        ),
                        workingStatus = CreditCardApplicationStatusData(
                            code = it.workingStatus?.code,
                            placeholder = it.workingStatus?.placeholder,
                            value = it.workingStatus?.value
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
                    // The resolved Lottie asset is used as the image. The image stays null when
                    // lottie is missing or resolves to null.
                    ScoringModel(
                        buttonAction = ButtonActionMapper.map(it.buttonAction),
                        message = it.message,
                        subTitle = it.subTitle,
                        lottie = it.lottie?.let { it.resolveLottieAsset() }
                    )
                }
            )
        )
}
