/*
 * Response that carries a list of old invoice entries.
 */
package com.dorvano.core.domain.model.dto;

import com.dorvano.core.domain.model.business.OldInvoiceBO;

import java.util.ArrayList;

public class GetOrderListForInvoicesDTO {

    public ArrayList<OldInvoiceBO> oldInvoices;
}
