/*
 * One past conversion: its file name, path and time text.
 */
package com.welsara.tool.ui

data class HistoryItem(
    val fileName: String,
    val filePath: String,
    val time: String
)
