/*
 * Renders ConverterViewModel's uiState and forwards every user action to it: picking a bundle,
 * starting and cancelling a conversion, importing a keystore, installing, sharing or deleting an
 * APK, and clearing logs. The screen holds no conversion state of its own; only the three keystore
 * text fields live in composable state. Two document pickers return content URIs: the bundle
 * picker passes the URI and a display name to onFileSelected, and the keystore picker passes the
 * URI with the field values to importKeystore. The result card and each history card share
 * ApkActions, so both offer the same actions on a file path.
 */
package com.welsara.tool

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.welsara.tool.ui.ConverterViewModel
import com.welsara.tool.ui.LogPanel

/** 整个界面：选择 AAB、转换、签名密钥、历史记录和日志 */
@Composable
fun MainScreen() {
    // The instance held by the nearest ViewModelStoreOwner, so it outlives recomposition; tests
    // reach the same one through ViewModelProvider(activity).
    val vm: ConverterViewModel = viewModel()
    val state by vm.uiState.collectAsState()
    val context = LocalContext.current
    // The key Unit never changes, so history loads once per entry into composition and not on
    // every recomposition.
    LaunchedEffect(Unit) { vm.loadHistory(context) }

    // A null URI means the picker was dismissed and is ignored. The name falls back from
    // getFileName to the URI's last path segment and then to "unknown.aab".
    val pickAab = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        if (uri != null) vm.onFileSelected(uri, vm.getFileName(context, uri) ?: uri.lastPathSegment ?: "unknown.aab")
    }
    // Plain remember keeps these fields only while this composition lives, so they are lost when
    // the activity is recreated; the screen itself never writes them anywhere.
    var storePassword by remember { mutableStateOf("") }
    var keyAlias by remember { mutableStateOf("") }
    var keyPassword by remember { mutableStateOf("") }
    // The fields are read when the picker returns, so they must be filled before picking; their
    // values go with the URI to importKeystore.
    val pickKeystore = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        if (uri != null) vm.importKeystore(context, uri, storePassword, keyAlias, keyPassword)
    }

    MaterialTheme {
        Surface(Modifier.fillMaxSize()) {
            // safeDrawingPadding comes before the scroll so content stays clear of system bars;
            // the column scrolls because history and the log panel can run past the screen.
            Column(
                Modifier.safeDrawingPadding().verticalScroll(rememberScrollState()).padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                Text(stringResource(R.string.app_name), style = MaterialTheme.typography.headlineSmall)

                Card(Modifier.fillMaxWidth()) {
                    Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                        // Any type is accepted; whether the file is a usable bundle is found out
                        // only during conversion.
                        OutlinedButton(onClick = { pickAab.launch(arrayOf("*/*")) }) { Text("选择 AAB 文件") }
                        Text(state.fileName?.let { "已选择: $it" } ?: "未选择文件")
                        // Disabled until a file is chosen and while a conversion runs, so this
                        // button never starts a second conversion on top of a running one.
                        Button(
                            onClick = { vm.startConversion(context) },
                            enabled = state.fileName != null && !state.isConverting,
                        ) { Text("开始转换") }
                        // Progress text and the cancel button exist only while isConverting is
                        // true.
                        if (state.isConverting) {
                            LinearProgressIndicator(Modifier.fillMaxWidth())
                            Text(state.progressText)
                            OutlinedButton(onClick = { vm.cancelConversion() }) { Text("取消") }
                        }
                    }
                }

                // The result card shows only when there is a message, and its colour follows
                // isSuccess.
                state.resultMessage?.let { message ->
                    Card(
                        Modifier.fillMaxWidth(),
                        colors = CardDefaults.cardColors(
                            containerColor = if (state.isSuccess) MaterialTheme.colorScheme.primaryContainer
                            else MaterialTheme.colorScheme.errorContainer
                        ),
                    ) {
                        Column(Modifier.padding(12.dp)) {
                            Text(message)
                            // The newest history entry is taken as the APK just written, which
                            // holds only while the view model puts new entries first; with an
                            // empty history the result card shows no actions.
                            val converted = state.history.firstOrNull()
                            if (state.isSuccess && converted != null) {
                                ApkActions(
                                    onInstall = { vm.installApk(context, converted.filePath) },
                                    onShare = { vm.shareApk(context, converted.filePath) },
                                    onDelete = { vm.deleteApk(context, converted.filePath) },
                                )
                            }
                        }
                    }
                }

                Card(Modifier.fillMaxWidth()) {
                    Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                        Text("签名密钥（PKCS12 / JKS）", style = MaterialTheme.typography.titleMedium)
                        OutlinedTextField(
                            storePassword, { storePassword = it }, label = { Text("密钥库密码") },
                            visualTransformation = PasswordVisualTransformation(), singleLine = true,
                        )
                        OutlinedTextField(keyAlias, { keyAlias = it }, label = { Text("密钥别名") }, singleLine = true)
                        OutlinedTextField(
                            keyPassword, { keyPassword = it }, label = { Text("密钥密码") },
                            visualTransformation = PasswordVisualTransformation(), singleLine = true,
                        )
                        OutlinedButton(onClick = { pickKeystore.launch(arrayOf("*/*")) }) { Text("选择并导入密钥库") }
                    }
                }

                Text("历史记录", style = MaterialTheme.typography.titleMedium)
                if (state.history.isEmpty()) Text("暂无记录")
                // Each entry gets its own card whose actions are bound to that entry's path.
                state.history.forEach { item ->
                    Card(Modifier.fillMaxWidth()) {
                        Column(Modifier.padding(12.dp)) {
                            Text(item.fileName, style = MaterialTheme.typography.titleSmall)
                            Text(item.time, style = MaterialTheme.typography.bodySmall)
                            Text(item.filePath, style = MaterialTheme.typography.bodySmall)
                            ApkActions(
                                onInstall = { vm.installApk(context, item.filePath) },
                                onShare = { vm.shareApk(context, item.filePath) },
                                onDelete = { vm.deleteApk(context, item.filePath) },
                            )
                        }
                    }
                }

                LogPanel(state.logs, onClear = { vm.clearLogs() })
            }
        }
    }
}

/**
 * Stateless row; each caller binds the three handlers to one file path.
 */
@Composable
private fun ApkActions(onInstall: () -> Unit, onShare: () -> Unit, onDelete: () -> Unit) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        TextButton(onClick = onInstall) { Text("安装") }
        TextButton(onClick = onShare) { Text("分享") }
        TextButton(onClick = onDelete) { Text("删除") }
    }
}
