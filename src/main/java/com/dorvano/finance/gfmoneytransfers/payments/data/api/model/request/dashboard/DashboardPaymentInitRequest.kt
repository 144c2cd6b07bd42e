/*
 * Empty request type that declares no properties, so it holds no request data.
 */
package com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.dashboard

class DashboardPaymentInitRequest
