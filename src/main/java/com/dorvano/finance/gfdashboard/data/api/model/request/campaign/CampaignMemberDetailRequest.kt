package com.dorvano.finance.gfdashboard.data.api.model.request.campaign

/**
 * No properties, so instances carry no data and compare by identity only.
 */
class CampaignMemberDetailRequest
