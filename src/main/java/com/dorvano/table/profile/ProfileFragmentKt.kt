package com.dorvano.table.profile
