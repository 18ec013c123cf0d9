/*
 * Helpers for a view model's coroutine context and for setting a live data value as a call.
 */
package ua.com.wl.core.extensions.lifecycle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.CoroutineContext

/** The context of the view model's scope: work started in it ends when the view model is cleared. */
fun ViewModel.viewModelContext(): CoroutineContext = viewModelScope.coroutineContext

/**
 * Must be called on the main thread, since setting value from another thread throws.
 */
fun <T> MutableLiveData<T>.updateValue(value: T) {
    this.value = value
}
