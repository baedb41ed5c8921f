/*
 * Checks the install, share and delete actions through the intents the activity starts, read back
 * with Robolectric shadows. Before the activity starts, ToolHost seeds one converted_1.apk in
 * external files along with its history entry. Files are exposed under the app's FileProvider
 * authority on the "apks" path, and the tests resolve each content URI back to bytes to show it
 * reaches the file.
 */
package com.welsara.tool

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ResultActionsTest {
    private val compose = createAndroidComposeRule<MainActivity>()
    private lateinit var apk: File

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(ToolHost { app ->
        // an APK that an earlier conversion wrote, and its history entry
        apk = File(app.getExternalFilesDir(null), "converted_1.apk").apply { writeBytes(byteArrayOf(0x50, 0x4b, 3, 4)) }
        app.getSharedPreferences("history", Context.MODE_PRIVATE).edit().putString("items", "app.aab|$apk|12-01 10:00").commit()
    }).around(compose)

    /** Taps [action] on the [index]th APK shown (the result's first, then the history's). */
    private fun tap(action: String, index: Int = 0) {
        compose.onAllNodesWithText(action)[index].performScrollTo().performClick()
        compose.waitForIdle()
    }

    /**
     * nextStartedActivity removes the intent it returns, so each call gives the next one, or null
     * when none was started.
     */
    private fun started() = shadowOf(compose.activity).nextStartedActivity

    private fun string(id: Int) = compose.activity.getString(id)

    @Test
    fun a8_installAsksForPermissionThenViewsTheApkThroughFileProvider() {
        // Without install permission the app shows a toast and opens the unknown-sources settings
        // for its own package instead of an installer.
        shadowOf(compose.activity.packageManager).setCanRequestPackageInstalls(false)
        tap("安装")
        assertEquals(string(R.string.msg_need_install_permission), ShadowToast.getTextOfLatestToast())
        val settings = started()
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.action)
        assertEquals(Uri.parse("package:com.welsara.tool"), settings.data)

        shadowOf(compose.activity.packageManager).setCanRequestPackageInstalls(true)
        tap("安装")
        val view = started()
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("application/vnd.android.package-archive", view.type)
        assertEquals("content://com.welsara.tool.fileprovider/apks/converted_1.apk", view.data.toString())
        // Masked because other flags may be set as well.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, view.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // Reading through the resolver shows the URI maps to this very file.
        assertArrayEquals(apk.readBytes(), compose.activity.contentResolver.openInputStream(view.data!!)!!.readBytes())
    }

    @Test
    fun a8_a9_missingFileIsReportedNotOpened() {
        // The button was built while the file existed; deleting the file afterward shows that the
        // actions check it at tap time.
        compose.onAllNodesWithText("安装").assertCountEquals(1) // the history entry, listed while the file was there
        apk.delete()
        for (action in listOf("安装", "分享")) {
            tap(action)
            assertEquals(string(R.string.msg_file_not_exist), ShadowToast.getTextOfLatestToast())
            assertNull(started())
        }
    }

    @Test
    fun a9_shareOffersTheApkInAChooser() {
        tap("分享")
        val chooser = started()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(string(R.string.msg_share_title), chooser.getCharSequenceExtra(Intent.EXTRA_TITLE))
        // The chooser wraps the SEND intent, whose stream is the same FileProvider URI the install
        // test sees.
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(
            "content://com.welsara.tool.fileprovider/apks/converted_1.apk",
            send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java).toString(),
        )
    }

    @Test
    fun a10_deleteRemovesFileEntryAndShownResult() {
        compose.pick(testAab)
        compose.convert()
        val converted = compose.vm().uiState.value.history.first().filePath
        // Afterward the result is cleared and only the seeded entry remains, both in memory and in
        // preferences.
        tap("删除") // the result's
        assertFalse(File(converted).exists())
        assertEquals(string(R.string.msg_deleted), ShadowToast.getTextOfLatestToast())
        val state = compose.vm().uiState.value
        assertNull(state.resultMessage)
        assertEquals(listOf(apk.path), state.history.map { it.filePath })
        val saved = compose.activity.getSharedPreferences("history", Context.MODE_PRIVATE).getString("items", null)!!
        assertFalse(saved.contains(converted))
    }
}
