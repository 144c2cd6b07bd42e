package com.dorvano.table.restaurantdetail
