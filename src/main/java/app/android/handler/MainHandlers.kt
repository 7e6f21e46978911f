/*
 * Builds Handlers whose messages are asynchronous where the platform allows it, and keeps a
 * coroutine dispatcher made this way for the main looper.
 */
package app.android.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

object MainHandlers {
    /**
     * Any failure of the reflective creation yields a null dispatcher rather than an exception
     * during object initialization.
     */
    private val mainHandler: HandlerDispatcher? = runCatching { createHandler(Looper.getMainLooper()).asCoroutineDispatcher() }.getOrNull()
    
    fun createHandler(looper: Looper): Handler {
        // On the older path only NoSuchMethodException falls back to Handler(looper), which posts
        // synchronous messages; other reflection errors reach the caller.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // On Android 9+ (API 28), call createAsync() through reflection
            Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
        } else {
            // Below Android 9, use reflection on non-public constructor with async flag
            try {
                val constructor = Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.java
                )
                constructor.newInstance(looper, null, true)
            } catch (e: NoSuchMethodException) {
                Handler(looper)
            }
        }
    }
    
    @Volatile
    private var choreographer: Choreographer? = null
}
