package com.jalrelix.buguniao.ui.mine

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

// Awaits the request result and emits it into the flow
internal class AboutFarmSaveFlow(
    private val await: Await<String>
) : suspend (FlowCollector<String>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<String>) {
        // Emits once. A failed request throws from await instead of emitting.
        collector.emit(await.await())
    }
}
