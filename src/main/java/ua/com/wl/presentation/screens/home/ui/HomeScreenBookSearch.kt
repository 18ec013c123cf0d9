package ua.com.wl.presentation.screens.home.ui

import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ua.com.wl.presentation.screens.home.HomeFragmentVM
import kotlin.jvm.internal.Ref

/**
 * Debounce: every click cancels the previous booking job before launching the next, so only the
 * latest request is left running.
 */
fun bookingClickHandler(
    showBookingDebounceJob: Ref.ObjectRef<Job?>,
    coroutineScope: CoroutineScope,
    vm: HomeFragmentVM,
    controller: NavController?,
): (String) -> Unit = {
    showBookingDebounceJob.element?.cancel()
    showBookingDebounceJob.element = coroutineScope.launch {
        vm.requestBooking(it)
    }
    showBookingDebounceJob.element?.invokeOnCompletion { t -> onBookError(controller, t) }
}
