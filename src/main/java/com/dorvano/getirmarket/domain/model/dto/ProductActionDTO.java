/*
 * Wraps a product action and exposes it as its lowercase string.
 */
package com.dorvano.getirmarket.domain.model.dto;

public class ProductActionDTO {
    public ProductActionEnum action;

    public ProductActionDTO(ProductActionEnum action) {
        this.action = action;
    }

    /**
     * For example, ACTION_CHECKOUT_OPTION gives "checkout_option"; a null action throws
     * NullPointerException.
     */
    public String getAction() {
        return action.toString();
    }

    public enum ProductActionEnum {
        ACTION_DETAIL("detail"), ACTION_CLICK("click"), ACTION_ADD("add"), ACTION_REMOVE("remove"), ACTION_CHECKOUT("checkout"), ACTION_CHECKOUT_OPTION("checkout_option");

        public String value;

        ProductActionEnum(String value) {
            this.value = value;
        }

        /**
         * valueOf still takes the constant name, not this value.
         */
        @Override
        public String toString() {
            return this.value;
        }
    }
}
