package com.android.base.proguard

/**
 * Marks a model whose fields are read by name (JSON), so that they are kept as they are.
 */
interface Keep
