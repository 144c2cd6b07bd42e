package com.dorvano.market.domain.mapper
