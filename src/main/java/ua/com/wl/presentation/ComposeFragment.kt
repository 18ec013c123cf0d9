package ua.com.wl.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import ua.com.wl.dlp.App

/** A fragment whose screen is a composable; app gives the shared objects. */
abstract class ComposeFragment : Fragment() {
    val app get() = requireActivity().application as App

    @Composable
    abstract fun Screen()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply { setContent { Screen() } }
}
