package com.dorvano.market.feature.checkoutmvvm
