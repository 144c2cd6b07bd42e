/*
 * Event object carrying one LoanModel and nothing else.
 */
package com.dorvano.finance.gfloans.prensentation.list

import com.dorvano.finance.gfloans.domain.model.loan.LoanModel

class ThreeDotEvent(val loanModel: LoanModel)
