/*
 * Wraps a list of campaign items; the list is null until assigned.
 */
package com.dorvano.getirartisan.domain.model.dto;

import com.dorvano.core.domain.model.business.CampaignBO;

import java.util.ArrayList;

public class LoyaltyListDTO {

    public ArrayList<CampaignBO> items;

}
