/*
 * Groups the starting data of an application. It has six nullable code/placeholder/value entries
 * and a nullable list of typed parameter lists.
 */
package com.dorvano.finance.gfcards.domain.model.creditCardApplicationInit

data class CCApplicationInitialData(
    val occupation: CreditCardApplicationStatusData?,
    val parameterTypeList: List<ParameterType>?,
    val school: CreditCardApplicationStatusData?,
    val schoolGrade: CreditCardApplicationStatusData?,
    val workPlace: CreditCardApplicationStatusData?,
    val riskySector: CreditCardApplicationStatusData?,
    val workingStatus: CreditCardApplicationStatusData?
)
