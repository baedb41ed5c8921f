/*
 * Runs whole conversions through MainActivity under Robolectric: files are picked through the
 * stubbed document picker, convert is tapped, and the result message, log lines and written files
 * are checked. Real host commands take part: keytool builds keystores, apksigner verifies
 * signatures, and the tool process itself is watched by a6. assertNothingConverted is the shared
 * check that a failure left neither a history entry nor a converted_N.apk file.
 */
package com.welsara.tool

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

@RunWith(RobolectricTestRunner::class)
class ConversionTest {
    private val compose = createAndroidComposeRule<MainActivity>()
    private val tmp = TemporaryFolder()

    /**
     * Outer to inner: the temp folder exists first, then ToolHost sets up the app, then the
     * compose rule starts MainActivity.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(tmp).around(ToolHost()).around(compose)

    /**
     * Each named entry gets one byte of content; names are written as given, so "../escape.txt"
     * keeps its parent step.
     */
    private fun zip(name: String, vararg entries: String) = File(tmp.root, name).also { f ->
        ZipOutputStream(f.outputStream()).use { z -> entries.forEach { z.putNextEntry(ZipEntry(it)); z.write(1) } }
    }

    /** A keystore with one RSA key, alias "key"; PKCS12 keeps the store password for the key. */
    private fun keystore(type: String, keyPass: String) = File(tmp.root, "user-$type.ks").also {
        // The store password is always storepass1; the DN carries the store type so a5 can tell
        // which imported store signed the APK.
        run("keytool", "-genkeypair", "-keystore", it.path, "-storetype", type, "-alias", "key", "-keyalg", "RSA",
            "-keysize", "2048", "-storepass", "storepass1", "-keypass", keyPass, "-dname", "CN=A5 $type", "-validity", "365")
    }

    /** Fills the three fields and imports [ks] through the picker; returns the toast. */
    private fun import(ks: File, alias: String, keyPass: String): String? {
        // Fields are found by their labels; performTextReplacement overwrites whatever an earlier
        // import left in them.
        compose.onNodeWithText("密钥库密码").performScrollTo().performTextReplacement("storepass1")
        compose.onNodeWithText("密钥别名").performScrollTo().performTextReplacement(alias)
        compose.onNodeWithText("密钥密码").performScrollTo().performTextReplacement(keyPass)
        compose.pick(ks, "选择并导入密钥库")
        return ShadowToast.getTextOfLatestToast()
    }

    private fun logs() = compose.vm().uiState.value.logs

    private fun assertNothingConverted() {
        assertEquals(emptyList<Any>(), compose.vm().uiState.value.history)
        assertEquals(emptyList<File>(), compose.convertedApks())
    }

    @Test
    fun a4_badBundlesFailWithTheCheckThatFailed() {
        // Each bundle fails a different check: not a zip, no base/ module, and base/ without its
        // manifest; the right side is the reason expected in both the message and the log.
        val cases = listOf(
            File(tmp.root, "text.aab").apply { writeText("not a zip") } to "AAB 不是有效的 ZIP",
            zip("nobase.aab", "BundleConfig.pb", "feature/manifest/AndroidManifest.xml") to "缺少 base/ 模块，无法转换",
            zip("nomanifest.aab", "BundleConfig.pb", "base/dex/classes.dex") to "缺少 base/manifest/AndroidManifest.xml",
        )
        for ((file, reason) in cases) {
            compose.pick(file)
            val message = compose.convert()
            assertTrue(message, message.startsWith("转换失败") && message.contains(reason))
            assertTrue(logs().any { it.startsWith("  ✗ $reason") })
            assertNothingConverted()
        }
    }

    @Test
    fun a5_importedKeystoreSignsTheNextConversion() {
        val userJks = File(compose.activity.filesDir, "user.jks")
        // PKCS12 keys use the store password, while the JKS key has its own, so both kinds of
        // import are tried.
        for ((type, keyPass) in listOf("PKCS12" to "storepass1", "JKS" to "keypass1")) {
            val ks = keystore(type, keyPass)
            // A wrong alias is refused with a toast naming it and listing the aliases present, and
            // nothing is saved as user.jks.
            val wrongAlias = import(ks, "nokey", keyPass)!!
            assertTrue(wrongAlias, wrongAlias.contains("没有别名 \"nokey\"") && wrongAlias.endsWith("可用别名: key"))
            assertFalse(userJks.exists())

            assertEquals(compose.activity.getString(R.string.msg_keystore_imported), import(ks, "key", keyPass))
            assertTrue(userJks.exists())
            compose.pick(testAab)
            assertTrue(compose.convert().startsWith("转换成功"))
            val apk = compose.vm().uiState.value.history.first().filePath
            // On the second pass the CN check shows the later JKS import, not the earlier PKCS12
            // one, signed the APK.
            val verified = run("java", "-jar", "/usr/share/java/apksigner.jar", "verify", "--print-certs", apk)
            assertTrue(verified, verified.contains("Signer #1 certificate DN: CN=A5 $type"))
            assertTrue(logs().any { it.startsWith("  | Verifies") })
            assertTrue(logs().contains("  ✓ 签名验证通过"))
        }
    }

    @Test
    fun a6_cancelDestroysTheToolProcess() {
        compose.pick(testAab)
        // Clicked directly rather than through convert(), which would wait for the conversion to
        // end.
        compose.onNodeWithText("开始转换").performClick()
        var tool: ProcessHandle? = null
        compose.waitUntil(timeoutMillis = 60_000) {
            // The tool runs as a descendant of the test JVM and is found as a java command whose
            // command line names BundleToolMain.
            tool = ProcessHandle.current().descendants().filter {
                it.info().command().orElse("").endsWith("/java") && it.info().commandLine().orElse("").contains("BundleToolMain")
            }.findFirst().orElse(null)
            tool != null
        }
        compose.onNodeWithText("执行 bundletool…").assertIsDisplayed()
        compose.onNodeWithText("取消").performClick()
        compose.waitUntil(timeoutMillis = 60_000) { compose.vm().uiState.value.let { !it.isConverting && it.resultMessage != null } }
        assertEquals("已取消", compose.vm().uiState.value.resultMessage)
        // Cancelling must end the tool process itself, not only the UI state.
        compose.waitUntil(timeoutMillis = 10_000) { !tool!!.isAlive }
        // a tool left running would still have written its output
        assertFalse(File(compose.activity.cacheDir, "aab2apk_work/output.apks").exists())
        assertNothingConverted()
    }

    @Test
    fun entriesOutsideTheWorkDirAreSkipped() {
        compose.pick(zip("escape.aab", "base/manifest/AndroidManifest.xml", "../escape.txt"))
        compose.convert()
        assertTrue(logs().contains("  ! 跳过越界条目: ../escape.txt"))
        // The work dir is aab2apk_work under cacheDir, per a6's output path, so ../escape.txt
        // would resolve to exactly this file.
        assertFalse(File(compose.activity.cacheDir, "escape.txt").exists())
    }

    @Test
    fun failedSignEndsInFailure() {
        // The PKCS12 key's password is storepass1, so wrongpass is wrong; import still saves the
        // store, and the failure surfaces at signing.
        assertEquals("已保存，将由 apksigner 校验", import(keystore("PKCS12", "storepass1"), "key", "wrongpass"))
        compose.pick(testAab)
        val message = compose.convert()
        assertTrue(message, message.startsWith("转换失败") && message.contains("apksigner 签名失败"))
        assertTrue(logs().any { it.startsWith("  ✗ apksigner 失败") })
        assertNothingConverted()
    }
}
