package com.yt.hjsk.utils

import androidx.core.content.FileProvider

/**
 * Shares the invite card images (ShareUp); its class name is its authority, paths in xml/app_file_paths.
 */
class AppFileProvider : FileProvider()
