/*
 * Declares a singleton object with no members.
 */
package com.dorvano.finance.gfdashboard.ui.dashboard.newdashboard.screen

internal object MainDashboardScreenConstants
