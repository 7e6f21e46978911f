package host

import compose.Composer
import lambdas.ComposeLambda

/** The app's theme around its content: colours and typography are the Material locals' values. */
object ComposeHost {
    @JvmStatic
    fun render(content: ComposeLambda, composer: Composer, changed: Int) {
        // content is invoked directly, with the caller's composer and changed flags unaltered.
        content.invoke(composer, changed)
    }
}
