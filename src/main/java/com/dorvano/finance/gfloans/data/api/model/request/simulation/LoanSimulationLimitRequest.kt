/*
 * Fieldless plain class whose instances hold no state and compare by identity.
 */
package com.dorvano.finance.gfloans.data.api.model.request.simulation

class LoanSimulationLimitRequest
