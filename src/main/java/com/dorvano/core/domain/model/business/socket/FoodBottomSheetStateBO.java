/*
 * Wraps a single integer state value for a food bottom sheet.
 */
package com.dorvano.core.domain.model.business.socket;

public class FoodBottomSheetStateBO {

    public int state;

    public FoodBottomSheetStateBO(int state) {
        this.state = state;
    }
}
