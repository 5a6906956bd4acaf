package com.example.xiaoheiban_siji

class ItemKeyLambda(
    private val key: (Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    /**
     * The index must be within items' bounds, otherwise the list lookup throws.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
