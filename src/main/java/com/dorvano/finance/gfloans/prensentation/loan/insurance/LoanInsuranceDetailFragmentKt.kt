package com.dorvano.finance.gfloans.prensentation.loan.insurance
