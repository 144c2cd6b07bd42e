/*
 * Fast-login init result: an eligibility flag with an optional message-box code and flow token.
 */
package com.misalix.gfsdk.impl

data class FastLoginInitDomainModel(val eligible: Boolean, val messageBoxCode: String?, val flowToken: String?)
