/*
 * Holds the unrated and unseen counts as strings, not numbers.
 */
package com.dorvano.getirfood.domain.model.dto;

public class UnratedFoodOrderCountDTO {
    public String unratedCount;
    public String unseenCount;
}
