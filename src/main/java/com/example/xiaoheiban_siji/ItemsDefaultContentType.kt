/*
 * Shared stateless function that returns null for every item passed to it.
 */
package com.example.xiaoheiban_siji

object ItemsDefaultContentType : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
