/*
 * Holds the state of one promotion: its detail, the load state of that detail, the paging state
 * that the fragment reports, and the paged offers. Loading starts as soon as the view model is
 * created, and reload runs the same load again.
 */
package ua.com.wl.presentation.screens.promotion

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import kotlinx.coroutines.flow.MutableStateFlow
import ua.com.wl.dlp.App
import ua.com.wl.dlp.data.api.pages
import ua.com.wl.dlp.data.api.responses.promotion.PromotionResponse
import ua.com.wl.presentation.compose.state_screen_utils.state_detail_screen.DetailState
import ua.com.wl.presentation.compose.state_screen_utils.state_detail_screen.loadDetail
import ua.com.wl.presentation.screens.PagingUiState

class PromotionFragmentVM(app: App, private val id: Int) : ViewModel() {
    private val api = app.api
    /**
     * Both LiveData fields are exposed read-only but created mutable, and reload casts them back
     * so it can write the result.
     */
    val promotionLiveData: LiveData<PromotionResponse?> = MutableLiveData()
    val uiStateLiveData: LiveData<DetailState> = MutableLiveData(DetailState.LOADING)
    val pagingUiStateFlow = MutableStateFlow<PagingUiState?>(null)
    val offers = pages { api.promotionOffers(id, it) }.cachedIn(viewModelScope)

    init {
        reload()
    }

    /** Loads the promotion again; onDone runs when the load ends. */
    fun reload(onDone: () -> Unit = {}) =
        loadDetail(uiStateLiveData as MutableLiveData, promotionLiveData as MutableLiveData, onDone) { api.promotion(id) }
}
