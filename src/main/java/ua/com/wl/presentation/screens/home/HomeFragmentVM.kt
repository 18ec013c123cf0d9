/*
 * Keeps the home screen's data: plain values loaded by reload on creation and on demand, five
 * paged offer sections plus the novelties flow, a delayed booking request and a local cart tally.
 * Read-only LiveData are exposed and written by casting them back to MutableLiveData. Offer pages
 * are cached in viewModelScope, so collecting a flow again reuses the pages already loaded while
 * the view model lives.
 */
package ua.com.wl.presentation.screens.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ua.com.wl.dlp.App
import ua.com.wl.dlp.data.api.pages
import ua.com.wl.dlp.data.api.responses.BookingRequest
import ua.com.wl.dlp.data.api.responses.BookingResponse
import ua.com.wl.dlp.data.api.responses.ChainResponse
import ua.com.wl.dlp.data.api.responses.OfferResponse
import ua.com.wl.dlp.data.api.responses.RankResponse
import ua.com.wl.dlp.data.api.responses.ShopResponse
import ua.com.wl.dlp.data.api.responses.SocialProjectResponse
import ua.com.wl.dlp.data.api.responses.StoryResponse
import ua.com.wl.dlp.data.db.entities.consumer.profile.Profile
import ua.com.wl.dlp.data.store.proto.BusinessInfoPrefs
import ua.com.wl.presentation.screens.home.ui.CartData

/** The home screen's data: the user, the chosen shop and its chain, stories, projects and offers. */
class HomeFragmentVM(app: App) : ViewModel() {
    private val api = app.api
    private val preferences = app.appPreferences
    private val businessInfoStore = app.businessInfoStore

    val configurator = app.configurator
    val stories: LiveData<List<StoryResponse>> = MutableLiveData()
    val rank: LiveData<RankResponse> = MutableLiveData()
    val shop: LiveData<ShopResponse> = MutableLiveData()
    val chain: LiveData<ChainResponse> = MutableLiveData()
    /**
     * Taken straight from the store's data rather than being set here.
     */
    val businessInfo: LiveData<BusinessInfoPrefs?> = businessInfoStore.data
    val profile: LiveData<Profile> = MutableLiveData()
    /**
     * Read once at construction; later changes of the guest preference do not reach this value.
     */
    val isLogWithoutRegistration: LiveData<Boolean> = MutableLiveData(preferences.isGuest)
    val socialProjects: LiveData<List<SocialProjectResponse>> = MutableLiveData()
    val shopsCount: LiveData<Int> = MutableLiveData()
    val cart: LiveData<CartData?> = MutableLiveData()

    /** The five offer sections of the home screen, and the novelties of the adapter. */
    val pagingFlow = section("new")
    val pagingFlow1 = section("promo")
    val pagingFlow2 = section("popular")
    val pagingFlow3 = section("recommended")
    val pagingFlow4 = section("seasonal")
    val novelties = section("novelty")

    /**
     * Each call builds its own paged flow for one section name, with pages turning a page key into
     * an api.offers call.
     */
    private fun section(name: String) = pages { api.offers(name, it) }.cachedIn(viewModelScope)

    init {
        reload()
    }

    /** Loads everything but the offer pages again; the shop is the one with shopId, else the chosen one. */
    fun reload(shopId: Int? = preferences.shopId, onDone: () -> Unit = {}) {
        // The loads run one after another in a single coroutine. load swallows each failure, so
        // the later loads still run and the failed value keeps its previous content.
        viewModelScope.launch {
            load(profile) { api.profile() }
            load(rank) { api.rank() }
            load(chain) { api.chain() }
            load(stories) { api.stories(1).results.orEmpty() }
            load(socialProjects) { api.socialProjects(1).results.orEmpty() }
            // The count prefers the server's total and falls back to the size of page 1; for
            // example, a null count with 20 results gives 20.
            runCatching { api.shops(1) }.onSuccess { page ->
                (shopsCount as MutableLiveData).value = page.count ?: page.results.orEmpty().size
                // With no id passed or saved, the first shop of page 1 is loaded. With no shops at
                // all, the shop value stays as it was.
                val id = shopId ?: page.results?.firstOrNull()?.id
                if (id != null) load(shop) { api.shop(id) }
            }
            runCatching { businessInfoStore.refresh(api) }
            // onDone runs after every load, whether or not it failed, which lets pull-to-refresh
            // clear its flag.
            onDone()
        }
    }

    private suspend fun <T> load(data: LiveData<T>, call: suspend () -> T) {
        // The cast holds because every LiveData passed in here was created as a MutableLiveData.
        runCatching { call() }.onSuccess { (data as MutableLiveData).value = it }
    }

    /**
     * The booking still pending; each call replaces it.
     */
    private var booking: Deferred<BookingResponse>? = null

    /**
     * Sends the booking after a short wait in the view model's scope, so that it outlives the screen
     * that asked for it; a newer booking within the wait replaces it. A failed booking throws here.
     */
    suspend fun requestBooking(text: String) {
        // Cancelling the earlier Deferred makes the earlier caller's await throw a
        // CancellationException. For example, two calls 100 ms apart send only the second text,
        // because the first is still in its 300 ms wait.
        booking?.cancel()
        booking = viewModelScope.async {
            delay(BOOKING_DEBOUNCE_MS)
            // The shop id is read when the wait ends, so it is null if no shop has loaded by then.
            api.book(BookingRequest(shop.value?.id, text))
        }
        booking?.await()
    }

    fun addToCart(offer: OfferResponse) {
        // Each add counts one item and adds the price parsed as a Double, with a null or
        // unparsable price adding 0. For example, prices "12.50" and "abc" give a count of 2 and a
        // total of 12.5.
        val current = cart.value ?: CartData(0, 0.0)
        (cart as MutableLiveData).value = CartData(current.count + 1, current.total + (offer.price?.toDoubleOrNull() ?: 0.0))
    }

    private companion object {
        const val BOOKING_DEBOUNCE_MS = 300L
    }
}
