/*
 * Reduces Paging's combined load states to three cases a list screen can draw.
 */
package ua.com.wl.presentation.screens

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

/** The state of a paged list; isEmpty tells whether it holds no item. */
sealed class PagingUiState {
    data class Loading(val isEmpty: Boolean?) : PagingUiState()
    data class Loaded(val isEmpty: Boolean?) : PagingUiState()
    data class Error(val error: Throwable) : PagingUiState()

    companion object {
        /**
         * Only the refresh state counts, so append errors don't show here. For example, refresh
         * loading with 0 items gives Loading(true), and a finished refresh with 5 items gives
         * Loaded(false).
         */
        fun of(states: CombinedLoadStates, itemCount: Int): PagingUiState = when (val refresh = states.refresh) {
            is LoadState.Loading -> Loading(itemCount == 0)
            is LoadState.Error -> Error(refresh.error)
            is LoadState.NotLoading -> Loaded(itemCount == 0)
        }
    }
}
