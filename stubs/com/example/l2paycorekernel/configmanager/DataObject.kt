// Stand-in for the l2paycorekernel contactless payment kernel (private, in no registry): only the members this app calls.
package com.example.l2paycorekernel.configmanager

/** One data object of a return data object list: its tag and length, as hex text. */
data class DataObject(
    val tag: String,
    val len: String
)
