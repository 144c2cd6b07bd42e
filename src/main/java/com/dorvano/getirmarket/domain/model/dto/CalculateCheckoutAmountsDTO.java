/*
 * Plain holder for checkout amounts. Its fields match, by type, the ones split across Data and
 * CheckoutAmounts in CalculateCheckoutAmountsResponseModel, gathered here at one level with no
 * Gson annotations.
 */
package com.dorvano.getirmarket.domain.model.dto;

import com.dorvano.core.domain.model.business.CampaignBO;
import com.dorvano.core.domain.model.business.CheckoutAmountBO;
import com.dorvano.core.domain.model.business.GetirMoneyCheckoutAmount;
import com.dorvano.core.domain.model.business.InvoiceBO;
import com.dorvano.getirmarket.domain.model.business.GetirMergeOrderBO;
import com.dorvano.getirmarket.domain.model.business.GetirMergePochetteBO;

import java.util.ArrayList;

public class CalculateCheckoutAmountsDTO {
    public ArrayList<CheckoutAmountBO>      amountFields;
    public GetirMoneyCheckoutAmount         wallet;
    public CampaignBO                       promo;
    /**
     * Named currentOrder here, while the response model calls it order.
     */
    public GetirMergeOrderBO                currentOrder;
    public InvoiceBO                        estimatedInvoiceInfo;
    public String                           masterPassAmount;
    public GetirMergePochetteBO             bagUsage;
    /**
     * Both amounts are kept as strings, as in the response.
     */
    public String                           totalAmount;
    public String                           chargeAmount;
    public boolean                          isAddInvoiceInfoButtonVisible;
}
