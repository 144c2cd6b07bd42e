package com.dorvano.market.domain.usecase.basket
