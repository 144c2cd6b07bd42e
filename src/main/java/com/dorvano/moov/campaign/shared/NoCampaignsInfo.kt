/*
 * Throwable with no message or cause, raised to signal that there is no campaigns information.
 */
package com.dorvano.moov.campaign.shared

class NoCampaignsInfo : Throwable()
