/*
 * Holds the updated order and a restricted age kept as a plain int.
 */
package com.dorvano.core.domain.model.dto;

import com.dorvano.core.domain.model.business.GetirMergeOrderBO;

public class ChangeItemOfOrderDTO {
    public GetirMergeOrderBO currentOrder;
    public int restrictedAge;
}
