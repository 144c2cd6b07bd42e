package com.dorvano.finance.gfdob.presentation.address
