package com.dalnedor.android.utils;

import androidx.core.content.FileProvider;

/**
 * File provider class, to allow permission to open files outside app.
 * Its authority is the application id followed by ".namirialutils.file.provider".
 */
public class DalnedorFileProvider extends FileProvider {
}
