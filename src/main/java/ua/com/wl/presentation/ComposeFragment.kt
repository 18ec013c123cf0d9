/*
 * Lets a fragment supply a composable as its whole view, and gives fragments a short way to reach
 * the App's shared objects. That lookup needs an attached activity whose application is App, or it
 * throws.
 */
package ua.com.wl.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import ua.com.wl.dlp.App

/** The shared objects of the app that a fragment runs in. */
val Fragment.app get() = requireActivity().application as App

/** A fragment whose screen is a composable. */
abstract class ComposeFragment : Fragment() {
    @Composable
    abstract fun Screen()

    /**
     * A new ComposeView is made each time the view is created, so remembered state doesn't survive
     * the fragment's view being destroyed.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply { setContent { Screen() } }
}
