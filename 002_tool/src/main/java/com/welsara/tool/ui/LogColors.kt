/*
 * Draws a terminal-style log viewer in Compose and picks a color for each log line. LogPanel shows
 * a title bar with the line count and a clear button above a fixed-height lazy list that jumps to
 * the last line when the count changes. colorLogLine checks each line against an ordered set of
 * prefix rules, and the first match wins. A match colors the whole line, or splits it into a
 * marker span and a text span, using the private palette object.
 */
package com.welsara.tool.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// ── Dark terminal palette for the log section ─────────────────────────────────

private object LogColors {
    // Terminal background
    val BG          = Color(0xFF0D1117)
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
    val CMD_TEXT    = Color(0xFFE5E7EB)   // near-white  — command text

    // Pipe lines
    val PIPE        = Color(0xFF7DD3FC)   // light blue  — key part
    val PIPE_TEXT   = Color(0xFFCBD5E1)   // grey        — value part

    // Stack traces
    val STACK       = Color(0xFFEF4444)
    /**
     * Used for any line that no rule in colorLogLine matches.
     */
    val DEFAULT     = Color(0xFFD1D5DB)
}

/** 终端风格的日志面板：标题栏带清空按钮，每行按类型着色 */
@Composable
fun LogPanel(logs: List<String>, onClear: () -> Unit) {
    // Remembered so the scroll position survives recomposition.
    val listState = rememberLazyListState()
    // Keyed on the size, so it reruns only when lines are added or removed. The empty check avoids
    // scrolling to index -1, and scrollToItem jumps without animation.
    LaunchedEffect(logs.size) { if (logs.isNotEmpty()) listState.scrollToItem(logs.size - 1) }
    Column(Modifier.fillMaxWidth().background(LogColors.BG)) {
        Row(
            Modifier.fillMaxWidth().background(LogColors.TITLE_BAR).padding(horizontal = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight makes the label fill the spare width, so the clear button sits at the right
            // end.
            Text("日志 (${logs.size} 行)", color = LogColors.VALUE, modifier = Modifier.weight(1f))
            TextButton(onClick = onClear) { Text("清空", color = LogColors.CMD_LABEL) }
        }
        // The fixed height keeps the panel the same size however long the log gets, and older
        // lines scroll out of view.
        LazyColumn(Modifier.fillMaxWidth().height(360.dp).padding(8.dp), state = listState) {
            items(logs) { line ->
                Text(colorLogLine(line), fontFamily = FontFamily.Monospace, fontSize = 11.sp, lineHeight = 14.sp)
            }
        }
    }
}

/** 按 Aab2ApkConverter / ConverterViewModel 写出的行格式着色 */
internal fun colorLogLine(line: String): AnnotatedString {
    val t = line.trimStart()
    // The leading whitespace that trimStart removed, so that split styles can put it back; for "
    // ✓ done", t is "✓ done" and indent is two spaces.
    val indent = line.substring(0, line.length - t.length)
    // Colors the untrimmed line as a single span, keeping its indentation.
    fun one(color: Color) = buildAnnotatedString { withStyle(SpanStyle(color = color)) { append(line) } }
    // Callers only pass a mark that t starts with, so the substring stays in range; for "  |foo"
    // with mark "|", "  |" gets markColor and "foo" gets textColor.
    fun two(mark: String, markColor: Color, textColor: Color) = buildAnnotatedString {
        withStyle(SpanStyle(color = markColor)) { append(indent + mark) }
        withStyle(SpanStyle(color = textColor)) { append(t.substring(mark.length)) }
    }
    return when {
        // Branches are tried from top to bottom, so a trimmed line that starts with any marker
        // above never reaches the stack-trace or key-value checks.
        t.startsWith("══") || t.startsWith("====") -> one(LogColors.SECTION)
        t.startsWith("▌") -> one(LogColors.STEP)
        t.startsWith("───") -> one(LogColors.DIVIDER)
        t.startsWith("命令:") -> two("命令:", LogColors.CMD_LABEL, LogColors.CMD_TEXT)
        t.startsWith("|") -> two("|", LogColors.PIPE, LogColors.PIPE_TEXT)
        t.startsWith("·") -> two("·", LogColors.NOTE, LogColors.NOTE_TEXT)
        t.startsWith("✓") -> one(LogColors.OK)
        t.startsWith("!") -> one(LogColors.WARN)
        t.startsWith("✗") -> one(LogColors.ERR)
        // Because t is trimmed, tab-indented frames still match. The regex also accepts a
        // qualified throwable name with an optional message, such as
        // java.lang.IllegalStateException: bad.
        t.startsWith("at ") || t.startsWith("Caused by:") || STACK_HEAD.matches(t) -> one(LogColors.STACK)
        // kv(): two spaces, the key padded to 12, two spaces, the value
        line.length > 16 && line.startsWith("  ") && line.substring(2, 14).isNotBlank() &&
            line.substring(14, 16) == "  " -> buildAnnotatedString {
            // This check uses the untrimmed line: the line must have two spaces, a 12-character
            // key that is not blank, two more spaces and at least one further character. For
            // example, "  version     " + "  1.2" colors the first 16 characters as the key.
            withStyle(SpanStyle(color = LogColors.KEY)) { append(line.substring(0, 16)) }
            // Everything from index 16 onward is the value, including any spaces inside it.
            withStyle(SpanStyle(color = LogColors.VALUE)) { append(line.substring(16)) }
        }
        else -> one(LogColors.DEFAULT)
    }
}

/** 堆栈首行，如 java.lang.IllegalStateException: … */
private val STACK_HEAD = Regex("""^([\w$]+\.)+[\w$]*(Exception|Error|Throwable)(:.*)?$""")
