/*
 * Pairs a composable that picks a view by load state with a view model helper that drives that
 * state. loadDetail writes the record and the state into live data the screen observes.
 * StateDetailScreen then draws progress, the content, or an error with a retry button from that
 * state.
 */
package ua.com.wl.presentation.compose.state_screen_utils.state_detail_screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.uployal.simeynalavka.R
import kotlinx.coroutines.launch
import ua.com.wl.presentation.compose.textStylePrimaryMedium

/** The state of a screen that shows one record. */
enum class DetailState { LOADING, CONTENT, ERROR }

/**
 * The content once loaded; a progress indicator before; an error with a retry that calls
 * actionRetry. The error view scrolls, so that a pull to refresh around it reaches it too.
 */
@Composable
fun StateDetailScreen(state: DetailState?, actionRetry: () -> Unit, content: @Composable () -> Unit) {
    // A null state, before the first value arrives, shows progress just like LOADING.
    when (state) {
        DetailState.CONTENT -> content()
        DetailState.ERROR -> Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()), Arrangement.Center, Alignment.CenterHorizontally) {
            Text(stringResource(R.string.LOADING_ERROR), style = textStylePrimaryMedium())
            Button(onClick = actionRetry) { Text(stringResource(R.string.RETRY)) }
        }
        else -> Column(Modifier.fillMaxSize(), Arrangement.Center, Alignment.CenterHorizontally) { CircularProgressIndicator() }
    }
}

/**
 * Loads the record into data in the view model's scope: the state turns to loading after an error,
 * to content with the record, or to error; onDone runs when the load ends.
 */
fun <T> ViewModel.loadDetail(state: MutableLiveData<DetailState>, data: MutableLiveData<T>, onDone: () -> Unit = {}, load: suspend () -> T) {
    // Only an error turns into loading, so a reload while content shows keeps the old record on
    // screen until the new one arrives.
    if (state.value == DetailState.ERROR) state.value = DetailState.LOADING
    // viewModelScope runs on the main thread, so the live data can be set directly; the line above
    // also needs a main-thread caller.
    viewModelScope.launch {
        // Any exception from load gives ERROR, and data keeps its previous value.
        runCatching { load() }
            .onSuccess {
                data.value = it
                state.value = DetailState.CONTENT
            }
            .onFailure { state.value = DetailState.ERROR }
        // Runs after success and failure alike, so a refresh indicator always stops.
        onDone()
    }
}
