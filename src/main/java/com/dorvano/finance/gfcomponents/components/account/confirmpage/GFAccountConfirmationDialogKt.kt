package com.dorvano.finance.gfcomponents.components.account.confirmpage
