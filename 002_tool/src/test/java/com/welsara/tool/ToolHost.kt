/*
 * Shared setup for the Robolectric tests: ToolHost prepares the app before MainActivity starts,
 * and the Screen extensions pick files, convert, reach the view model and list converted APKs.
 * Picking answers the activity-for-result call that Robolectric recorded with a FileProvider URI
 * of a copy of the file, so the app reads it through a content resolver as it would on a phone.
 * run() executes host commands for checks outside the app.
 */
package com.welsara.tool

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import com.welsara.tool.ui.ConverterViewModel
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

typealias Screen = AndroidComposeTestRule<*, MainActivity>

/**
 * The host's part of a phone, before MainActivity starts: the tool folder as nativeLibraryDir (stubs/ is on
 * PATH through surefire), and whatever [before] leaves in the app's storage. FileProvider caches its roots
 * in a static map while every test gets a new data dir, so the cache is cleared after each test.
 */
class ToolHost(private val before: (Application) -> Unit = {}) : ExternalResource() {
    // Every chain puts this rule outside the compose rule, so nativeLibraryDir points at the tool
    // folder before MainActivity starts.
    override fun before() {
        val app = RuntimeEnvironment.getApplication()
        app.applicationInfo.nativeLibraryDir = System.getProperty("tool.dir")
        before(app)
    }

    override fun after() {
        // Reaches FileProvider's private static sCache by reflection and clears it while holding
        // the map's own lock.
        val cache = FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
        synchronized(cache.get(null)!!) { (cache.get(null) as MutableMap<*, *>).clear() }
    }
}

val testAab = File(System.getProperty("test.aab"))

/**
 * Uses the same store as the screen's viewModel(), so it returns the instance the UI uses.
 */
fun Screen.vm(): ConverterViewModel = ViewModelProvider(activity)[ConverterViewModel::class.java]

/** Answers the document picker opened by [button] with a content:// URI of a copy of [file]. */
fun Screen.pick(file: File, button: String = "选择 AAB 文件") {
    // Copied under the app's external files so FileProvider can serve it; overwrite lets the same
    // name be picked again.
    val copy = file.copyTo(File(activity.getExternalFilesDir("picked"), file.name), overwrite = true)
    val uri = FileProvider.getUriForFile(activity, "${activity.packageName}.fileprovider", copy)
    onNodeWithText(button).performScrollTo().performClick()
    waitForIdle()
    // peek leaves the recorded launch in place; its intent routes the result back to the right
    // launcher.
    val started = shadowOf(activity).peekNextStartedActivityForResult()
    shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(uri))
    waitForIdle()
}

/** Taps convert and waits for the result. */
fun Screen.convert(): String {
    onNodeWithText("开始转换").performScrollTo().performClick()
    // Both conditions are needed: before the click is handled, isConverting is already false, but
    // no message exists yet because picking clears it.
    waitUntil(timeoutMillis = 120_000) { vm().uiState.value.let { !it.isConverting && it.resultMessage != null } }
    return vm().uiState.value.resultMessage!!
}

/** The converted APKs in the app's external files dir. */
fun Screen.convertedApks(): List<File> =
    activity.getExternalFilesDir(null)!!.listFiles()!!.filter { it.name.matches(Regex("converted_\\d+\\.apk")) }

/** Runs a command of this machine and returns its output; fails unless it exits 0. */
fun run(vararg cmd: String): String {
    val p = ProcessBuilder(*cmd).redirectErrorStream(true).start()
    val out = p.inputStream.bufferedReader().readText()
    // check throws IllegalStateException with the whole output as its message.
    check(p.waitFor() == 0) { out }
    return out
}
