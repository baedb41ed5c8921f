/*
 * Converts an Android App Bundle into one universal APK on the device, reporting each stage as
 * formatted log lines through onLog and short status text through onProgress. convert checks the
 * bundle as a ZIP and extracts it into a cache work directory. It then runs bundletool through
 * app_process in a shell child process to produce output.apks, takes universal.apk out of that
 * archive and inspects it. When a key and apksigner are both present it signs and verifies the
 * APK; in every successful case it copies the result to the requested path. The object shares two
 * volatile fields, a cancel flag and the running process, so cancel() on another thread can stop
 * the active tool. convert resets the flag when it starts and returns false rather than throwing
 * when a step fails.
 */
package com.welsara.tool.ui

import android.content.Context
import android.os.Build
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale

/**
 * AAB → APK 转换器
 *
 * 流程：
 *   1. 校验并解压 AAB（到缓存目录）
 *   2. app_process 运行 bundletool build-apks --bundle=aab --output=output.apks --mode=universal
 *   3. unzip output.apks → universal.apk
 *   4. app_process 调用 apksigner 签名（子进程）
 */
object Aab2ApkConverter {

    /** 外部取消标志 */
    @Volatile private var cancelled = false

    /** 当前正在运行的子进程（用于 destroy） */
    @Volatile private var currentProcess: Process? = null

    /** 外部调用：请求取消当前转换 */
    fun cancel() {
        // The flag is set before destroying so that a runCmd read loop still running sees it, even
        // if destroy throws or currentProcess was already cleared.
        cancelled = true
        try { currentProcess?.destroy() } catch (_: Exception) {}
        currentProcess = null
    }

    /** 检查是否已取消 */
    private fun isCancelled(): Boolean = cancelled

    /** 格式化当前时间（HH:mm:ss.SSS） */
    private fun now(): String =
        SimpleDateFormat("HH:mm:ss.SSS", Locale.getDefault()).format(Date())

    /** 格式化字节大小（B / KB / MB / GB） */
    private fun sizeStr(bytes: Long): String = when {
        // Thresholds are tested from largest to smallest, so 1,572,864 bytes fails the GB test,
        // matches MB and prints "1.50 MB"; Locale.US keeps the decimal separator a dot on any
        // device.
        bytes >= 1024 * 1024 * 1024 -> "%.2f GB".format(Locale.US, bytes / 1024.0 / 1024.0 / 1024.0)
        bytes >= 1024 * 1024 -> "%.2f MB".format(Locale.US, bytes / 1024.0 / 1024.0)
        bytes >= 1024 -> "%.2f KB".format(Locale.US, bytes / 1024.0)
        else -> "$bytes B"
    }

    /** 计算文件 SHA-256（十六进制） */
    private fun sha256Hex(file: File): String {
        // Reads the file in 64 KiB chunks, so a large bundle is never held in memory whole.
        return try {
            val md = MessageDigest.getInstance("SHA-256")
            FileInputStream(file).use { input ->
                val buf = ByteArray(65536)
                while (true) {
                    val n = input.read(buf)
                    if (n == -1) break
                    md.update(buf, 0, n)
                }
            }
            // Each byte becomes two lowercase hex digits, giving 64 characters. Any read error
            // yields "n/a".
            md.digest().joinToString("") { "%02x".format(it) }
        } catch (_: Exception) { "n/a" }
    }

    /** 判断文件是否位于指定目录（已规范化）之内 */
    private fun isInsideDir(canonicalDir: File, file: File): Boolean {
        // Canonicalising resolves ".." segments and symlinks before the comparison, so an entry
        // named "../x" lands outside the directory and yields false; adding the separator stops a
        // sibling such as "aab2apk_work2" from matching "aab2apk_work".
        val target = file.canonicalFile
        return target == canonicalDir ||
                target.path.startsWith(canonicalDir.path + File.separator)
    }

    /** 转义单引号，使字符串可安全放入 shell 单引号参数 */
    private fun shellEscape(value: String): String = value.replace("'", "'\\''")

    /** 输出分节标题 */
    private fun section(onLog: (String) -> Unit, title: String) {
        onLog("")
        onLog("══════════  $title  ══════════")
    }

