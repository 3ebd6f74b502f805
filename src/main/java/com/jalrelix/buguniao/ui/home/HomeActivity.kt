package com.jalrelix.buguniao.ui.home

/**
 * Package-wide mutable values. They stay 0 until something assigns them.
 */
var year = 0
var month = 0
var day = 0
