/*
 * Maps the digits 0, 1 and 2 to singleton symbols and turns a digit string into a list of them,
 * one symbol per character, in order.
 */
package io.codevo.misalix.sealmfa

sealed class Symbol(val value: Int) {
    object ZeroSymbol : Symbol(0)
    object OneSymbol : Symbol(1)
    object TwoSymbol : Symbol(2)

    companion object {
        private val symbolsByValue = listOf(ZeroSymbol, OneSymbol, TwoSymbol).associateBy { it.value }

        @JvmStatic
        @Throws(InvalidSymbolException::class)
        fun parse(string: String?): List<Symbol> {
            if (string == null) throw InvalidSymbolException()

            val symbolsList = ArrayList<Symbol>(string.length)
            for (i in string.indices) {
                // For "102" the result is One, Zero, Two. For "13" the '3' has no map entry, so
                // InvalidSymbolException is thrown. An empty string returns an empty list.
                val symbol = symbolsByValue[string[i].digitToInt()]
                if (symbol != null) {
                    symbolsList.add(symbol)
                } else {
                    throw InvalidSymbolException()
                }
            }
            return symbolsList
        }
    }
}
