package com.dorvano.market.feature.category
