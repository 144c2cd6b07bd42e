/*
 * Flattens the bank code-value list response into a domain model of nine lists, one per selection
 * category such as school, occupation or risky sector. Each entry becomes a BankCodeValueModel
 * built from its first two positional components, so the result depends on the declaration order
 * of the response classes, not on their property names.
 */
package com.dorvano.finance.gfdob.domain.mapper

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfdob.data.api.model.response.BankCodeValueListResponse
import com.dorvano.finance.gfdob.domain.model.BankCodeValueListModel
import com.dorvano.finance.gfdob.domain.model.BankCodeValueModel

object BankCodeValueListMapper : GFMapper<BankCodeValueListResponse, BankCodeValueListModel> {

    override fun map(response: BankCodeValueListResponse): BankCodeValueListModel {
        // component1() is the response's first constructor property, the object that carries every
        // list; if the response's properties were reordered, a different value would arrive here.
        val codeListAndTitle = response.component1()
        return BankCodeValueListModel(
            schoolList = codeListAndTitle.schoolList.map { BankCodeValueModel(it.component1(), it.component2()) },
            workingStatusList = codeListAndTitle.workingStatusList.map { BankCodeValueModel(it.component1(), it.component2()) },
            occupationList = codeListAndTitle.occupationList.map { BankCodeValueModel(it.component1(), it.component2()) },
            schoolGradeList = codeListAndTitle.schoolGradeList.map { BankCodeValueModel(it.component1(), it.component2()) },
            estimatedTransactionCountList = codeListAndTitle.estimatedTransactionCountList.map { BankCodeValueModel(it.component1(), it.component2()) },
            estimatedVolumeList = codeListAndTitle.estimatedVolumeList.map { BankCodeValueModel(it.component1(), it.component2()) },
            sourceOfAssetList = codeListAndTitle.sourceOfAsset.map { BankCodeValueModel(it.component1(), it.component2()) },
            productDemandList = codeListAndTitle.productDemandList.map { BankCodeValueModel(it.component1(), it.component2()) },
            riskySectorList = codeListAndTitle.riskySectorList.map { BankCodeValueModel(it.component1(), it.component2()) }
        )
    }
}
