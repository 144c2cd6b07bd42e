package com.dorvano.market.domain.usecase.common
