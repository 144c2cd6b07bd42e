/*
 * Declares a class with no fields or members, so instances carry no data.
 */
package com.dorvano.finance.gfdashboard.ui.campaign.campaigns

class ScrollClearEvent
