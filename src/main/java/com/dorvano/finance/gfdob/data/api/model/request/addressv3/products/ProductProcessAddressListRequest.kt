/*
 * Declares a request type with no properties or members, so it carries no data.
 */
package com.dorvano.finance.gfdob.data.api.model.request.addressv3.products

class ProductProcessAddressListRequest
