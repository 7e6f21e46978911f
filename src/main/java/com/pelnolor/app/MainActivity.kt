package com.pelnolor.app

import android.app.Activity
import android.os.Bundle
import app.screens.ScreenLambda
import compose.ComposeUi
import lambdas.ComposeLambda

/** The launcher screen: the app's theme around its root, on the Compose host. */
class MainActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val session = (application as PelnoLorApplication).getContainer()
        // The root is built first, then wrapped by the theme block, so every screen sits inside
        // the theme.
        val root = ComposeLambda(-1049236452, ScreenLambda(0, 0, session), true)
        ComposeUi.setContent(this, ComposeLambda(1592613577, ScreenLambda(0, 2, root), true))
    }
}
