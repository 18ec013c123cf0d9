/*
 * Provides the home screen's parts: factories that turn the view model and lambdas into click
 * handlers, and the composables for the user, shop, booking, social project, offer state, offer
 * row and cart blocks. The handlers take the shop and the business info as lambdas, so callbacks
 * built once still read current values. checkShopWorkScheduleAction gates cart actions.
 * pullRefreshAction and the paging state block treat the five LazyPagingItems and the adapter as
 * one group.
 */
package ua.com.wl.presentation.screens.home.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.uployal.simeynalavka.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ua.com.wl.data.properties.Configurator
import ua.com.wl.dlp.data.api.responses.ChainResponse
import ua.com.wl.dlp.data.api.responses.OfferResponse
import ua.com.wl.dlp.data.api.responses.RankResponse
import ua.com.wl.dlp.data.api.responses.ShopResponse
import ua.com.wl.dlp.data.api.responses.SocialProjectResponse
import ua.com.wl.dlp.data.db.entities.consumer.profile.Profile
import ua.com.wl.dlp.data.store.proto.BusinessInfoPrefs
import ua.com.wl.presentation.compose.textStyleBrandedRegular
import ua.com.wl.presentation.compose.textStyleGreySmall
import ua.com.wl.presentation.compose.textStylePrimaryLarge
import ua.com.wl.presentation.compose.textStylePrimaryMedium
import ua.com.wl.presentation.compose.textStylePrimaryRegular
import ua.com.wl.presentation.screens.home.HomeFragmentVM
import ua.com.wl.presentation.screens.home.ui.novelties.HomeOffersNoveltiesAdapter

/** What the cart holds. */
data class CartData(val count: Int, val total: Double)

/**
 * Shared width and padding for every block, so the blocks line up in the column.
 */
private val block = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)

/** Tells a guest that the actions that need an account wait for the registration. */
fun showLoginWithoutDialogAction(context: Context, viewModel: HomeFragmentVM): () -> Unit = {
    MaterialAlertDialogBuilder(context)
        .setMessage(R.string.REGISTER_PROMPT)
        .setPositiveButton(android.R.string.ok, null)
        .show()
}

/**
 * Runs an action on the shop's offers only while the shop works and the business info is known;
 * otherwise shows a notice and loads the shop again, so a later tap sees its current state.
 */
fun checkShopWorkScheduleAction(
    coroutineScope: CoroutineScope,
    businessInfo: () -> BusinessInfoPrefs?,
    context: Context,
    viewModel: HomeFragmentVM,
    shop: () -> ShopResponse?,
): (() -> Unit) -> Unit = { action ->
    coroutineScope.launch {
        // A missing shop counts as open, since only an explicit false isOpen blocks the action.
        // Missing business info always blocks it. The check runs in a launched coroutine, so the
        // caller returns before the action does.
        if (businessInfo() != null && shop()?.isOpen != false) action()
        else {
            Toast.makeText(context, R.string.SHOP_CLOSED, Toast.LENGTH_SHORT).show()
            // Passing the id explicitly skips reload's saved-shop default. So with no shop loaded,
            // null is passed and the first shop of page 1 is used.
            viewModel.reload(shop()?.id)
        }
    }
}

/**
 * The offer screen receives the offer id and the current shop id, which is null when no shop is
 * loaded. Without a nav controller nothing happens.
 */
fun noveltyItemClick(navController: NavController?, shop: () -> ShopResponse?): (OfferResponse) -> Unit = {
    navController?.navigate(R.id.offer, bundleOf("id" to it.id, "shopId" to shop()?.id))
}

/**
 * Without a shop nothing happens; otherwise adding to the cart goes through the open-shop check.
 */
fun noveltyActionClick(checkShopWorkSchedule: (() -> Unit) -> Unit, viewModel: HomeFragmentVM, shop: () -> ShopResponse?): (OfferResponse) -> Unit = {
    if (shop() != null) checkShopWorkSchedule { viewModel.addToCart(it) }
}

/**
 * Retry reloads the view model's data for the current shop. It does not retry the paging sources.
 */
fun noveltyRetryClick(viewModel: HomeFragmentVM, shop: () -> ShopResponse?): () -> Unit = { viewModel.reload(shop()?.id) }

/**
 * Hands each PagingData to the adapter. A caller collecting with collectLatest lets a newer
 * emission cancel the handling of the current one.
 */
fun noveltyCollector(adapter: HomeOffersNoveltiesAdapter): suspend (PagingData<OfferResponse>) -> Unit = { adapter.submitData(it) }

