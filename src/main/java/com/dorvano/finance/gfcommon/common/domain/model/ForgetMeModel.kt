/*
 * Declares a class with no fields or behavior, so instances carry no data.
 */
package com.dorvano.finance.gfcommon.common.domain.model

class ForgetMeModel()
