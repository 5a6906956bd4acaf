/*
 * Turns a per-item key function into an index-based lookup over the given list.
 */
package com.example.xiaoheiban_siji

class ItemKeyLambda(
    private val key: (Any) -> Any,
    private val items: List<Any>) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        val item = items[index]
        return key(item)
    }
}
