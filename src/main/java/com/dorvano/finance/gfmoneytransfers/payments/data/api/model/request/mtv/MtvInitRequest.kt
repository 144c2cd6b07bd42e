/*
 * Declares an Mtv init request type with no fields or members.
 */
package com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.mtv

class MtvInitRequest
