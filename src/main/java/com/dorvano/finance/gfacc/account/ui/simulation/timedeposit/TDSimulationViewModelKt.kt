package com.dorvano.finance.gfacc.account.ui.simulation.timedeposit
