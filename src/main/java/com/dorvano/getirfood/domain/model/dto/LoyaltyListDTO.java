/*
 * Wraps a list of CampaignBO entries in the items field.
 */
package com.dorvano.getirfood.domain.model.dto;

import com.dorvano.commonfeatures.model.business.CampaignBO;

import java.util.ArrayList;

public class LoyaltyListDTO {
    public ArrayList<CampaignBO> items;
}
