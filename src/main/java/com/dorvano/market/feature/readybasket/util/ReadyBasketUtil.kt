package com.dorvano.market.feature.readybasket.util
