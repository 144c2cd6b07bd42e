/*
 * Mutable product record with public fields, plus two inner classes that each pair an index with a
 * value.
 */
package com.dorvano.core.domain.model.dto;

public class ProductDTO{

    public String id;
    public String name;
    public String category;
    public String brand;
    public String variant;
    /**
     * The value -1 marks price, position and quantity as unset, because primitives cannot be null.
     */
    public double price = -1;
    public int position = -1;
    public String couponCode;
    public CustomMetric customMetric;
    public CustomDimension customDimension;
    public int quantity = -1;

    /**
     * This is a non-static inner class, so each instance needs an existing ProductDTO, as in
     * product.new CustomDimension(1, "x").
     */
    public class CustomDimension{
        public int index;
        public String value;

        public CustomDimension(int index,String value){
            this.index=index;
            this.value=value;
        }
    }
    public class CustomMetric{
        public int index;
        public int value;

        public CustomMetric(int index,int value){
            this.index=index;
            this.value=value;
        }
    }
}
