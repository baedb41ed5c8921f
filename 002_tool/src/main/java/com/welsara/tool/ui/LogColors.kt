package com.welsara.tool.ui

import androidx.compose.ui.graphics.Color

// ── Dark terminal palette for the log section ─────────────────────────────────

private object LogColors {
    // Terminal background
    val BG          = Color(0xFF0D1117)
    /**
     * Values are 0xAARRGGBB, and the FF alpha keeps every colour opaque. This one is a shade
     * lighter than BG so the title bar stands apart from the log body.
     */
    val TITLE_BAR   = Color(0xFF1A2029)

    // Section headers
    val SECTION     = Color(0xFF67E8F9)   // cyan

    // Step pills
    val STEP        = Color(0xFF60A5FA)   // blue

    // Divider lines
    val DIVIDER     = Color(0xFF374151)

    // Key-value pairs
    val KEY         = Color(0xFF93C5FD)   // light blue  — keys
    val VALUE       = Color(0xFFE5E7EB)   // near-white  — values

    // Notes & hints
    val NOTE        = Color(0xFF9CA3AF)   // grey dim    — key part
    val NOTE_TEXT   = Color(0xFFCBD5E1)   // grey light  — value part

    // Status colours
    val OK          = Color(0xFF4ADE80)   // green       — ✔ OK
    val WARN        = Color(0xFFFBBF24)   // warm yellow — ⚠ Warning
    val ERR         = Color(0xFFFF6B6B)   // soft red    — ✘ Error

    // Commands
    val CMD_LABEL   = Color(0xFFFCD34D)   // amber       — command label
    /**
     * Same value as VALUE, but kept as a separate constant, so each can be recoloured alone.
     */
    val CMD_TEXT    = Color(0xFFE5E7EB)   // near-white  — command text

    // Pipe lines
    val PIPE        = Color(0xFF7DD3FC)   // light blue  — key part
    /**
     * Same value as NOTE_TEXT, so pipe values and note values read alike.
     */
    val PIPE_TEXT   = Color(0xFFCBD5E1)   // grey        — value part

    // Stack traces
    val STACK       = Color(0xFFEF4444)
    val DEFAULT     = Color(0xFFD1D5DB)
}
