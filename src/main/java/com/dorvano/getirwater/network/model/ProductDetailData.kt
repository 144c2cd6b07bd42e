package com.dorvano.getirwater.network.model

data class ProductDetailData(
    val product: Product?
)
