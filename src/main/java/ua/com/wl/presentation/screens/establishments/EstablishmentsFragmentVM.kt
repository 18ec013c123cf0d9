/*
 * Holds the establishments screen's state and fills part of it once, on creation: first the
 * profile, then every page of shops. The UI writes the location, the selected shop and the city
 * filter. Profile and shops are exposed read-only and are set here by casting them back to
 * MutableLiveData.
 */
package ua.com.wl.presentation.screens.establishments

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ua.com.wl.dlp.App
import ua.com.wl.dlp.data.api.responses.ShopResponse
import ua.com.wl.dlp.data.db.entities.consumer.profile.Profile

/** The shops on the map and in the list, the user's location, the selected shop and city filter. */
class EstablishmentsFragmentVM(app: App) : ViewModel() {
    private val api = app.api
    val profile: LiveData<Profile?> = MutableLiveData()
    val location = MutableStateFlow<Location?>(null)
    val shops: LiveData<List<ShopResponse>> = MutableLiveData()
    val shop = MutableLiveData<ShopResponse?>()
    val filteredCityId = MutableStateFlow<Int?>(null)

    init {
        viewModelScope.launch {
            // Each load is wrapped on its own, so a failed profile call still lets the shops load.
            runCatching { (profile as MutableLiveData).value = api.profile() }
            runCatching {
                val all = mutableListOf<ShopResponse>()
                var page = 1
                // Pages start at 1 and continue while a response has a next link. Shops are
                // published only after the last page, and a failure on any page drops them all and
                // leaves shops unset.
                do {
                    val response = api.shops(page++)
                    all += response.results.orEmpty()
                } while (response.next != null)
                (shops as MutableLiveData).value = all
            }
        }
    }
}
