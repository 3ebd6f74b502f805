package com.jalrelix.buguniao.ui.mine

/**
 * File-level and nullable, so it stays null until something assigns it.
 */
var fence:String?=null
