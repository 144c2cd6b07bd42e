/*
 * Declares an empty class with no properties, so instances carry no data.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.model.registeredbill

class RegisteredBillDeleteExecuteModel
