package com.dorvano.market.feature.starproducts
