// Stand-in for the Compose toolkit: LaunchedEffect and collectAsState. Effects run on Dispatchers.Main.
@file:JvmName("Effects")

package runtime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

private class EffectJob(private val block: suspend CoroutineScope.() -> Unit) : SlotComposer.Observer {
    private var job: Job? = null

    override fun remembered() {
        // A fresh Dispatchers.Main scope, while Compose launches in the composition's own effect
        // context.
        job = CoroutineScope(Dispatchers.Main).launch(block = block)
    }

    override fun forgotten() {
        job?.cancel()
    }
}

/**
 * LaunchedEffect(key) { block }: block starts once this place is composed, starts again when key
 * changes, and is cancelled when the place leaves the composition.
 */
fun launchedEffect(key: Any?, block: suspend CoroutineScope.() -> Unit, composer: SlotComposer) {
    composer.startReplaceGroup(1036442245)
    val changed = composer.changed(key)
    val job = composer.rememberedValue()
    if (changed || job === RememberSlots.EMPTY) {
        composer.updateRememberedValue(EffectJob(block))
    }
    composer.endGroup(false)
}

/** StateFlow.collectAsState(): a state that follows the flow while this place is composed. */
fun collectAsState(flow: StateFlow<*>, composer: SlotComposer): compose.ReadableState {
    composer.startReplaceGroup(-1439883919)
    var remembered = composer.rememberedValue()
    if (remembered === RememberSlots.EMPTY) {
        remembered = MutableValue(flow.value)
        composer.updateRememberedValue(remembered)
    }
    val state = remembered as MutableValue
    launchedEffect(flow, { flow.collect { state.value = it } }, composer)
    composer.endGroup(false)
    return state
}
