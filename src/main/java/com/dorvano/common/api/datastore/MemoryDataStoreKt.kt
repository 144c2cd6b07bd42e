package com.dorvano.common.api.datastore
