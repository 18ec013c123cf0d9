package ua.com.wl.presentation.screens.promotion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.paging.cachedIn
import io.uployal.simeynalavka.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ua.com.wl.dlp.App
import ua.com.wl.dlp.data.api.pages
import ua.com.wl.dlp.data.api.responses.promotion.PromotionResponse
import ua.com.wl.presentation.ComposeFragment
import ua.com.wl.presentation.compose.state_screen_utils.state_detail_screen.DetailState
import ua.com.wl.presentation.screens.PagingUiState
import ua.com.wl.presentation.screens.offers.OffersAdapter

class PromotionFragmentVM(app: App, private val id: Int) : ViewModel() {
    private val api = app.api
    val promotionLiveData: LiveData<PromotionResponse?> = MutableLiveData()
    val uiStateLiveData: LiveData<DetailState> = MutableLiveData(DetailState.LOADING)
    val pagingUiStateFlow = MutableStateFlow<PagingUiState?>(null)
    val offers = pages { api.promotionOffers(id, it) }.cachedIn(viewModelScope)

    init {
        reload()
    }

    fun reload() {
        val state = uiStateLiveData as MutableLiveData
        if (state.value == DetailState.ERROR) state.value = DetailState.LOADING
        viewModelScope.launch {
            runCatching { api.promotion(id) }
                .onSuccess {
                    (promotionLiveData as MutableLiveData).value = it
                    state.value = DetailState.CONTENT
                }
                .onFailure { state.value = DetailState.ERROR }
        }
    }
}

class PromotionFragment : ComposeFragment() {
    private val viewModel by viewModels<PromotionFragmentVM> {
        viewModelFactory { initializer { PromotionFragmentVM(app, requireArguments().getInt("id")) } }
    }
    private val offersAdapter = OffersAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        super.onCreateView(inflater, container, savedInstanceState).also {
            offersAdapter.addLoadStateListener { viewModel.pagingUiStateFlow.value = PagingUiState.of(it, offersAdapter.itemCount) }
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
