package com.dorvano.market.feature.movebasket
