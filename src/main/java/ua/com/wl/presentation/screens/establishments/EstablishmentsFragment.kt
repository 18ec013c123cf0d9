/*
 * Shows the establishments screen in a ComposeFragment: the view model is built through a factory
 * that passes the app, and Screen hands it, with this fragment's nav controller, to
 * EstablishmentsScreen.
 */
package ua.com.wl.presentation.screens.establishments

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController
import ua.com.wl.presentation.ComposeFragment
import ua.com.wl.presentation.app

class EstablishmentsFragment : ComposeFragment() {
    private val viewModel by viewModels<EstablishmentsFragmentVM> { viewModelFactory { initializer { EstablishmentsFragmentVM(app) } } }

    @Composable
    override fun Screen() = EstablishmentsScreen(viewModel, findNavController())
}
