/*
 * Pairs the order after an item change with an int restricted age, which is 0 unless set.
 */
package com.dorvano.getirmarket.domain.model.dto;

import com.dorvano.getirmarket.domain.model.business.GetirMergeOrderBO;

public class ChangeItemOfOrderDTO {
    public GetirMergeOrderBO  currentOrder;
    public int                restrictedAge;
}
