/*
 * Carries a transaction id, command strings, route and type, all nullable.
 */
package com.dorvano.core.domain.model.business

data class IstCardReturnBO(val transactionId: String?, val commands: ArrayList<String>?, val nextRoute: Int?, val txnType: Int?)