    /** 输出步骤标题 */
    private fun step(onLog: (String) -> Unit, index: Int, total: Int, title: String) {
        onLog("")
        onLog("")
        onLog("▌ [$index/$total] $title")
        onLog("────────────────────────────────")
    }

    /** 输出键值对 */
    private fun kv(onLog: (String) -> Unit, key: String, value: String) {
        // padEnd(12) pads short keys so that values line up; keys longer than 12 characters are
        // not cut.
        onLog("  ${key.padEnd(12)}  $value")
    }

    /** 输出提示 */
    private fun note(onLog: (String) -> Unit, msg: String) {
        onLog("  · $msg")
    }

    /** 输出成功 */
    private fun ok(onLog: (String) -> Unit, msg: String) {
        onLog("  ✓ $msg")
    }

    /** 输出警告 */
    private fun warn(onLog: (String) -> Unit, msg: String) {
        onLog("  ! $msg")
    }

    /** 输出错误 */
    private fun err(onLog: (String) -> Unit, msg: String) {
        onLog("  ✗ $msg")
    }

    /** 输出错误，并作为最后的进度文本（即界面显示的失败原因）上报 */
    private fun fail(onLog: (String) -> Unit, onProgress: (String) -> Unit, msg: String): Boolean {
        // Returning false lets callers end convert in one expression, as in "return fail(...)".
        err(onLog, msg)
        onProgress(msg)
        return false
    }

