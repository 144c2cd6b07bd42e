/*
 * Holds one required EtaResponse, which cannot be null, unlike the wrapper's data field.
 */
package com.dorvano.core.api.model

data class GetEtaResponseModelData(
    val eta: EtaResponse
)
