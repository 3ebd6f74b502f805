package com.jalrelix.buguniao.ui.mine

import com.jalrelix.buguniao.bean.AboutFarmBean
import kotlinx.coroutines.flow.FlowCollector
import rxhttp.wrapper.coroutines.Await

// Awaits the request result and emits it into the flow
internal class AboutFarmActivityGetDataFlow(
    private val await: Await<AboutFarmBean>
) : suspend (FlowCollector<AboutFarmBean>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<AboutFarmBean>) {
        // Emits exactly one value. If the request fails, await throws and nothing is emitted.
        collector.emit(await.await())
    }
}
