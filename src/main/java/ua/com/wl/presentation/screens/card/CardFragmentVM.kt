/*
 * Drives the loyalty card screen: it loads the profile, refreshes the stored business info, and
 * exposes both with settings for the layout. It is also a data binding Observable that keeps
 * callbacks in a registry. Guests skip loading. Card-flip requests go out as one-shot events that
 * CardFragment collects.
 */
package ua.com.wl.presentation.screens.card

import android.content.pm.PackageInfo
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import ua.com.wl.dlp.App
import ua.com.wl.dlp.data.db.entities.consumer.profile.Profile
import ua.com.wl.dlp.data.store.proto.BusinessInfoPrefs

data class CardUiState(val isLoading: Boolean)

/** The loyalty card: the profile with its barcode, the business info and the guest flag. */
class CardFragmentVM(app: App) : ViewModel(), Observable {
    /**
     * Holds the callbacks the binding registers through the two overrides below.
     */
    private val callbacks = PropertyChangeRegistry()
    private val api = app.api
    private val businessInfoStore = app.businessInfoStore

    val appPreferences = app.appPreferences
    val configurator = app.configurator
    val appBuildConfig: PackageInfo = app.packageManager.getPackageInfo(app.packageName, 0)
    val businessInfo: LiveData<BusinessInfoPrefs?> = businessInfoStore.data
    val profile: LiveData<Profile?> = MutableLiveData()
    /**
     * Taken once from the guest flag when the view model is built, and nothing here updates it.
     */
    val showLoginStub: LiveData<Boolean> = MutableLiveData(appPreferences.isGuest)
    val uiState: StateFlow<CardUiState> = MutableStateFlow(CardUiState(false))

    /** Emits when the card is to turn back to its front. */
    val flipToFront = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    init {
        reload()
    }

    fun reload() {
        // Guests have no profile to load, and isLoading stays false for them.
        if (appPreferences.isGuest) return
        (uiState as MutableStateFlow).value = CardUiState(true)
        viewModelScope.launch {
            // The steps run in order, and the first failure skips the rest: if the profile fails,
            // business info isn't refreshed. Failures are swallowed.
            runCatching {
                (profile as MutableLiveData).value = api.profile()
                businessInfoStore.refresh(api)
            }
            // Runs after success or failure, so loading always ends.
            uiState.value = CardUiState(false)
        }
    }

    fun onCardBackClick() {
        // With one buffer slot, tryEmit succeeds without suspending while a collector is active.
        // With no collector, for example while the view is gone, the event is lost.
        flipToFront.tryEmit(Unit)
    }

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) = callbacks.add(callback)

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) = callbacks.remove(callback)
}
