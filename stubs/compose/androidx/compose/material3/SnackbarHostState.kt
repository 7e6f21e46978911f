package androidx.compose.material3

import compose.UiNode
import kotlinx.coroutines.delay
import runtime.MutableValue
import runtime.SlotComposer

/** Stand-in for the Compose toolkit: SnackbarHostState; [host] is SnackbarHost(this). */
class SnackbarHostState {
    private val current = MutableValue(null)

    /** Shows message for the short duration (4 s) and returns once it is gone. */
    suspend fun showSnackbar(message: String) {
        // No queue, unlike Compose: a later call replaces the shown message.
        current.value = message
        try {
            delay(4000)
        } finally {
            current.value = null
        }
    }

    /** SnackbarHost: records the message on show, if any. */
    fun host(composer: SlotComposer) {
        val message = current.value as String? ?: return
        composer.emit(UiNode("Snackbar").apply { text = message })
    }
}
