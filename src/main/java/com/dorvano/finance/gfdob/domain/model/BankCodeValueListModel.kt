/*
 * Groups the code/description option lists that feed each selection field; every list defaults to
 * empty, so a partly filled instance leaves the remaining fields with no options.
 */
package com.dorvano.finance.gfdob.domain.model

/**
 * Each field is a separate list of BankCodeValueModel entries.
 */
data class BankCodeValueListModel(
    val schoolList: List<BankCodeValueModel> = listOf(),
    val workingStatusList: List<BankCodeValueModel> = listOf(),
    val occupationList: List<BankCodeValueModel> = listOf(),
    val schoolGradeList: List<BankCodeValueModel> = listOf(),
    val riskySectorList: List<BankCodeValueModel> = listOf(),
    val estimatedTransactionCountList: List<BankCodeValueModel> = listOf(),
    val estimatedVolumeList: List<BankCodeValueModel> = listOf(),
    val sourceOfAssetList: List<BankCodeValueModel> = listOf(),
    val productDemandList: List<BankCodeValueModel> = listOf()
)
