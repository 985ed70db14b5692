/*
 * The nested types mirror the JSON nesting; property names must stay equal to the service's keys.
 */
package com.gartelix.galtetec.data

/** The recognition service's answer: pages[].result.object_list[].item_list[] of key and value. */
data class NewInvoiceResult(val pages: List<Page>) {
    data class Page(val result: PageResult)
    data class PageResult(val object_list: List<Entry>)
    data class Entry(val item_list: List<Item>)
    data class Item(val key: String, val value: String)
}
