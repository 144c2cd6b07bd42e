package com.dorvano.finance.gfbase.helper

/**
 * Lightweight Trie-based search helper that supports case-insensitive suffix lookups.
 *
 * Insert the matchable strings together with the identifier of the
 * domain model they belong to. Search returns the identifiers whose indexed strings end with
 * the searched term.
 */
internal class GFTrieSearchIndexer {
    /**
     * Each node's ids belong to the text that ends at that node. Case is kept as inserted.
     */
    private class TrieNode {
        val children: MutableMap<Char, TrieNode> = HashMap()
        val ids: MutableSet<String> = LinkedHashSet()
        var endOfWord: Boolean = false
    }

    private var root: TrieNode = TrieNode()

    fun reset() {
        root = TrieNode()
    }

    fun insert(searchableText: String, id: String) {
        var node = root
        for (char in searchableText) {
            node = node.children.getOrPut(char) { TrieNode() }
        }
        node.endOfWord = true
        // A text inserted for several ids keeps all of them. The same text and id pair is stored
        // once.
        node.ids.add(id)
    }

    fun search(term: String): Set<String> {
        val results = LinkedHashSet<String>()
        collectMatches(root, StringBuilder(), term, results)
        return results
    }

    private fun collectMatches(
        node: TrieNode,
        prefix: StringBuilder,
        term: String,
        results: MutableSet<String>,
    ) {
        // Every end-of-word node is checked, so a search walks the whole trie. An empty term
        // matches every indexed text.
        if (node.endOfWord && prefix.endsWith(term, ignoreCase = true)) {
            results.addAll(node.ids)
        }
        node.children.forEach { (char, child) ->
            prefix.append(char)
            collectMatches(child, prefix, term, results)
            // Drops the char appended above so sibling branches start from the same prefix.
            prefix.setLength(prefix.length - 1)
        }
    }
}
