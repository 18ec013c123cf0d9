/*
 * Loads one article by id through loadDetail and exposes its state and content as read-only live
 * data. The screen's retry and pull to refresh both call reload. Collecting bonuses posts to the
 * API and then reloads the article.
 */
package ua.com.wl.presentation.screens.article

import androidx.compose.runtime.MutableState
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ua.com.wl.dlp.App
import ua.com.wl.dlp.data.api.responses.ArticleResponse
import ua.com.wl.presentation.compose.state_screen_utils.state_detail_screen.DetailState
import ua.com.wl.presentation.compose.state_screen_utils.state_detail_screen.loadDetail
import ua.com.wl.utils.LocaleProvider

class ArticleFragmentVM(app: App, private val id: Int) : ViewModel() {
    private val api = app.api
    val localeProvider = LocaleProvider(app)
    /**
     * Read-only to callers; reload casts it back to the mutable live data it was built as.
     */
    val uiState: LiveData<DetailState> = MutableLiveData(DetailState.LOADING)
    val article: LiveData<ArticleResponse> = MutableLiveData()

    init {
        // Loading starts as soon as the view model exists, so the first state is LOADING.
        reload()
    }

    /** Loads the article again; after an error the screen shows loading meanwhile. */
    fun reload(onDone: () -> Unit = {}) =
        loadDetail(uiState as MutableLiveData, article as MutableLiveData, onDone) { api.article(id) }

    fun collectBonuses() {
        viewModelScope.launch {
            // A failed collect is ignored; the reload that follows shows the article as the server
            // now has it either way.
            runCatching { api.collectArticleBonuses(id) }
            reload()
        }
    }
}

/** Sets the refresh flag, reloads, and clears the flag when the load ends. */
fun pullRefreshAction(viewModel: ArticleFragmentVM, refreshing: MutableState<Boolean>) {
    // The flag is set before the load starts and cleared by onDone after success or failure.
    refreshing.value = true
    viewModel.reload { refreshing.value = false }
}

fun articleRetry(viewModel: ArticleFragmentVM) = viewModel.reload()
