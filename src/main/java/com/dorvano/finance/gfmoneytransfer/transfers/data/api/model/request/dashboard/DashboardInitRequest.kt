/*
 * Fieldless request model for the dashboard init call; instances hold no data.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.dashboard

class DashboardInitRequest
