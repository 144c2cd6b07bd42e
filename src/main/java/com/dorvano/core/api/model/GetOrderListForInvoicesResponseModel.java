/*
 * Response wrapper whose data holds a list of OldInvoiceBO items. Both data and the list are
 * reference fields that may be null.
 */
package com.dorvano.core.api.model;

import com.dorvano.common.api.model.base.BaseResponseModel;
import com.dorvano.core.domain.model.business.OldInvoiceBO;
import com.google.gson.x.c;

import java.util.ArrayList;

public class GetOrderListForInvoicesResponseModel extends BaseResponseModel {
    @c("data")
    public Data data;

    public class Data {
        @c("invoices")
        public ArrayList<OldInvoiceBO> invoices;
    }

}
