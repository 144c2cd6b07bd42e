package com.dorvano.market.feature.basket
