package com.dorvano.finance.gfloans.prensentation.application
