@file:JvmName("Results")

package app.coroutine

/** What `new kotlin.Result(value)` would be, for Java, which can't call that constructor. */
fun boxResult(value: Any?): Any = Result.success(value)
