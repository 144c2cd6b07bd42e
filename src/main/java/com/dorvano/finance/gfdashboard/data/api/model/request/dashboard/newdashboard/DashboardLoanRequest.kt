/*
 * Declares an empty request model with no properties, so it carries no data.
 */
package com.dorvano.finance.gfdashboard.data.api.model.request.dashboard.newdashboard

class DashboardLoanRequest
