package com.jalrelix.buguniao.ui.mine

/**
 * File-level flag shared by the whole process, starting as false.
 */
var isRefresh = false
