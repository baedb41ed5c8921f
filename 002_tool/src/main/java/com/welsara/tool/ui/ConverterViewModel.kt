/*
 * Drives a screen that turns a chosen AAB into an APK, keeping all screen state in one
 * MutableStateFlow that only this class writes and that views read through uiState. Each change
 * goes through update, so log lines coming from the IO-thread converter callbacks and main-thread
 * changes merge without loss. A caller picks a file with onFileSelected, may import a keystore
 * whose passwords are kept in the "signing" preferences, and then calls startConversion.
 * startConversion copies the input to cache, runs the converter off the main thread and puts the
 * output path at the front of a history list capped at 20. History is stored as newline-joined
 * "name|path|time" lines in the "history" preferences and reloaded by loadHistory, and outputs can
 * later be installed, shared or deleted through FileProvider URIs.
 */
package com.welsara.tool.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import android.provider.Settings
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welsara.tool.R
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.security.KeyStore
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class ConverterViewModel : ViewModel() {

    private val _uiState = MutableStateFlow(ConversionUiState())
    val uiState: StateFlow<ConversionUiState> = _uiState.asStateFlow()

    /** 将底层 log 行追加到状态（上限 2000 行） */
    private fun appendLog(line: String) {
        // With 2000 lines held, appending one gives 2001 and takeLast drops the oldest, so the
        // panel never holds more than 2000. update reruns the lambda if another thread changed the
        // state meanwhile.
        _uiState.update { s ->
            val merged = s.logs + line
            s.copy(logs = if (merged.size > 2000) merged.takeLast(2000) else merged)
        }
    }

    fun clearLogs() = _uiState.update { it.copy(logs = emptyList()) }

    /**
     * This only signals the converter; the running coroutine still ends and reports through the
     * failure branch of startConversion.
     */
    fun cancelConversion() {
        Aab2ApkConverter.cancel()
        appendLog("[用户取消] 正在中止…")
    }

    /**
     * Set only by onFileSelected; startConversion returns at once while this is null. It lives
     * outside the UI state, so views cannot observe it.
     */
    private var selectedUri: Uri? = null

    // ---- 历史记录 ----

    fun loadHistory(context: Context) {
        val prefs = context.getSharedPreferences("history", Context.MODE_PRIVATE)
        val raw = prefs.getString("items", null) ?: return
        // A line with fewer than three "|" parts is dropped, and so is one whose APK file no
        // longer exists. Segments after the third are ignored.
        val items = raw.split("\n").mapNotNull { line ->
            if (line.isBlank()) null
            else {
                val parts = line.split("|")
                if (parts.size >= 3) {
                    val file = File(parts[1])
                    // 只保留文件实际存在的记录
                    if (file.exists()) HistoryItem(parts[0], parts[1], parts[2]) else null
                } else null
            }
        }
        _uiState.update { it.copy(history = items) }
    }

    /**
     * Writes at most the first 20 entries, newest first. apply persists asynchronously, so callers
     * invoke this after updating the state it reads.
     */
    private fun saveHistory(context: Context) {
        val items = _uiState.value.history
        val prefs = context.getSharedPreferences("history", Context.MODE_PRIVATE)
        val raw = items.take(20).joinToString("\n") { "${it.fileName}|${it.filePath}|${it.time}" }
        prefs.edit().putString("items", raw).apply()
    }

    /**
     * Returns null when the provider gives no cursor, no rows or no display-name column. use
     * closes the cursor on every path.
     */
    fun getFileName(context: Context, uri: Uri): String? {
        val cursor = context.contentResolver.query(uri, null, null, null, null)
        return cursor?.use {
            if (it.moveToFirst()) {
                val nameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                if (nameIndex >= 0) it.getString(nameIndex) else null
            } else null
        }
    }

    fun onFileSelected(uri: Uri, name: String) {
        selectedUri = uri
        // Clears the previous result and progress but keeps logs and history.
        _uiState.update { it.copy(fileName = name, resultMessage = null, progressText = "") }
    }

    /** 导入自定义 keystore —— 复制到应用私有目录后尝试验证 */
    fun importKeystore(context: Context, uri: Uri, storePassword: String, keyAlias: String, keyPassword: String) {
        try {
            // 先复制到应用私有目录
            val ksFile = File(context.filesDir, "user.jks")
            context.contentResolver.openInputStream(uri)?.use { input ->
                FileOutputStream(ksFile).use { input.copyTo(it) }
            } ?: throw IllegalStateException("无法打开所选文件")

            // Files under 100 bytes count as failed copies; getSigningConfig applies the same
            // threshold.
            if (!ksFile.exists() || ksFile.length() < 100) {
                throw IllegalStateException("复制失败，文件大小: ${ksFile.length()} 字节")
            }

            // 依次尝试各格式加载；都无法加载时仍保存配置，交由 apksigner 校验
            var verified = false
            // PKCS12 is tried first, then JKS. A load failure (wrong format or wrong store
            // password) falls to the generic catch, and the next type is tried. Alias errors are
            // IllegalStateException, so they are rethrown to the outer catch and shown as a toast,
            // and the preferences are then not written.
            for (type in listOf("PKCS12", "JKS")) {
                try {
                    val ks = KeyStore.getInstance(type)
                    FileInputStream(ksFile).use { ks.load(it, storePassword.toCharArray()) }
                    // getKey returns null when the alias names a certificate-only entry. A wrong
                    // key password throws a non-IllegalState exception instead, which moves on to
                    // the next format.
                    if (ks.containsAlias(keyAlias)) {
                        if (ks.getKey(keyAlias, keyPassword.toCharArray()) == null) {
                            throw IllegalStateException("别名 \"${keyAlias}\" 不是私钥")
                        }
                        verified = true
                        break
                    }
                    // 列出所有别名帮助用户排错
                    val aliases = Collections.list(ks.aliases()).joinToString(", ")
                    // On a missing alias the copied file is removed before throwing, so
                    // getSigningConfig will return null until a later import succeeds.
                    ksFile.delete()
                    throw IllegalStateException(
                        "keystore 里没有别名 \"${keyAlias}\"。可用别名: $aliases"
                    )
                } catch (e: IllegalStateException) {
                    throw e // 别名错误，直接抛
                } catch (_: Exception) {
                    // 格式不匹配或无法加载，试下一个
                }
            }

            // 保存配置
            context.getSharedPreferences("signing", Context.MODE_PRIVATE).edit()
                .putString("ks_pass", storePassword)
                .putString("key_alias", keyAlias)
                .putString("key_pass", keyPassword)
                .apply()

            // verified is false when neither format loaded; the settings are still saved in that
            // case, and only the toast text differs.
            Toast.makeText(context, if (verified) context.getString(R.string.msg_keystore_imported)
                else "已保存，将由 apksigner 校验", Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            Toast.makeText(context, e.message ?: "导入失败", Toast.LENGTH_LONG).show()
        }
    }

    /** 获取签名配置 */
    fun getSigningConfig(context: Context): SigningConfig? {
        // Returns null unless all three preference values exist and the keystore passes the size
        // check; the conversion then runs with signing = null.
        val ksFile = File(context.filesDir, "user.jks")
        val prefs = context.getSharedPreferences("signing", Context.MODE_PRIVATE)
        val pass = prefs.getString("ks_pass", null) ?: return null
        val alias = prefs.getString("key_alias", null) ?: return null
        val keyPass = prefs.getString("key_pass", null) ?: return null
        if (!ksFile.exists() || ksFile.length() < 100) return null
        return SigningConfig(ksFile, pass, alias, keyPass)
    }

    fun startConversion(context: Context) {
        val uri = selectedUri ?: return
        viewModelScope.launch {
            // Logs are reset before the header lines are written, so each run's panel starts
            // empty.
            _uiState.update { it.copy(
                isConverting = true,
                progressText = "准备中…",
                resultMessage = null,
                logs = emptyList(),
            ) }

            val startTs = System.currentTimeMillis()
            val startTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())

            // 输出头部信息到日志面板
            appendLog("======== AAB → APK 转换 ========")
            appendLog("开始时间: $startTime")

            // runCatching turns any exception from performConversion into a Result, so fold below
            // handles it back on viewModelScope's main dispatcher.
            val result = withContext(Dispatchers.IO) {
                runCatching { performConversion(context, uri) }
            }

            val elapsed = System.currentTimeMillis() - startTs
            // For example, 1234 ms gives "1.23". The default locale is used, so some locales print
            // a comma as the separator.
            val seconds = String.format("%.2f", elapsed / 1000.0)

            result.fold(
                onSuccess = { path ->
                    appendLog("总用时: ${elapsed} ms (${seconds} 秒)")
                    val time = SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(Date())
                    val item = HistoryItem(fileName = _uiState.value.fileName ?: "unknown.aab", filePath = path, time = time)
                    _uiState.update {
                        // The new item goes first and the list is cut to 20, matching
                        // saveHistory's cap. The file name falls back to "unknown.aab".
                        it.copy(
                            isConverting = false,
                            isSuccess = true,
                            resultMessage = context.getString(R.string.msg_success, path),
                            progressText = "",
                            history = (listOf(item) + it.history).take(20),
                        )
                    }
                    saveHistory(context)
                },
                onFailure = { e ->
                    appendLog("总用时: ${elapsed} ms (${seconds} 秒)")
                    appendLog("异常: ${e.javaClass.simpleName}: ${e.message}")
                    // 区分用户主动取消 vs 真正的出错
                    val msg = if (e.message?.contains("取消") == true) {
                        "已取消"
                    } else {
                        // The cause's message is preferred over the wrapper's. The cancellation
                        // test above depends on the message text that performConversion puts in
                        // its cancel exception.
                        val errMsg = e.cause?.localizedMessage ?: e.localizedMessage ?: "Unknown error"
                        context.getString(R.string.msg_error, errMsg)
                    }
                    _uiState.update {
                        it.copy(
                            isConverting = false,
                            isSuccess = false,
                            resultMessage = msg,
                            progressText = "",
                        )
                    }
                },
            )
        }
    }

    /** 核心转换逻辑 */
    private fun performConversion(context: Context, uri: Uri): String {
        // The same cache file is overwritten on every run. It is deleted only after convert
        // returns normally.
        val tempAabFile = File(context.cacheDir, "input.aab")
        context.contentResolver.openInputStream(uri)?.use { input ->
            FileOutputStream(tempAabFile).use { output -> input.copyTo(output) }
        } ?: throw IllegalStateException("无法读取 AAB 文件")

        // The millisecond timestamp in the name keeps earlier outputs from being overwritten, so
        // history entries stay valid.
        val outputFile = File(context.getExternalFilesDir(null), "converted_${System.currentTimeMillis()}.apk")
        val signingConfig = getSigningConfig(context)

        val ok = Aab2ApkConverter.convert(
            context = context,
            aabFile = tempAabFile,
            outputApk = outputFile,
            signing = signingConfig,
            onProgress = { msg -> _uiState.update { it.copy(progressText = msg) } },
            onLog = { line -> appendLog(line) },
        )
        tempAabFile.delete()

        // Success needs both a true result and an existing file. Otherwise the last progress text
        // decides the message. If it equals the cancel text reported through onProgress, the
        // exception message carries the cancel word, and startConversion shows "cancelled". Any
        // other failure puts that progress text into the error.
        if (ok && outputFile.exists()) return outputFile.absolutePath
        // 区分用户主动取消 vs 真正的出错
        if (_uiState.value.progressText == "已取消") throw IllegalStateException("用户取消")
        throw IllegalStateException("AAB 转 APK 失败：\n" + _uiState.value.progressText)
    }

    /** 安装 APK（使用 FileProvider，兼容 Android 7+） */
    fun installApk(context: Context, filePath: String) {
        // There are three outcomes: a missing file shows a toast, a missing install permission
        // opens this package's unknown-sources settings page and returns, and otherwise a VIEW
        // intent hands the APK to the installer. After granting the permission, the user must
        // trigger install again.
        try {
            val file = File(filePath)
            if (!file.exists()) {
                Toast.makeText(context, context.getString(R.string.msg_file_not_exist), Toast.LENGTH_SHORT).show()
                return
            }

            // 检查安装权限（Android 8.0+）
            if (!context.packageManager.canRequestPackageInstalls()) {
                Toast.makeText(context, context.getString(R.string.msg_need_install_permission), Toast.LENGTH_LONG).show()
                val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES).apply {
                    data = Uri.parse("package:${context.packageName}")
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
                return
            }

            // 使用 FileProvider 获取 URI（Android 7+ 兼容）
            val uri = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
            val intent = Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(uri, "application/vnd.android.package-archive")
                // Without the read grant, the installer could not open the content URI.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(
                context,
                context.getString(R.string.msg_cannot_install, e.message ?: ""),
                Toast.LENGTH_LONG,
            ).show()
        }
    }

    /** 删除已生成的 APK */
    fun deleteApk(context: Context, filePath: String) {
        try {
            val file = File(filePath)
            // A file that is already gone counts as deleted, so its history entry is still
            // removed.
            val deleted = if (file.exists()) file.delete() else true
            // The shown result is cleared only when its message text contains this path, so
            // deleting some other history entry leaves the current result in place.
            _uiState.update { s ->
                s.copy(
                    // 如果删除的是当前展示的结果，清空结果状态
                    resultMessage = if (s.resultMessage?.contains(filePath) == true) null else s.resultMessage,
                    isSuccess = if (s.resultMessage?.contains(filePath) == true) false else s.isSuccess,
                    history = s.history.filter { it.filePath != filePath },
                )
            }
            // Persists the filtered list so the entry does not come back on the next loadHistory.
            saveHistory(context)
            Toast.makeText(
                context,
                if (deleted) context.getString(R.string.msg_deleted) else context.getString(R.string.msg_delete_failed),
                Toast.LENGTH_SHORT,
            ).show()
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(
                context,
                context.getString(R.string.msg_delete_failed) + ": " + e.message,
                Toast.LENGTH_LONG,
            ).show()
        }
    }

    /** 分享已生成的 APK（使用 FileProvider） */
    fun shareApk(context: Context, filePath: String) {
        // This follows installApk's pattern but sends the file through a chooser with ACTION_SEND.
        // The receiving app can open the content URI only because of the read grant.
        try {
            val file = File(filePath)
            if (!file.exists()) {
                Toast.makeText(context, context.getString(R.string.msg_file_not_exist), Toast.LENGTH_SHORT).show()
                return
            }
            val uri = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
            val intent = Intent(Intent.ACTION_SEND).apply {
                type = "application/vnd.android.package-archive"
                putExtra(Intent.EXTRA_STREAM, uri)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            val chooser = Intent.createChooser(intent, context.getString(R.string.msg_share_title))
            // Started from outside an Activity, the chooser needs a task of its own.
            if (context !is Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(chooser)
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(
                context,
                context.getString(R.string.msg_share_failed) + ": " + e.message,
                Toast.LENGTH_LONG,
            ).show()
        }
    }
}