/** Sets the refresh flag, refreshes the data and the five sections, and clears the flag when done. */
fun pullRefreshAction(
    viewModel: HomeFragmentVM,
    novelties: LazyPagingItems<OfferResponse>,
    adapter: HomeOffersNoveltiesAdapter,
    novelties1: LazyPagingItems<OfferResponse>,
    novelties2: LazyPagingItems<OfferResponse>,
    novelties3: LazyPagingItems<OfferResponse>,
    novelties4: LazyPagingItems<OfferResponse>,
    setRefreshing: (Boolean) -> Unit,
): () -> Unit = {
    setRefreshing(true)
    listOf(novelties, novelties1, novelties2, novelties3, novelties4).forEach { it.refresh() }
    adapter.refresh()
    viewModel.reload { setRefreshing(false) }
}

/** The user: name (or guest), rank and shops; the bonus bubble when showBonusBubble; bonus and QR taps. */
@Composable
fun UserBlock(
    isLogWithoutRegistration: Boolean?,
    showBonusBubble: Boolean,
    profile: Profile?,
    shopsCount: LiveData<Int>,
    rank: RankResponse?,
    onBonusClickAction: () -> Unit,
    onQrClickAction: () -> Unit,
) {
    // The count is observed here rather than by the caller, so only this block recomposes when it
    // changes. Until reload sets it, no count line shows.
    val count by shopsCount.observeAsState()
    Row(block, verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) gives the text column all the width left over beside the 40 dp QR icon.
        Column(Modifier.weight(1f)) {
            // The guest label wins over the profile name, and a missing profile shows an empty
            // name.
            Text(if (isLogWithoutRegistration == true) stringResource(R.string.GUEST) else profile?.fullName.orEmpty(), style = textStylePrimaryLarge())
            rank?.name?.let { Text(it, style = textStyleGreySmall()) }
            count?.let { Text(stringResource(R.string.SHOPS_COUNT, it), style = textStyleGreySmall()) }
            // The balance falls back to "0" while no profile is loaded.
            if (showBonusBubble) Text(
                stringResource(R.string.BONUS_BALANCE, profile?.balance ?: "0"),
                Modifier.clickable(onClick = onBonusClickAction).padding(vertical = 4.dp),
                style = textStyleBrandedRegular(),
            )
        }
        Icon(painterResource(R.drawable.ic_nav_card_qr), stringResource(R.string.SHOW_QR_ACTION), Modifier.size(40.dp).clickable(onClick = onQrClickAction))
    }
}

/** The chain and the chosen shop; a tap opens the shop selection. */
@Composable
fun ShopChainBlock(chain: ChainResponse?, shop: ShopResponse?, selectShopAction: () -> Unit) {
    // The whole padded block is one click target. Without a shop, a prompt to choose one shows in
    // place of the name.
    Column(block.clickable(onClick = selectShopAction)) {
        chain?.name?.let { Text(it, style = textStyleGreySmall()) }
        Text(shop?.name ?: stringResource(R.string.SELECT_SHOP), style = textStylePrimaryMedium())
    }
}

/** Booking at a shop that takes bookings, for a rank allowed to book, when the setting allows it. */
@Composable
fun BookingBlock(shop: ShopResponse?, rank: RankResponse?, configurator: Configurator, onlineClickAction: (String) -> Unit, offlineClickAction: () -> Unit) {
    // The shop must explicitly allow booking. A null rank passes, and only an explicit false on
    // the rank blocks. The DLP_BOOKING setting defaults to true.
    if (shop?.isBookingAllowed != true || rank?.isBookingAllowed == false || !configurator.getBoolean("DLP_BOOKING", true)) return
    // The wish text survives recomposition but is lost once the block leaves the composition, for
    // example when it hides.
    var text by remember { mutableStateOf("") }
    Column(block) {
        OutlinedTextField(text, { text = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.BOOKING_WISH)) })
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // The online action gets the text as typed at the moment of the tap; the offline
            // action takes no text.
            Button(onClick = { onlineClickAction(text) }) { Text(stringResource(R.string.BOOK_ONLINE)) }
            OutlinedButton(onClick = offlineClickAction) { Text(stringResource(R.string.BOOK_OFFLINE)) }
        }
    }
}

/** The social projects under the business's heading; a tap opens the shop selection. */
@Composable
fun SocialProjectsBlock(socialProjects: List<SocialProjectResponse>?, businessSocialProjectsAddedText: String?, selectShopAction: () -> Unit) {
    // Null or empty lists draw nothing, which lets the list be used as non-null below.
    if (socialProjects.isNullOrEmpty()) return
    Column(block.clickable(onClick = selectShopAction)) {
        // A null or empty heading is skipped.
        businessSocialProjectsAddedText?.takeIf { it.isNotEmpty() }?.let { Text(it, style = textStylePrimaryMedium()) }
        socialProjects.forEach { Text(it.title.orEmpty(), style = textStylePrimaryRegular()) }
    }
}

