/*
 * Converts the nullable response of the credit card application start call into the domain start
 * model. It copies the application number and the step, and rebuilds the nested initial data and
 * scoring blocks field by field. Button actions go through ButtonActionMapper and Lottie names
 * through resolveLottieAsset. The object keeps no state, so calls need no order.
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

/**
 * map never returns null; a null response produces a model whose
 * number and data fields are all null.
 */
internal object CreditCardApplicationInitMapper : GFMapper<CreditCardApplicationInitResponse?, CreditCardApplicationInitModel> {
    /**
     * Every value is read through a safe-call chain, so the data wrapper is always built even when
     * the response or its data block is missing. For example, a response with applicationNo "A1"
     * and no data gives applicationNo "A1" and a data model whose step, initialData and
     * scoringData are all null. initialData and scoringData are null only when their own source
     * block is absent; the sibling fields are still filled.
     */
    override fun map(response: CreditCardApplicationInitResponse?): CreditCardApplicationInitModel = CreditCardApplicationInitModel(
        applicationNo = response?.applicationNo,
        data = CreditCardApplicationInitData(
            step = response?.data?.step,
            initialData = response?.data?.initialData?.let {
                // Each status entry copies code, placeholder and value from the source entry.
                // Every field reads the source entry of the same name,
                // from occupation through workingStatus. A missing source entry still
                // gives an entry, with all three fields null.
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
                        // The inner it shadows the initial data block and stands for one list
                        // element, which may itself be null. A list of [null, entry with type "X"
                        // and no list] gives two ParameterType values: the first has list and type
                        // null, the second has type "X" and list null. Order and length are kept,
                        // a null list stays null, and each pair is copied into a new KeyValuePair.
                        ParameterType(
                            list = it?.list?.map { pair -> KeyValuePair(pair.key, pair.value) },
                            type = it?.type
                        )
                    }
                )
            },
            scoringData = response?.data?.scoringData?.let {
                // Message and subtitle are copied as they are. The Lottie name is resolved only
                // when present; otherwise the scoring model gets a null lottie.
                ScoringModel(
                    buttonAction = ButtonActionMapper.map(it.buttonAction),
                    message = it.message,
                    subTitle = it.subTitle,
                    lottie = if (it.lottie != null) it.lottie.resolveLottieAsset() else null
                )
            }
        )
    )
}
