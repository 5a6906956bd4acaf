package com.example.xiaoheiban_siji

class ItemContentTypeLambda(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    /**
     * A null from contentType is passed through unchanged to the caller.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
