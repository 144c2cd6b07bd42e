package com.dorvano.getirmarket.domain.model.dto;

/**
 * Price, position and quantity start at -1 to mark them as not set, so a real 0 stays
 * distinguishable.
 */
public class ProductDTO {

    //zorunlu

    /**
     * The name of the product.
     */
    public String    name;

    /**
     * The ID or SKU of the product.
     */
    public String    id;

    /**
     * The price of a product.
     */
    public double    price = -1;

    /**
     * The brand associated with the product.
     */
    public String    brand;

    /**
     * The category to which the product belongs.
     */
    public String    category;

    //opsiyonel

    /**
     * The variant of the product. Example values include "Black" or "Large".
     */
    public String     variant;

    /**
     * The position of the product in a list.
     */
    public int        position = -1;

    /**
     * Coupon code associated with a product.
     */
    public String     couponCode;

    /**
     * The quantity of a product added to a shopping cart or included in a transaction.
     */
    public int        quantity = -1;

    public CustomDimension customDimension;

    public CustomMetric customMetric;

    /**
     * A non-static inner class, so create it through a ProductDTO instance, for example dto.new
     * CustomDimension(1, "x").
     */
    public class CustomDimension {
        public CustomDimension(int index, String value) {
            this.index = index;
            this.value = value;
        }

        public String value;
        public int index;
    }

    /**
     * Holds an int value, unlike the string value in CustomDimension.
     */
    public class CustomMetric {
        public CustomMetric(int index, int value){
            this.value = value;
            this.index = index;
        }
        public int value;
        public int index;
    }
}
