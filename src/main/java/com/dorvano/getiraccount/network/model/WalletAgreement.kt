/*
 * Describes one wallet agreement; every field, including version, may be null.
 */
package com.dorvano.getiraccount.network.model

data class WalletAgreement(val id: String?, val version: Long?, val templateType: String?, val url: String?, val text: String?)
