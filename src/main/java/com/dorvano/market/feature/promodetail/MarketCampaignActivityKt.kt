package com.dorvano.market.feature.promodetail
