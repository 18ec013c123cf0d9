/*
 * Shows the home screen in a ComposeFragment: HomeFragmentVM is built with the app through a
 * factory and passed to HomeScreen with its cart and the nav controller. The novelties adapter is
 * a field of the fragment, and HomeScreen sets its callbacks.
 */
package ua.com.wl.presentation.screens.home

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController
import ua.com.wl.presentation.ComposeFragment
import ua.com.wl.presentation.app
import ua.com.wl.presentation.screens.home.ui.HomeScreen
import ua.com.wl.presentation.screens.home.ui.novelties.HomeOffersNoveltiesAdapter

class HomeFragment : ComposeFragment() {
    private val viewModel by viewModels<HomeFragmentVM> { viewModelFactory { initializer { HomeFragmentVM(app) } } }
    private val adapter = HomeOffersNoveltiesAdapter()

    @Composable
    override fun Screen() = HomeScreen(viewModel, viewModel.cart, findNavController(), adapter)
}
