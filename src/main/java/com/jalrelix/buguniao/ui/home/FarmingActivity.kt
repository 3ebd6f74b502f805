package com.jalrelix.buguniao.ui.home

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Holds no replay, so a value emitted while nothing collects is dropped.
 */
var sharedFlow = MutableSharedFlow<Int>()
