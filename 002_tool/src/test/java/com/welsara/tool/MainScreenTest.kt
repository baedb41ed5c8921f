/*
 * Covers the screen as MainActivity first shows it, picking a file, and one full successful
 * conversion. Before the activity starts, ToolHost seeds the history preference with two entries,
 * one whose APK exists and one whose file is missing. The start test shows that only the existing
 * one is listed, and the conversion test shows a new entry is both shown and saved.
 */
package com.welsara.tool

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import com.welsara.tool.ui.ConverterViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(ToolHost { app ->
        // a history saved by an earlier run: one APK still there, one gone
        val kept = File(app.getExternalFilesDir(null), "converted_1.apk").apply { writeText("apk") }
        // Entries are fileName|path|time lines under "items"; commit() finishes the write before
        // MainActivity starts and loads history.
        app.getSharedPreferences("history", Context.MODE_PRIVATE).edit()
            .putString("items", "kept.aab|$kept|12-01 10:00\ngone.aab|${kept.parent}/converted_0.apk|12-01 09:00")
            .commit()
    }).around(compose)

    /** The start: MainActivity shows the whole of MainScreen; a screenshot lands in target/screenshot.png. */
    @Test
    @Config(qualifiers = "w420dp-h1250dp")
    fun a1_startShowsMainScreenWithSavedHistory() {
        // The tall qualifiers let these nodes be asserted displayed without scrolling, and let the
        // screenshot hold the whole column.
        for (text in listOf("选择 AAB 文件", "未选择文件", "签名密钥（PKCS12 / JKS）", "选择并导入密钥库", "历史记录", "清空")) {
            compose.onNodeWithText(text).assertIsDisplayed()
        }
        compose.onNodeWithText("开始转换").assertIsNotEnabled()
        compose.onNodeWithText("kept.aab").assertIsDisplayed()
        // Its APK no longer exists, so the entry is not shown at all.
        compose.onNodeWithText("gone.aab").assertDoesNotExist()

        val bitmap = compose.onRoot().captureToImage().asAndroidBitmap()
        File("target/screenshot.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun a2_pickShowsNameAndClearsLastResult() {
        val bad = File(compose.activity.cacheDir, "bad.aab").apply { writeText("not a zip") }
        compose.pick(bad)
        compose.onNodeWithText("已选择: bad.aab").assertIsDisplayed()
        assertTrue(compose.convert().startsWith("转换失败"))

        compose.pick(testAab)
        compose.onNodeWithText("已选择: app.aab").assertIsDisplayed()
        // Picking a new file clears the earlier failed result and its progress text.
        assertEquals(null, compose.vm().uiState.value.resultMessage)
        assertEquals("", compose.vm().uiState.value.progressText)
    }

    @Test
    fun a3_convertWritesUniversalApkAndHistory() {
        compose.pick(testAab)
        val message = compose.convert()

        // Excludes the seeded converted_1.apk; single() fails if the conversion wrote none or more
        // than one.
        val apk = compose.convertedApks().single { it.name != "converted_1.apk" }
        assertEquals(compose.activity.getString(R.string.msg_success, apk.absolutePath), message)
        compose.onNodeWithText(message).assertIsDisplayed()
        // aapt reads the package name from the output, showing it is a working APK and not just a
        // zip.
        assertTrue(run("aapt", "dump", "badging", apk.path).contains("package: name='com.example.hello'"))

        val state = compose.vm().uiState.value
        assertEquals(apk.absolutePath, state.history.first().filePath)
        assertEquals("app.aab", state.history.first().fileName)
        // A new view model loading from preferences sees the same entry, so the history was saved
        // and not only held in memory.
        val fresh = ConverterViewModel().apply { loadHistory(compose.activity) }
        assertEquals(apk.absolutePath, fresh.uiState.value.history.first().filePath)

        val logs = state.logs
        // Headers for steps 1 to 7 of the 8 numbered steps must all appear.
        for (i in 1..7) assertTrue("step $i", logs.any { it.startsWith("▌ [$i/8]") })
        assertTrue(logs.any { it.startsWith("  命令: CLASSPATH=") && it.contains("build-apks") })
        // No keystore was imported, so bundletool warns and the status line reports an unsigned
        // success.
        assertTrue(logs.any { it.startsWith("  | WARNING: The APKs won't be signed") })
        assertTrue(logs.any { it.contains("状态") && it.contains("成功（未签名）") })
    }
}
