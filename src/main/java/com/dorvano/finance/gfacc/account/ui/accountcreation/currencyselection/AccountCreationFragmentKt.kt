package com.dorvano.finance.gfacc.account.ui.accountcreation.currencyselection
