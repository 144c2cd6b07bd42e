package com.dorvano.market.feature.newbasket
