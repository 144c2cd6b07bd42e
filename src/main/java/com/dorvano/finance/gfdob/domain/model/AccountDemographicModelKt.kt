/*
 * Clears the selection in four dialog fields of an account demographic model.
 */
package com.dorvano.finance.gfdob.domain.model

fun AccountDemographicModel.processDialogData() {
    occupationInformation.clearSelection()
    schoolInformation.clearSelection()
    schoolGradeInformation.clearSelection()
    riskySectorInformation.clearSelection()
}
