/*
 * Exercises the shops screen through both its UI and its view model. Each test serves a profile in
 * city 1 and a two-page shop list, opens the screen, and fetches the screen's own view model so it
 * can read the shops, the selected shop and the location, or set the city filter directly. The
 * served data puts shops 1 and 3 in the profile's city and shop 2 in city 2, so filtering shows in
 * which names appear. Location tests set the permission and the shadowed location manager before
 * opening the screen, so that state is already in place when the screen starts.
 */
package ua.com.wl

import android.Manifest
import android.app.Activity
import android.content.Context
import android.location.Location
import android.location.LocationManager
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsNotDisplayed
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import io.uployal.simeynalavka.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import ua.com.wl.dlp.App
import ua.com.wl.presentation.screens.establishments.EstablishmentsFragmentVM

class EstablishmentsTest : AppTest() {
    private val app get() = ApplicationProvider.getApplicationContext<App>()
    /**
     * Robolectric shadow of the system location manager; tests use it to switch location and the
     * GPS provider on or off and to push fixes.
     */
    private val locationManager get() = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)

    private fun openShops(): EstablishmentsFragmentVM {
        // Page 1 links to page 2 through next, so shop 3 appears only if the list follows the
        // pagination.
        Server.serve(
            "consumer/profile" to """{"city_id": 1}""",
            "shops?page=1" to """{"next": "/shops?page=2", "results": [{"id": 1, "name": "Podil", "city_id": 1}, {"id": 2, "name": "Lviv", "city_id": 2}]}""",
            "shops?page=2" to """{"results": [{"id": 3, "name": "Obolon", "city_id": 1}]}""",
        )
        open(R.id.establishments)
        // The activity's primary navigation fragment is the nav host, and its own primary
        // navigation fragment is the visible screen. Since the view model is scoped to that
        // fragment, ViewModelProvider hands back the same instance the screen uses.
        val fragment = compose.activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment!!
        return ViewModelProvider(fragment)[EstablishmentsFragmentVM::class.java]
    }

    /**
     * A GPS fix at 50.45, 30.52 stamped with the current time; the permission test later reads the
     * latitude back.
     */
    private fun location() = Location(LocationManager.GPS_PROVIDER).apply {
        latitude = 50.45
        longitude = 30.52
        time = System.currentTimeMillis()
    }

    @Test
    fun listShowsTheShopsOfTheProfilesCityOrOfTheFilter() {
        val vm = openShops()
        compose.onNodeWithText("List").performClick()
        // Obolon comes from page 2, so waiting for it shows both pages have loaded before the page
        // 1 names are checked.
        waitFor("Obolon")
        compose.onNodeWithText("Podil").assertIsDisplayed()
        compose.onNodeWithText("Lviv").assertDoesNotExist()
        // Switching the filter to city 2 should show only the shop of that city and drop both
        // shops of the profile's city.
        vm.filteredCityId.value = 2
        waitFor("Lviv")
        compose.onNodeWithText("Podil").assertDoesNotExist()
    }

    @Test
    fun tabsSwitchPagesAndATapSelectsTheShop() {
        val vm = openShops()
        // The list is filled before the tab switch, so the item exists on the Map tab but is not
        // displayed there.
        waitUntil { vm.shops.value != null }
        compose.onNodeWithText("Podil").assertIsNotDisplayed()
        compose.onNodeWithText("List").performClick()
        compose.onNodeWithText("Podil").assertIsDisplayed().performClick()
        // Tapping the list item makes it the view model's selected shop.
        assertEquals(1, vm.shop.value?.id)
        compose.onNodeWithText("Map").performClick()
        compose.onNodeWithText("Obolon").assertIsNotDisplayed()
    }

    @Test
    fun grantedPermissionHandsTheLocationToTheViewModel() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        locationManager.setLocationEnabled(true)
        locationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        locationManager.simulateLocation(location())
        val vm = openShops()
        waitUntil { vm.location.value != null }
        // The latitude is compared within 0.0001 degrees of the simulated fix.
        assertEquals(50.45, vm.location.value!!.latitude, 0.0001)
    }

    @Test
    fun locationOffAsksForTheSettingsAndOkTurnsItOn() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        locationManager.setLocationEnabled(false)
        val vm = openShops()
        // With location off, the screen starts the system location settings for a result. The test
        // takes that request, turns location on, then answers RESULT_OK on the UI thread as if the
        // user had come back from the settings.
        val request = shadowOf(compose.activity).nextStartedActivityForResult
        assertEquals(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS, request.intent.action)
        locationManager.setLocationEnabled(true)
        locationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        locationManager.simulateLocation(location())
        compose.runOnUiThread { shadowOf(compose.activity).receiveResult(request.intent, Activity.RESULT_OK, null) }
        // Only a location arriving after the OK answer can satisfy this wait.
        waitUntil { vm.location.value != null }
    }
}
