/*
 * Immutable snapshot of the conversion screen's state, covering progress, outcome, past results
 * and log lines.
 */
package com.welsara.tool.ui

data class ConversionUiState(
    val fileName: String? = null,
    val isConverting: Boolean = false,
    val isSuccess: Boolean = false,
    val progressText: String = "",
    val resultMessage: String? = null,
    val history: List<HistoryItem> = emptyList(),
    val logs: List<String> = emptyList()
)