    /**
     * 执行转换
     * @param context 用于访问 cacheDir 与本地库目录
     * @param aabFile 输入的 AAB 文件
     * @param outputApk 输出的 APK 文件路径
     * @param signing 签名配置（为 null 时输出未签名 APK）
     * @param onProgress 进度回调
     * @param onLog 日志回调
     * @return 是否成功
     */
    fun convert(
        context: Context,
        aabFile: File,
        outputApk: File,
        signing: SigningConfig?,
        onProgress: (String) -> Unit,
        onLog: (String) -> Unit
    ): Boolean {
        // Without this reset, a cancel left over from an earlier run would abort this one at its
        // first check.
        cancelled = false  // 重置取消标志
        val totalStart = System.currentTimeMillis()
        try {
            val workDir = File(context.cacheDir, "aab2apk_work")
            // Clearing and recreating the directory removes files left by an earlier run,
            // including one that failed or was cancelled, because those paths do not delete it.
            workDir.deleteRecursively()
            workDir.mkdirs()

            // ════════════════ 报告头部 ════════════════
            section(onLog, "AAB → APK 转换报告")
            kv(onLog, "开始时间", now())
            kv(onLog, "设备", "${Build.MANUFACTURER} ${Build.MODEL}")
            kv(onLog, "系统", "Android ${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT})")
            kv(onLog, "ABI", Build.SUPPORTED_ABIS.joinToString(", "))
            kv(onLog, "App 包名", context.packageName)
            // versionName may be null, and the string template then prints "null".
            kv(onLog, "App 版本", "${context.packageManager.getPackageInfo(context.packageName, 0).versionName}")
            kv(onLog, "工作目录", workDir.absolutePath)

            // ════════════════ [1/8] AAB 文件校验 ════════════════
            step(onLog, 1, 8, "AAB 文件校验")
            var t0 = System.currentTimeMillis()
            onProgress("校验 AAB…")

            // This early return logs the error but does not call onProgress, so the last progress
            // text stays at the validation message.
            if (!aabFile.exists()) { err(onLog, "AAB 文件不存在"); return false }
            kv(onLog, "文件名", aabFile.name)
            kv(onLog, "完整路径", aabFile.absolutePath)
            kv(onLog, "文件大小", sizeStr(aabFile.length()))
            kv(onLog, "最后修改", SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date(aabFile.lastModified())))
            kv(onLog, "可读", if (aabFile.canRead()) "是" else "否")
            kv(onLog, "SHA-256", sha256Hex(aabFile))

            // 检查 AAB 结构（简单校验是否为 ZIP）
            var entryCount = 0
            var hasBundleConfig = false
            var hasBase = false
            var hasManifest = false
            var hasResources = false
            try {
                // The bundle is opened only to scan entry names here; a file that is not a
                // readable ZIP throws and conversion ends through fail.
                java.util.zip.ZipFile(aabFile).use { zip ->
                    for (e in Collections.list(zip.entries())) {
                        entryCount++
                        if (e.name == "BundleConfig.pb") hasBundleConfig = true
                        if (e.name == "base/manifest/AndroidManifest.xml") hasManifest = true
                        if (e.name == "base/resources.pb") hasResources = true
                        // Any name starting with "base/" counts, including the manifest itself, so
                        // hasBase is true whenever hasManifest is; only these two are required,
                        // while the other two missing files produce only warnings.
                        if (e.name.startsWith("base/")) hasBase = true
                    }
                }
            } catch (e: Exception) {
                return fail(onLog, onProgress, "AAB 不是有效的 ZIP: ${e.message}")
            }
            note(onLog, "ZIP 结构解析成功，共 $entryCount 个条目")
            if (!hasBundleConfig) warn(onLog, "缺少 BundleConfig.pb，可能不是标准 AAB")
            if (!hasBase) return fail(onLog, onProgress, "缺少 base/ 模块，无法转换")
            if (!hasManifest) return fail(onLog, onProgress, "缺少 base/manifest/AndroidManifest.xml")
            if (!hasResources) warn(onLog, "缺少 base/resources.pb，可能没有资源")
            ok(onLog, "AAB 结构有效")

            kv(onLog, "耗时", "${System.currentTimeMillis() - t0} ms")

            // ════════════════ [2/8] 解压 AAB ════════════════
            step(onLog, 2, 8, "解压 AAB 内容")
            t0 = System.currentTimeMillis()
            onProgress("解压 AAB…")

            // Counts extracted entries per top-level path segment, for the module distribution log
            // below.
            val moduleStats = mutableMapOf<String, Int>()
            val workDirCanonical = workDir.canonicalFile
            java.util.zip.ZipFile(aabFile).use { zip ->
                for (entry in Collections.list(zip.entries())) {
                    // Checked per entry; the exception reaches the outer catch, which sees the
                    // cancelled flag and reports cancellation instead of an error.
                    if (isCancelled()) throw java.util.concurrent.CancellationException()
                    val outFile = File(workDir, entry.name)
                    // Entries whose resolved path would leave the work directory are logged and
                    // never written.
                    if (!isInsideDir(workDirCanonical, outFile)) {
                        warn(onLog, "跳过越界条目: ${entry.name}")
                        continue
                    }
                    // "base/dex/classes.dex" gives "base"; a root entry with no slash, such as
                    // "BundleConfig.pb", uses its whole name as the key.
                    val topLevel = entry.name.substringBefore("/")
                    moduleStats[topLevel] = (moduleStats[topLevel] ?: 0) + 1
                    if (entry.isDirectory) {
                        outFile.mkdirs()
                    } else {
                        // Parent directories are created here because a ZIP may list a file entry
                        // without a directory entry before it.
                        outFile.parentFile?.mkdirs()
                        zip.getInputStream(entry).use { input ->
                            FileOutputStream(outFile).use { input.copyTo(it) }
                        }
                    }
                }
            }
            note(onLog, "模块分布:")
            // Only the ten top-level names with the most entries are shown, largest first.
            moduleStats.entries.sortedByDescending { it.value }.take(10).forEach { 
                onLog("    · ${it.key}  (${it.value} 个条目)")
            }
            val baseDir = File(workDir, "base")
            if (baseDir.exists()) {
                note(onLog, "base 模块内容:")
                // listFiles() can return null, and the safe calls then skip the listing.
                baseDir.listFiles()?.sortedBy { it.name }?.forEach { f ->
                    val tag = if (f.isDirectory) "[目录]" else "[文件]"
                    val sizeText = if (f.isFile) sizeStr(f.length()) else ""
                    onLog("    · $tag ${f.name}  $sizeText")
                }
            }
            ok(onLog, "解压完成")
            kv(onLog, "耗时", "${System.currentTimeMillis() - t0} ms")

            // ════════════════ [3/8] 本地工具链检查 ════════════════
            step(onLog, 3, 8, "本地工具链检查")
            t0 = System.currentTimeMillis()

            // The tools live in the app's native library directory under .so names; the bundletool
            // and apksigner files are later passed as CLASSPATH to app_process. bundletool and
            // aapt2 are required, while a missing apksigner only leads to unsigned output.
            val bundletoolJar = File(context.applicationInfo.nativeLibraryDir, "libbundletool.so")
            if (!bundletoolJar.exists()) { err(onLog, "libbundletool.so 缺失"); return false }
            kv(onLog, "bundletool", sizeStr(bundletoolJar.length()))
            kv(onLog, "  路径", bundletoolJar.absolutePath)

            val aapt2 = File(context.applicationInfo.nativeLibraryDir, "libaapt2.so")
            if (!aapt2.exists()) { err(onLog, "libaapt2.so 缺失"); return false }
            kv(onLog, "aapt2", sizeStr(aapt2.length()))
            kv(onLog, "  路径", aapt2.absolutePath)

            val apksignerJar = File(context.applicationInfo.nativeLibraryDir, "libapksigner.so")
            if (apksignerJar.exists()) {
                kv(onLog, "apksigner", sizeStr(apksignerJar.length()))
                kv(onLog, "  路径", apksignerJar.absolutePath)
            } else {
                warn(onLog, "apksigner 缺失，将输出未签名 APK")
            }

            if (signing != null) {
                note(onLog, "签名配置:")
                kv(onLog, "  keystore", "${signing.keystoreFile.name} (${sizeStr(signing.keystoreFile.length())})")
                kv(onLog, "  别名", signing.keyAlias)
                // The password is shown only as one asterisk per character plus its length.
                kv(onLog, "  密码", "*".repeat(signing.storePassword.length) + " (${signing.storePassword.length} 位)")
                // This is only a warning; signing is still attempted with the given password.
                if (signing.storePassword.length > 7) {
                    warn(onLog, "  密码超过 7 位，BKS 格式可能不支持")
                }
            } else {
                warn(onLog, "未配置签名密钥")
            }
            kv(onLog, "耗时", "${System.currentTimeMillis() - t0} ms")

            // ════════════════ [4/8] bundletool build-apks ════════════════
            step(onLog, 4, 8, "bundletool build-apks")
            // Passed as java.io.tmpdir to the bundletool JVM, so its temporary files go under the
            // app's cache directory.
            val javaTmpDir = File(context.cacheDir, "javatmp")
            if (!javaTmpDir.exists()) javaTmpDir.mkdirs()
            kv(onLog, "临时目录", javaTmpDir.absolutePath)
            kv(onLog, "输出模式", "universal (通用)")
            kv(onLog, "压缩选项", "默认")
            t0 = System.currentTimeMillis()

            val apksOutput = File(workDir, "output.apks")
            onProgress("执行 bundletool…")
            // exec makes the tool process replace sh, so destroying the Process stops the tool
            // itself. Paths are wrapped in single quotes, and the bundle path goes through
            // shellEscape first: a'b becomes a'\''b, which closes the quote, adds an escaped quote
            // and reopens it.
            val buildApksCmd = "CLASSPATH='${bundletoolJar.absolutePath}' exec app_process " +
                    "-Djava.io.tmpdir='${javaTmpDir.absolutePath}' /system/bin com.android.tools.build.bundletool.BundleToolMain " +
                    "build-apks --bundle='${shellEscape(aabFile.absolutePath)}' --output='${apksOutput.absolutePath}' " +
                    "--mode=universal --aapt2='${aapt2.absolutePath}' --overwrite"
            val exitCode = runCmd(buildApksCmd, onProgress, onLog)
            // A destroyed process exits with an arbitrary code, so cancellation is checked before
            // the exit code; otherwise a cancel would be reported as a bundletool failure.
            if (isCancelled()) throw java.util.concurrent.CancellationException()
            // Both a zero exit code and an existing output file are needed, because either alone
            // does not prove success.
            if (exitCode != 0 || !apksOutput.exists()) {
                err(onLog, "bundletool 失败 (退出码 $exitCode)")
                return false
            }
            ok(onLog, "output.apks 生成成功")
            kv(onLog, "文件大小", sizeStr(apksOutput.length()))
            // Only the first 32 of the 64 hex digits are logged for this intermediate file.
            kv(onLog, "SHA-256", sha256Hex(apksOutput).take(32))
            kv(onLog, "耗时", "${System.currentTimeMillis() - t0} ms")

            // ════════════════ [5/8] 分析 APKS ════════════════
            step(onLog, 5, 8, "分析 APKS 内容")
            t0 = System.currentTimeMillis()

            var apksEntries = 0
            val apksList = mutableListOf<String>()
            // First pass: lists every entry, tagged by extension, with its uncompressed size.
            java.util.zip.ZipFile(apksOutput).use { zip ->
                for (e in Collections.list(zip.entries())) {
                    apksEntries++
                    val tag = when {
                        e.name.endsWith(".apk") -> "[APK]"
                        e.name.endsWith(".pb") -> "[PB]"
                        e.name.endsWith(".json") -> "[JSON]"
                        else -> "[?]"
                    }
                    apksList.add("    · $tag ${e.name}  (${sizeStr(e.size)})")
                }
            }
            note(onLog, "APKS 内部条目 ($apksEntries):")
            apksList.forEach { onLog(it) }

            val universalApk = File(workDir, "universal.apk")
            var foundApk = false
            // Second pass: opens the archive again and extracts only the root entry named exactly
            // "universal.apk", stopping at the first match.
            java.util.zip.ZipFile(apksOutput).use { zip ->
                for (e in Collections.list(zip.entries())) {
                    if (e.name == "universal.apk") {
                        zip.getInputStream(e).use { input ->
                            universalApk.outputStream().use { input.copyTo(it) }
                        }
                        foundApk = true
                        break
                    }
                }
            }
            if (!foundApk || !universalApk.exists()) { err(onLog, "APKS 里没有 universal.apk"); return false }
            ok(onLog, "提取 universal.apk 成功")
            kv(onLog, "大小", sizeStr(universalApk.length()))
            kv(onLog, "耗时", "${System.currentTimeMillis() - t0} ms")

            // ════════════════ [6/8] 分析 APK 结构 ════════════════
            step(onLog, 6, 8, "分析 APK 结构")
            t0 = System.currentTimeMillis()

            var apkEntries = 0
            var classesDexCount = 0
            var resCount = 0
            var assetsCount = 0
            var libCount = 0
            var hasResourcesArsc = false
            var hasAndroidManifest = false
            // Sum of the uncompressed entry sizes, used as the denominator of the ratio below.
            var totalSize = 0L
            java.util.zip.ZipFile(universalApk).use { zip ->
                for (e in Collections.list(zip.entries())) {
                    apkEntries++
                    totalSize += e.size
                    // when takes the first matching branch, so each entry is counted once:
                    // "classes2.dex" counts as dex, and "lib/arm64-v8a/x.so" counts under lib.
                    when {
                        e.name == "resources.arsc" -> hasResourcesArsc = true
                        e.name == "AndroidManifest.xml" -> hasAndroidManifest = true
                        e.name.startsWith("classes") && e.name.endsWith(".dex") -> classesDexCount++
                        e.name.startsWith("res/") -> resCount++
                        e.name.startsWith("assets/") -> assetsCount++
                        e.name.startsWith("lib/") -> libCount++
                    }
                }
            }
            kv(onLog, "总条目", apkEntries.toString())
            kv(onLog, "未压缩", sizeStr(totalSize))
            // The APK file size as a percentage of the uncompressed total: a 4 MB file holding 10
            // MB of entries gives "40.0". Unlike sizeStr, this uses the device's default locale
            // for the decimal separator.
            val compressionRatio = "%.1f".format(100.0 * universalApk.length() / totalSize)
            kv(onLog, "压缩率", "$compressionRatio%")
            onLog("")
            note(onLog, "关键文件检查:")
            onLog("    ${if (hasAndroidManifest) "✓" else "✗"} AndroidManifest.xml (二进制)")
            onLog("    ${if (hasResourcesArsc) "✓" else "✗"} resources.arsc (资源表)")
            onLog("    ${if (classesDexCount > 0) "✓" else "✗"} classes.dex × $classesDexCount")
            onLog("    · res/ 目录 $resCount 个")
            onLog("    · assets/ 目录 $assetsCount 个")
            onLog("    · lib/ 目录 $libCount 个")
            // Missing key files only produce warnings; the APK is still signed or copied.
            if (!hasAndroidManifest) warn(onLog, "AndroidManifest.xml 缺失")
            if (!hasResourcesArsc) warn(onLog, "resources.arsc 缺失")
            ok(onLog, "APK 结构分析完成")
            kv(onLog, "耗时", "${System.currentTimeMillis() - t0} ms")

            // ════════════════ [7/8] 签名 APK ════════════════
            step(onLog, 7, 8, "签名 APK")
            t0 = System.currentTimeMillis()
            var isSigned = false
            // Signing needs both a signing config and the apksigner file; otherwise the else
            // branch copies the unsigned APK.
            if (signing != null && apksignerJar.exists()) {
                val storePassFile = File(workDir, "storepass.txt")
                // Passwords are passed as "file:" arguments, so the command that runCmd logs
                // contains only the file paths, not the passwords.
                storePassFile.writeText(signing.storePassword)
                val keyPassFile = File(workDir, "keypass.txt")
                keyPassFile.writeText(signing.keyPassword)
                note(onLog, "密码已写入临时文件（避免 shell 转义）")
                onProgress("签名 APK…")
                val signed = File(workDir, "signed.apk")
                // The keystore path and alias are escaped because they come from the signing
                // config.
                val signCmd = "CLASSPATH='${apksignerJar.absolutePath}' exec app_process /system/bin " +
                        "com.android.apksigner.ApkSignerTool " +
                        "sign --ks '${shellEscape(signing.keystoreFile.absolutePath)}' " +
                        "--ks-pass file:${storePassFile.absolutePath} " +
                        "--ks-key-alias '${shellEscape(signing.keyAlias)}' " +
                        "--key-pass file:${keyPassFile.absolutePath} " +
                        "--out '${signed.absolutePath}' " +
                        "'${universalApk.absolutePath}'"
                val code = runCmd(signCmd, onProgress, onLog)
                // Same order as after bundletool: a cancelled run is reported as cancelled, not as
                // a signing failure.
                if (isCancelled()) throw java.util.concurrent.CancellationException()
                if (code != 0 || !signed.exists()) {
                    err(onLog, "apksigner 失败 (退出码 $code)")
                    // Unlike the bundletool failure, this throws, so the outer catch logs a stack
                    // excerpt and sets the progress text to the exception message.
                    throw IllegalStateException("apksigner 签名失败 (退出码 $code)")
                }
                ok(onLog, "签名成功")
                kv(onLog, "签名前", sizeStr(universalApk.length()))
                kv(onLog, "签名后", sizeStr(signed.length()))
                // The difference is always prefixed "+", taking signing output as larger than its
                // input.
                kv(onLog, "增量", "+" + sizeStr(signed.length() - universalApk.length()))
                kv(onLog, "耗时", "${System.currentTimeMillis() - t0} ms")

                // ════════════════ [8/8] 验证签名 ════════════════
                step(onLog, 8, 8, "验证签名")
                t0 = System.currentTimeMillis()
                val verifyCmd = "CLASSPATH='${apksignerJar.absolutePath}' exec app_process /system/bin " +
                        "com.android.apksigner.ApkSignerTool " +
                        "verify --verbose --print-certs '${signed.absolutePath}'"
                // The verify result is only logged; a nonzero code warns and the signed APK is
                // still copied out.
                val verifyCode = runCmd(verifyCmd, onProgress, onLog)
                if (verifyCode == 0) {
                    ok(onLog, "签名验证通过")
                } else {
                    warn(onLog, "签名验证返回码 $verifyCode（可能不影响安装）")
                }
                kv(onLog, "耗时", "${System.currentTimeMillis() - t0} ms")

                // ════════════════ [8/8] 生成输出文件 ════════════════
                step(onLog, 8, 8, "生成输出文件")
                // overwrite = true replaces any existing file at outputApk.
                signed.copyTo(outputApk, overwrite = true)
                ok(onLog, "APK 已就绪")
                kv(onLog, "路径", outputApk.absolutePath)
                kv(onLog, "文件名", outputApk.name)
                kv(onLog, "大小", sizeStr(outputApk.length()))
                kv(onLog, "SHA-256", sha256Hex(outputApk))
                isSigned = true
            } else {
                // Only two reasons reach this branch: no signing config, or a config with no
                // apksigner file.
                val reason = if (signing == null) "未配置密钥" else "apksigner 缺失"
                warn(onLog, "跳过签名: $reason")
                universalApk.copyTo(outputApk, overwrite = true)
                kv(onLog, "输出", "未签名 APK")
                kv(onLog, "耗时", "${System.currentTimeMillis() - t0} ms")
            }

            // ════════════════ 完成 ════════════════
            val totalElapsed = System.currentTimeMillis() - totalStart
            onLog("")
            onLog("══════════  转换报告  ══════════")
            kv(onLog, "状态", "成功" + if (isSigned) "（已签名）" else "（未签名）")
            kv(onLog, "总耗时", "$totalElapsed ms  (${"%.2f".format(totalElapsed / 1000.0)} s)")
            kv(onLog, "输出文件", outputApk.name)
            kv(onLog, "输出大小", sizeStr(outputApk.length()))
            kv(onLog, "输出路径", outputApk.absolutePath)
            kv(onLog, "完成时间", now())
            onLog("")
            onLog("可点击「安装 APK」按钮直接安装")

            // The work directory is deleted only on success; after a failure or cancel it stays
            // until the next convert clears it at start.
            workDir.deleteRecursively()
            onProgress("完成")
            return true

        } catch (e: Throwable) {
            // 检查是否是取消导致的异常
            if (cancelled) {
                // Any Throwable raised after cancel() counts as cancellation, both the
                // CancellationException from the checks and I/O errors caused by destroying the
                // process.
                onLog("")
                onLog("═══ 已取消 ═══")
                onLog("耗时: ${System.currentTimeMillis() - totalStart} ms")
                onProgress("已取消")
                return false
            }
            // The full stack trace is rendered to a string, and only its first 8 lines are logged.
            val sw = java.io.StringWriter()
            e.printStackTrace(java.io.PrintWriter(sw))
            onLog("")
            onLog("═══ 异常 ═══")
            err(onLog, "${e.javaClass.simpleName}: ${e.message}")
            sw.toString().lines().take(8).forEach { onLog("    $it") }
            onLog("")
            onLog("耗时: ${System.currentTimeMillis() - totalStart} ms")
            // The final progress text carries the exception class and message and becomes the
            // failure reason the UI shows.
            onProgress("转换失败: ${e.javaClass.simpleName}: ${e.message}")
            return false
        }
    }

    /**
     * 执行 shell 命令，流式回传输出。
     * 支持通过 cancel() 中断（命令以 exec 启动工具，sh 即被工具进程替换；destroy 子进程 → 读取结束 → 循环结束）。
     */
    private fun runCmd(shellCmd: String, onProgress: (String) -> Unit, onLog: (String) -> Unit): Int {
        // 进入前先检查一次
        if (isCancelled()) return -2
        // Returns -2 without starting anything if already cancelled; callers then see the flag and
        // throw CancellationException.
        onLog("")
        onLog("  命令: $shellCmd")
        onLog("  ─── 输出 ───")
        // sh -c runs the whole command string; merging stderr into stdout lets one reader collect
        // both streams in order.
        val pb = ProcessBuilder("sh", "-c", shellCmd)
        pb.redirectErrorStream(true)
        val process = pb.start()
        // Published so that cancel() on another thread can destroy this process.
        currentProcess = process
        val lineCount = try {
            // useLines closes the reader when done; the loop ends at EOF, when the process closes
            // its output or is destroyed.
            process.inputStream.bufferedReader().useLines { lines ->
                var n = 0
                // After cancellation, the remaining lines are still read until EOF but are neither
                // logged nor counted.
                lines.forEach { line ->
                    if (isCancelled()) {
                        // 第一时间尝试终止子进程，外层会收到 EOF
                        try { process.destroy() } catch (_: Exception) {}
                    } else {
                        n++
                        onLog("  | $line")
                    }
                }
                n
            }
        } finally {
            // Cleared in finally, so a read error does not leave a stale process for cancel() to
            // destroy.
            currentProcess = null
        }
        // waitFor is called after the output is fully drained and returns the process exit code.
        val code = process.waitFor()
        if (lineCount == 0) onLog("  | (无输出)")
        onLog("  ─── 结束 ───")
        onLog("  退出码: $code")
        // A nonzero exit updates the progress text only when not cancelled, so a cancelled run
        // never shows as a command failure.
        if (code != 0 && !isCancelled()) onProgress("命令退出码 $code")
        return code
    }
}
