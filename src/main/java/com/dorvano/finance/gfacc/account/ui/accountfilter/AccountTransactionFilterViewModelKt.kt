package com.dorvano.finance.gfacc.account.ui.accountfilter
