@file:JvmName("SuspendCalls")

package util

import app.coroutine.ResumeCallback
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/** Waits for a Play services task: its value, or what it failed with, as a Result. */
suspend fun <T> Task<T>.awaitResult(): Result<T> = suspendCancellableCoroutine { cont ->
    val onSuccess = ResumeCallback(cont)
    // A cancelled task has no exception, so it fails with CancellationException; nothing resumes
    // once the coroutine was cancelled.
    addOnCompleteListener { task ->
        if (task.isSuccessful) onSuccess.invoke(task.result)
        else if (cont.isActive) cont.resume(Result.failure(task.exception ?: CancellationException("Task cancelled")))
    }
}
