/*
 * Provides the establishments screen's pieces: a check that location is on, a flow from permission
 * to settings to a fetched location, and the map and list composables. Both composables narrow the
 * view model's shops through inCity. The map gets its city id from its caller, while the list
 * prefers the filter over the profile's city. Choosing a shop goes through the view model's shop
 * LiveData. A tap on the map's card, or a second tap on the selected list row, navigates to the
 * shop selection.
 */
package ua.com.wl.presentation.screens.establishments

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.location.LocationManagerCompat
import androidx.navigation.NavController
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import io.uployal.simeynalavka.R
import ua.com.wl.core.extensions.lifecycle.updateValue
import ua.com.wl.data.system.LocationClient
import ua.com.wl.dlp.data.api.responses.ShopResponse
import ua.com.wl.presentation.compose.textStyleGreySmall
import ua.com.wl.presentation.compose.textStylePrimaryMedium

/** Whether location is on now. */
fun startListeningToNetworkGpsChanges(context: Context): Boolean =
    LocationManagerCompat.isLocationEnabled(context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)

/**
 * Without permission: nothing. With location off: asks the user to turn it on in the settings.
 * Otherwise, when no location is known yet, hands the client's location to the view model,
 * showing loading meanwhile.
 */
suspend fun checkLocationPermissionsAndLaunchLocationProvider(
    context: Context,
    permissionState: MutableState<Boolean>,
    isGpsEnabled: MutableState<Boolean>,
    myLocation: Location?,
    locationClient: MutableState<LocationClient>,
    loadingLocation: MutableState<Boolean>,
    vm: EstablishmentsFragmentVM,
    settingResultLauncher: ActivityResultLauncher<IntentSenderRequest>,
) {
    // The checks run in order: permission, then whether location is on, then whether a location is
    // already known. Each one that fails returns early.
    if (!permissionState.value) return
    if (!isGpsEnabled.value) {
        // IntentSenderRequest needs an IntentSender, so the settings intent is wrapped in an
        // immutable PendingIntent. Because the function returns right after, the location is
        // fetched on a later call, once location is on.
        val settings = PendingIntent.getActivity(context, 0, Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE)
        settingResultLauncher.launch(IntentSenderRequest.Builder(settings).build())
        return
    }
    // A known location is kept, so the client is asked only while no location is held.
    if (myLocation != null) return
    // The flag brackets the suspending getLocation call, so the UI can show progress while the
    // client works.
    loadingLocation.value = true
    vm.location.value = locationClient.value.getLocation()
    loadingLocation.value = false
}

/**
 * A null list gives an empty one, and a null cityId keeps every shop. For example, cityId 3 over
 * shops in cities 3, 5 and 3 keeps two.
 */
private fun List<ShopResponse>?.inCity(cityId: Int?) = orEmpty().filter { cityId == null || it.cityId == cityId }

/** The shops of the city on the map, with my location; a marker tap selects its shop, shown below. */
@Composable
fun MapScreen(
    cameraPositionState: CameraPositionState,
    myLocation: Location?,
    shops: List<ShopResponse>?,
    selectedShop: ShopResponse?,
    cityId: Int?,
    controller: NavController,
    onShopSelected: (Int) -> Unit,
) {
    Box(Modifier.fillMaxSize()) {
        GoogleMap(modifier = Modifier.fillMaxSize(), cameraPositionState = cameraPositionState) {
            // Shops missing either coordinate get no marker, which is what makes the non-null
            // assertions below hold.
            shops.inCity(cityId).filter { it.latitude != null && it.longitude != null }.forEach { shop ->
                Marker(
                    state = MarkerState(LatLng(shop.latitude!!, shop.longitude!!)),
                    title = shop.name,
                    onClick = { onShopSelected(shop.id); false },
                )
            }
            // The user's own marker has an empty title and no click handler.
            myLocation?.let { Marker(state = MarkerState(LatLng(it.latitude, it.longitude)), title = "") }
        }
        // The card is drawn after the map inside the Box, so it sits on top of the map.
        selectedShop?.let { ShopRow(it, Modifier.padding(16.dp)) { controller.navigate(R.id.action_global_select_shop) } }
    }
}

/** The shops of the city (the filter's, else the profile's); a tap selects the shop. */
@Composable
fun ShopsScreen(viewModel: EstablishmentsFragmentVM, navController: NavController) {
    val shops by viewModel.shops.observeAsState()
    val profile by viewModel.profile.observeAsState()
    val filteredCityId by viewModel.filteredCityId.collectAsState()
    val selected by viewModel.shop.observeAsState()
    LazyColumn(Modifier.fillMaxSize()) {
        // The filter wins over the profile's city, and with both null every shop shows. Rows are
        // keyed by shop id, so Compose keeps each row's state when the list changes.
        items(shops.inCity(filteredCityId ?: profile?.cityId), key = { it.id }) { shop ->
            ShopRow(shop, Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
                // The first tap on a row selects that shop; a tap on the shop already selected
                // navigates to the shop selection.
                if (selected?.id == shop.id) navController.navigate(R.id.action_global_select_shop)
                else viewModel.shop.updateValue(shop)
            }
        }
    }
}

/**
 * Row shared by the map card and the list. The whole column is one click target, and a null name
 * or address shows as an empty line.
 */
@Composable
private fun ShopRow(shop: ShopResponse, modifier: Modifier, onClick: () -> Unit) {
    Column(modifier.fillMaxWidth().clickable(onClick = onClick)) {
        Text(shop.name.orEmpty(), style = textStylePrimaryMedium())
        Text(shop.address.orEmpty(), style = textStyleGreySmall())
    }
}
