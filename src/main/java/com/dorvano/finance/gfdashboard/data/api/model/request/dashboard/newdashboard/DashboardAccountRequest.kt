/*
 * Declares an empty request model with no properties, so instances carry no data.
 */
package com.dorvano.finance.gfdashboard.data.api.model.request.dashboard.newdashboard

class DashboardAccountRequest
