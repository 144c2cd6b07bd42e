/*
 * Payload carried by the container's anomalyEvents flow; every field may be null.
 */
package com.dorvano.finance.gfbank.model

data class AnomalyData(
    val anomalyType: String?,
    val message: String?,
    val actionType: AnomalyActionType?,
    val buttonAction: AnomalyButtonAction?
)
