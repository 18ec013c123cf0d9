/*
 * Hosts the promotion screen in Compose and feeds it a view-based offers adapter. The view model
 * is built with the promotion id taken from the arguments. Once the view exists, the adapter's
 * load states are pushed into the view model, and the view model's paged offers are submitted to
 * the adapter. PromotionFragmentDirections supplies the navigation to the image viewer.
 */
package ua.com.wl.presentation.screens.promotion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import io.uployal.simeynalavka.R
import kotlinx.coroutines.launch
import ua.com.wl.presentation.ComposeFragment
import ua.com.wl.presentation.app
import ua.com.wl.presentation.screens.PagingUiState
import ua.com.wl.presentation.screens.offers.OffersAdapter

class PromotionFragment : ComposeFragment() {
    private val viewModel by viewModels<PromotionFragmentVM> {
        // requireArguments throws when the fragment has no arguments, and a missing id key reads
        // as 0.
        viewModelFactory { initializer { PromotionFragmentVM(app, requireArguments().getInt("id")) } }
    }
    private val offersAdapter = OffersAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        super.onCreateView(inflater, container, savedInstanceState).also {
            offersAdapter.addLoadStateListener { viewModel.pagingUiStateFlow.value = PagingUiState.of(it, offersAdapter.itemCount) }
            // Collection runs in the view lifecycle scope, so it stops with the view. The pages
            // are cached in the view model, so a recreated view receives them again.
            viewLifecycleOwner.lifecycleScope.launch { viewModel.offers.collect { offersAdapter.submitData(it) } }
        }

    @Composable
    override fun Screen() = PromotionScreen(viewModel, offersAdapter, findNavController())
}

object PromotionFragmentDirections {
    /** Opens the image viewer on url at the given scale. */
    data class Image(val url: String, val scale: Float) : NavDirections {
        override val actionId = R.id.action_promotion_to_image
        override val arguments: Bundle get() = bundleOf("url" to url, "scale" to scale)
    }
}
