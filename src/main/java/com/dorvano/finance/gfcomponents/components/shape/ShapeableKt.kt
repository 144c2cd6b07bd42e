package com.dorvano.finance.gfcomponents.components.shape
