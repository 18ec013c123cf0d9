package ua.com.wl.presentation.screens.home.ui

import androidx.navigation.NavController
import io.uployal.simeynalavka.R
import kotlin.coroutines.cancellation.CancellationException

fun onBookError(
    controller: NavController?,
    t: Throwable?
) {
    // Opens the booking screen only when the booking failed; a booking that was sent or replaced
    // by a newer one opens nothing.
    if (t != null && t !is CancellationException) controller?.navigate(R.id.book)
}
