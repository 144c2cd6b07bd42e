package com.dorvano.finance.gfcards.domain.mapper