/**
 * The offer sections' state: the content once any section has offers; else an error with a retry
 * when one failed, a progress while they load, and a notice when all are empty (a guest is asked
 * to register).
 */
@Composable
fun HomeScreenHandlePagingDataStates(
    modifier: Modifier,
    isLogWithoutRegistration: Boolean?,
    shop: ShopResponse?,
    configurator: Configurator,
    businessInfo: BusinessInfoPrefs?,
    socialProjects: List<SocialProjectResponse>?,
    novelties: LazyPagingItems<OfferResponse>,
    adapter: HomeOffersNoveltiesAdapter,
    adapterState: androidx.paging.CombinedLoadStates?,
    novelties1: LazyPagingItems<OfferResponse>,
    novelties2: LazyPagingItems<OfferResponse>,
    novelties3: LazyPagingItems<OfferResponse>,
    novelties4: LazyPagingItems<OfferResponse>,
    content: @Composable () -> Unit,
) {
    // The five sections are judged together with the adapter.
    val sections = listOf(novelties, novelties1, novelties2, novelties3, novelties4)
    // Only refresh states count, so an append error in a section that already shows items does not
    // switch to the error view. A null adapter state adds nothing.
    val states = sections.map { it.loadState.refresh } + listOfNotNull(adapterState?.refresh)
    Column(modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        when {
            // Order matters: any shown item wins over an error or a load in another section. For
            // example, one section with 5 offers and another that failed still shows the content.
            sections.any { it.itemCount > 0 } || adapter.itemCount > 0 -> content()
            states.any { it is LoadState.Error } -> {
                Text(stringResource(R.string.LOADING_ERROR), block, style = textStylePrimaryMedium())
                // Retry asks every section and the adapter to retry, including those that did not
                // fail.
                Button(onClick = { sections.forEach { it.retry() }; adapter.retry() }) { Text(stringResource(R.string.RETRY)) }
            }
            // Reached only when no item shows and no refresh failed. When nothing is loading
            // either, the notice below is shown, with the shop's name as its format argument.
            states.any { it is LoadState.Loading } -> CircularProgressIndicator(Modifier.padding(16.dp))
            else -> Text(
                stringResource(if (isLogWithoutRegistration == true) R.string.REGISTER_PROMPT else R.string.NO_OFFERS, shop?.name.orEmpty()),
                block,
                style = textStyleGreySmall(),
            )
        }
    }
}

/** The five offer sections and the novelties; an offer opens it, in the chosen shop. */
@Composable
fun noveltiesSection(
    novelties: LazyPagingItems<OfferResponse>,
    configurator: Configurator,
    adapter: HomeOffersNoveltiesAdapter,
    novelties1: LazyPagingItems<OfferResponse>,
    novelties2: LazyPagingItems<OfferResponse>,
    novelties3: LazyPagingItems<OfferResponse>,
    novelties4: LazyPagingItems<OfferResponse>,
    controller: NavController?,
    profile: Profile?,
    shop: ShopResponse?,
) {
    // A section with no items draws no row, so it leaves no gap.
    listOf(novelties, novelties1, novelties2, novelties3, novelties4).forEach { items ->
        if (items.itemCount == 0) return@forEach
        LazyRow(contentPadding = PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // Items are read by index, which also lets LazyPagingItems load further pages as the
            // row scrolls.
            items(items.itemCount) { index ->
                val offer = items[index] ?: return@items
                // A new click handler is built on each tap and reads the shop this composition was
                // given.
                Column(Modifier.clickable { noveltyItemClick(controller) { shop }(offer) }.padding(vertical = 8.dp)) {
                    Text(offer.name.orEmpty(), style = textStylePrimaryRegular())
                    // Prices hide for a blocked profile or when DLP_SHOW_PRICES is false; a
                    // missing profile still shows them.
                    if (profile?.isBlocked != true && configurator.getBoolean("DLP_SHOW_PRICES", true)) Text(offer.price.orEmpty(), style = textStyleGreySmall())
                }
            }
        }
    }
    // The factory runs when the view is created, so the RecyclerView is given the adapter at that
    // point and is then shown inside the scrolling column.
    AndroidView(
        factory = { RecyclerView(it).apply { layoutManager = LinearLayoutManager(it); this.adapter = adapter } },
        modifier = Modifier.fillMaxWidth(),
    )
}

/** The cart's contents, when it holds anything. */
@Composable
fun CartSpace(data: LiveData<CartData?>?) {
    // Nothing is drawn without a LiveData, or before it holds a value.
    val cart = data?.observeAsState()?.value ?: return
    // The total is printed with Double's toString; for example, 12.5 shows as 12.5, not 12.50.
    if (cart.count > 0) Text(stringResource(R.string.CART_CONTENTS, cart.count, cart.total.toString()), block, style = textStyleBrandedRegular())
}
