/*
 * Composable screen that shows shops from the view model either on a map or in a list, with a tab
 * row choosing the page of a pager. The permission, GPS and loading flags are kept in saveable
 * state objects. A launched effect hands those objects to the location setup helper and reruns it
 * whenever the permission or GPS flag changes. The helper also receives the settings launcher,
 * whose result rewrites the GPS flag. The map page reads location, shops, the selected shop and a
 * city id from view model streams, and writes a tapped shop back into the view model.
 */
package ua.com.wl.presentation.screens.establishments

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import com.google.maps.android.compose.CameraPositionState
import io.uployal.simeynalavka.R
import kotlinx.coroutines.launch
import ua.com.wl.core.extensions.lifecycle.updateValue
import ua.com.wl.data.system.LocationClient
import ua.com.wl.presentation.compose.compose_view.TabRow

@Composable
fun EstablishmentsScreen(
    viewModel: EstablishmentsFragmentVM,
    navController: NavController
) {
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current

    val pagerState = rememberPagerState(
        initialPage = 0,
        pageCount = { 2 }
    )

    // The saver lets the map camera position survive configuration changes and process recreation.
    val cameraPositionState = rememberSaveable(
        saver = CameraPositionState.Saver
    ) {
        CameraPositionState()
    }

    val profile by viewModel.profile.observeAsState()

    // One client is created on first composition and kept in a state holder, so recompositions
    // reuse it.
    val locationClient = remember { mutableStateOf(LocationClient(context)) }

    // The permission is checked only when no saved value exists. After a restore, the saved flag
    // is used until the helper updates the state object.
    val permissionState = rememberSaveable {
        mutableStateOf(
            ContextCompat.checkSelfPermission(
                context, Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        )
    }

    val isGpsEnabled = rememberSaveable {
        // Like the permission flag, this helper runs only on first creation and is skipped when a
        // saved value is restored.
        mutableStateOf(startListeningToNetworkGpsChanges(context))
    }

    val location by viewModel.location.collectAsState()

    val loadingLocation = rememberSaveable {
        mutableStateOf(false)
    }

    // Only RESULT_OK sets the GPS flag to true; a cancelled dialog sets it to false, and either
    // change restarts the effect below.
    val settingResultLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult(),
        onResult = {
            isGpsEnabled.value = (it.resultCode == Activity.RESULT_OK)
        }
    )

    val shops by viewModel.shops.observeAsState()

    val shop by viewModel.shop.observeAsState()

    val filteredCityId by viewModel.filteredCityId.collectAsState()

    // Only the permission and GPS flags are keys. The current location is read at launch, so a new
    // location alone does not restart the effect.
    LaunchedEffect(permissionState.value, isGpsEnabled.value) {
        checkLocationPermissionsAndLaunchLocationProvider(
            context = context,
            permissionState = permissionState,
            isGpsEnabled = isGpsEnabled,
            myLocation = location,
            locationClient = locationClient,
            loadingLocation = loadingLocation,
            vm = viewModel,
            settingResultLauncher = settingResultLauncher
        )
    }

    // With beyondViewportPageCount set, the hidden page stays composed, so the map keeps its state
    // while the list is shown.
    Column(
        modifier = Modifier
            .fillMaxSize()
    ) {
        // Both tab callbacks jump to the index they receive without animating.
        TabRow(
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    top = 16.dp,
                    end = 16.dp,
                    bottom = 12.dp
                ),
            selectedIndex = pagerState.currentPage,
            tab1Text = R.string.MAP,
            tab2Text = R.string.LIST,
            onTab1Click = {
                coroutineScope.launch { pagerState.scrollToPage(it) }
            },
            onTab2Click = {
                coroutineScope.launch { pagerState.scrollToPage(it) }
            }
        )
        // Pages are switched only through the tabs
        HorizontalPager(
            state = pagerState,
            beyondViewportPageCount = 2,
            userScrollEnabled = false
        ) {
            when (it) {
                // The city filter wins over the profile city. For example, a null filter with
                // profile city 5 gives 5. A tapped id is looked up in the current shops list, and
                // a missing id or a null list sets the shop to null.
                0 -> MapScreen(
                    cameraPositionState = cameraPositionState,
                    myLocation = location,
                    shops = shops,
                    selectedShop = shop,
                    cityId = filteredCityId ?: profile?.cityId,
                    controller = navController,
                    onShopSelected = { shopId ->
                        viewModel.shop.updateValue(viewModel.shops.value?.firstOrNull { it.id == shopId })
                    }
                )
                // The list page gets the whole view model and reads its own state from it.
                1 -> ShopsScreen(viewModel, navController)
            }
        }
    }
}
