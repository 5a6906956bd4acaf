/*
 * A function object that returns null for any item it is given.
 */
package com.example.xiaoheiban_siji

object NullItemKey : (Any?) -> Void? {
    override fun invoke(item: Any?): Void? = null
}
