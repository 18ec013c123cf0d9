/*
 * Exposes the IO dispatcher for blocking work, typed as a plain CoroutineContext.
 */
package ua.com.wl.utils

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

val ioDispatcher: CoroutineContext = Dispatchers.IO
