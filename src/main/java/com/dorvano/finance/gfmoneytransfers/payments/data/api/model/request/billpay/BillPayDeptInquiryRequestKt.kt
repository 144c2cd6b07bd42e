package com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.billpay

import com.dorvano.finance.gfcore.extensions.comma
import com.dorvano.finance.gfcore.extensions.semicolon

// Splits the string into fields, each holding a name and a value.
fun String.parseInputFields() = split(String.semicolon).map { field ->
    field.split(String.comma).let {
        // Only the first and last parts are kept: "a,b,c" gives name "a" and value "c", and "a"
        // alone gives both "a".
        BillPayDeptInquiryInputFieldsRequest(
            name = it.firstOrNull(),
            value = it.lastOrNull()
        )
    }
}

// Joins the fields back into the form read by parseInputFields.
fun List<BillPayDeptInquiryInputFieldsRequest>.formatInputFields() =
    joinToString(String.semicolon) { it.name + String.comma + it.value }
