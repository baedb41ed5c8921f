/*
 * Checks colorLogLine, which turns one log line into an AnnotatedString with coloured spans, and
 * the clear button of the log panel. The map named one holds lines that must come back as a single
 * span over the whole line. The map named two holds lines split into a prefix span and a value
 * span. pieces() turns the spans into text and colour pairs, so each case compares as a plain
 * list.
 */
package com.welsara.tool.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.welsara.tool.MainActivity
import com.welsara.tool.ToolHost
import com.welsara.tool.convert
import com.welsara.tool.pick
import com.welsara.tool.vm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LogPanelTest {
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(ToolHost()).around(compose)

    /** Each piece of a coloured line: its text and its colour. */
    private fun pieces(line: String) = colorLogLine(line).let { text ->
        text.spanStyles.map { text.text.substring(it.start, it.end) to it.item.color }
    }

    @Test
    fun a7_eachLineFormGetsItsColour() {
        val one = mapOf(
            "══════════  AAB → APK 转换报告  ══════════" to Color(0xFF67E8F9), // SECTION
            "======== AAB → APK 转换 ========" to Color(0xFF67E8F9),
            "═══ 已取消 ═══" to Color(0xFF67E8F9),
            "▌ [4/8] bundletool build-apks" to Color(0xFF60A5FA), // STEP
            "────────────────────────────────" to Color(0xFF374151), // DIVIDER
            "  ─── 输出 ───" to Color(0xFF374151),
            "  ✓ AAB 结构有效" to Color(0xFF4ADE80), // OK
            "    ✓ AndroidManifest.xml (二进制)" to Color(0xFF4ADE80),
            "  ! 缺少 BundleConfig.pb，可能不是标准 AAB" to Color(0xFFFBBF24), // WARN
            "  ✗ 缺少 base/ 模块，无法转换" to Color(0xFFFF6B6B), // ERR
            "    java.lang.IllegalStateException: apksigner 签名失败 (退出码 1)" to Color(0xFFEF4444), // STACK
            "    \tat com.welsara.tool.ui.Aab2ApkConverter.convert(Aab2ApkConverter.kt:420)" to Color(0xFFEF4444),
            "开始时间: 2026-12-16 06:00:00" to Color(0xFFD1D5DB), // DEFAULT
            "  退出码: 0" to Color(0xFFD1D5DB),
        )
        for ((line, color) in one) assertEquals(line, listOf(line to color), pieces(line))

        // "文件大小" has 4 characters, so padEnd(12) adds 8 spaces and the key span is 2 + 12 + 2 = 16
        // characters; the value span is the rest.
        val two = mapOf(
            // kv(): "  " + key padded to 12 + "  " + value
            "  ${"文件大小".padEnd(12)}  1.11 KB" to listOf("  ${"文件大小".padEnd(12)}  " to Color(0xFF93C5FD), "1.11 KB" to Color(0xFFE5E7EB)),
            "  ${"  路径".padEnd(12)}  /data/app/lib" to listOf("  ${"  路径".padEnd(12)}  " to Color(0xFF93C5FD), "/data/app/lib" to Color(0xFFE5E7EB)),
            "  · 模块分布:" to listOf("  ·" to Color(0xFF9CA3AF), " 模块分布:" to Color(0xFFCBD5E1)),
            "  命令: CLASSPATH='x' app_process" to listOf("  命令:" to Color(0xFFFCD34D), " CLASSPATH='x' app_process" to Color(0xFFE5E7EB)),
            "  | Verifies" to listOf("  |" to Color(0xFF7DD3FC), " Verifies" to Color(0xFFCBD5E1)),
        )
        // Lines with the ·, 命令: and | markers split right after the marker, and the rest keeps its
        // leading space.
        for ((line, expected) in two) assertEquals(line, expected, pieces(line))
    }

    @Test
    fun a7_clearEmptiesThePanel() {
        // A failed conversion of a non-zip file still logs more than ten lines, enough to see the
        // panel empty.
        compose.pick(File(compose.activity.cacheDir, "bad.aab").apply { writeText("not a zip") })
        compose.convert()
        assertTrue(compose.vm().uiState.value.logs.size > 10)
        compose.onNodeWithText("清空").performScrollTo().performClick()
        compose.waitForIdle()
        assertEquals(emptyList<String>(), compose.vm().uiState.value.logs)
        // The header shows the line count, which drops to 0.
        compose.onNodeWithText("日志 (0 行)").assertExists()
    }
}
