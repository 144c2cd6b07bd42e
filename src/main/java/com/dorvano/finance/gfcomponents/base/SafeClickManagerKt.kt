package com.dorvano.finance.gfcomponents.base
