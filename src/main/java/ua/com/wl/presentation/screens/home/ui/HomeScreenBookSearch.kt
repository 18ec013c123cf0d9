package ua.com.wl.presentation.screens.home.ui

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import ua.com.wl.presentation.screens.home.HomeFragmentVM

/**
 * Debounce: every click cancels the previous booking job before launching the next, so only the
 * latest request is left running.
 */
fun bookingClickHandler(
    showBookingDebounceJob: MutableState<Job?>,
    coroutineScope: CoroutineScope,
    vm: HomeFragmentVM,
    controller: NavController?,
): (String) -> Unit = {
    showBookingDebounceJob.value?.cancel()
    // The booking's error ends this job and reaches onBookError; the supervisor and the empty
    // handler keep it from failing the screen's scope.
    showBookingDebounceJob.value = coroutineScope.launch(SupervisorJob(coroutineScope.coroutineContext.job) + CoroutineExceptionHandler { _, _ -> }) {
        vm.requestBooking(it)
    }
    showBookingDebounceJob.value?.invokeOnCompletion { t -> onBookError(controller, t) }
}
