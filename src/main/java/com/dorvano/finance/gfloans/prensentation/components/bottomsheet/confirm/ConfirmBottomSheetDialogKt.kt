package com.dorvano.finance.gfloans.prensentation.components.bottomsheet.confirm
