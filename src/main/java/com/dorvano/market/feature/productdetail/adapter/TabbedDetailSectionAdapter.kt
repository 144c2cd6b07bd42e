package com.dorvano.market.feature.productdetail.adapter
