package com.dorvano.table.order
