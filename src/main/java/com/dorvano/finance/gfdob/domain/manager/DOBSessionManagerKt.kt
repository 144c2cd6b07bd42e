package com.dorvano.finance.gfdob.domain.manager
