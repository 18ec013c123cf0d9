package ua.com.wl.presentation.screens.home.ui

import androidx.navigation.NavController
import io.uployal.simeynalavka.R

fun onBookError(
    controller: NavController?,
    t: Throwable?
) {
    // Opens the booking screen on any completion. The throwable is not read.
    controller?.navigate(R.id.book)
}
