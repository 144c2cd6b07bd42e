/*
 * Holds product, seller and sub-merchant order fields that Gson maps from the JSON keys named in
 * each annotation. Every field is a nullable list of strings defaulting to null, so a key missing
 * from the payload leaves its field null rather than empty.
 */
package com.mirovia.turkiye.models.payment

import com.google.gson.annotations.SerializedName

/**
 * Prices, quantities, VAT, commission amounts and rates are all kept as strings, and nothing here
 * checks list lengths or converts numbers, so callers must parse and compare them.
 */
data class OrderProductsDetails(
    @SerializedName("orderMPlaceMerchant")
    val orderMPlaceMerchant: List<String>? = null,
    @SerializedName("orderPrice")
    val orderPrice: List<String>? = null,
    @SerializedName("orderPriceType")
    val orderPriceType: List<String>? = null,
    @SerializedName("orderProductCode")
    val orderProductCode: List<String>? = null,
    @SerializedName("orderProductInfo")
    val orderProductInfo: List<String>? = null,
    @SerializedName("orderProductName")
    val orderProductName: List<String>? = null,
    @SerializedName("orderQty")
    val orderQty: List<String>? = null,
    @SerializedName("orderSellerCommissionAmount")
    val orderSellerCommissionAmount: List<String>? = null,
    @SerializedName("orderSellerCommissionRate")
    val orderSellerCommissionRate: List<String>? = null,
    @SerializedName("orderSellerId")
    val orderSellerId: List<String>? = null,
    @SerializedName("orderSellerPaymentAmount")
    val orderSellerPaymentAmount: List<String>? = null,
    @SerializedName("orderVat")
    val orderVat: List<String>? = null,
    @SerializedName("orderVer")
    val orderVer: List<String>? = null,
    @SerializedName("subMerchantKeys")
    val subMerchantKeys: List<String>? = null,
    @SerializedName("subMerchantPrices")
    val subMerchantPrices: List<String>? = null
)
