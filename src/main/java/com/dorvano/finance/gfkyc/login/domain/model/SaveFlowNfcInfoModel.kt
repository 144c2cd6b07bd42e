/*
 * Wraps one nullable result string with nothing else alongside it.
 */
package com.dorvano.finance.gfkyc.login.domain.model

data class SaveFlowNfcInfoModel(val result: String?)
