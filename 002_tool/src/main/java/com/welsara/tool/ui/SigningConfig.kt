package com.welsara.tool.ui

import java.io.File

/** The imported keystore and its passwords, as apksigner takes them. */
data class SigningConfig(
    val keystoreFile: File,
    val storePassword: String,
    val keyAlias: String,
    val keyPassword: String
)
