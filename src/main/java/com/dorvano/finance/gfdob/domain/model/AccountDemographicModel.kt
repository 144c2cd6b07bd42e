/*
 * Groups the five single-selection dialogs used to collect an account's demographic details:
 * working status, occupation, school, grade and risky sector.
 */
package com.dorvano.finance.gfdob.domain.model

data class AccountDemographicModel(
    val workingStatusInformation: SingleSelectionDialogData,
    val occupationInformation: SingleSelectionDialogData,
    val schoolInformation: SingleSelectionDialogData,
    val schoolGradeInformation: SingleSelectionDialogData,
    val riskySectorInformation: SingleSelectionDialogData,
)
