/*
 * Holds an optional Agreement and Placeholders, both null when omitted, so MasterPass() is valid.
 */
package com.dorvano.core.domain.model.business

data class MasterPass(val termsAndConditions : Agreement? = null,
                      val placeholders : Placeholders? = null
)
