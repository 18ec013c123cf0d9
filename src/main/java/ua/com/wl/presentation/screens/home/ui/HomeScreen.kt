/*
 * Builds the home screen from the blocks. It observes every view model value, builds the click
 * handlers, wires the five paged sections and the novelties adapter, and lays the blocks out in
 * one scrolling column under pull-to-refresh. The adapter is set up once and fed from the
 * novelties flow, and its paging state joins the five sections in the state block. Pull-to-refresh
 * refreshes all sections and the adapter, then reloads the view model; reload's onDone clears the
 * refreshing flag.
 */
package ua.com.wl.presentation.screens.home.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import androidx.paging.compose.collectAsLazyPagingItems
import io.uployal.simeynalavka.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import ua.com.wl.presentation.screens.home.HomeFragmentVM
import ua.com.wl.presentation.screens.home.ui.novelties.HomeOffersNoveltiesAdapter
import ua.com.wl.presentation.screens.stories.Stories
import ua.com.wl.utils.ioDispatcher

/**
 * data is the cart LiveData and goes only to CartSpace; the view model's fields feed every other
 * block.
 */
@Composable
fun HomeScreen(
    viewModel: HomeFragmentVM,
    data: LiveData<CartData?>?,
    navController: NavController?,
    homeOffersNoveltiesAdapter: HomeOffersNoveltiesAdapter,
) {

    // Each observeAsState holds null until its LiveData has a value, so every block below must
    // accept null inputs.
    val stories by viewModel.stories.observeAsState()
    val rank by viewModel.rank.observeAsState()
    val shop by viewModel.shop.observeAsState()
    val chain by viewModel.chain.observeAsState()
    val businessInfo by viewModel.businessInfo.observeAsState()
    val profile by viewModel.profile.observeAsState()
    val isLogWithoutRegistration by viewModel.isLogWithoutRegistration.observeAsState()
    val socialProjects by viewModel.socialProjects.observeAsState()

    // One holder kept across composition passes and shared by the booking click handlers, so a
    // newer booking click cancels the job still pending from an earlier one.
    val showBookingDebounceJob = remember { mutableStateOf<Job?>(null) }

    val context = LocalContext.current
    // Checks launched from this scope are cancelled when the screen leaves the composition.
    val coroutineScope = rememberCoroutineScope()

    // Rebuilt on every recomposition; it only shows the registration prompt dialog.
    val showLoginWithoutDialog = showLoginWithoutDialogAction(context, viewModel)
    // Business info and shop are read lazily, so the remembered adapter callbacks always see the current values
    val checkShopWorkSchedule = checkShopWorkScheduleAction(coroutineScope, { businessInfo }, context, viewModel, { shop })

    // The five paging flows are collected on ioDispatcher and are handed both to the refresh
    // action and to the novelties section below.
    val novelties = viewModel.pagingFlow.collectAsLazyPagingItems(ioDispatcher)
    val novelties1 = viewModel.pagingFlow1.collectAsLazyPagingItems(ioDispatcher)
    val novelties2 = viewModel.pagingFlow2.collectAsLazyPagingItems(ioDispatcher)
    val novelties3 = viewModel.pagingFlow3.collectAsLazyPagingItems(ioDispatcher)
    val novelties4 = viewModel.pagingFlow4.collectAsLazyPagingItems(ioDispatcher)

    // No keys, so this block runs once for the composition's lifetime. The callbacks read shop
    // through lambdas and so see later values. isVisible keeps the value seen on first
    // composition, with null treated as false.
    val noveltiesAdapter = remember {
        // apply changes and returns the adapter passed in, so the adapter held by the fragment
        // gets these callbacks too. The checkShopWorkSchedule captured here is the one from the
        // first pass, along with that pass's scope and context.
        homeOffersNoveltiesAdapter.apply {
            onItemClick = noveltyItemClick(navController, { shop })
            onActionClick = noveltyActionClick(checkShopWorkSchedule, viewModel, { shop })
            onRetryClick = noveltyRetryClick(viewModel, { shop })
            isVisible = isLogWithoutRegistration ?: false
        }
    }

    // Starts as null until the adapter's pagingState emits.
    val adapterState = noveltiesAdapter.pagingState.collectAsState(initial = null)

    // Keyed on Unit, so the collector starts once and is not restarted on recomposition.
    // collectLatest cancels handling of an older emission when a newer one arrives.
    LaunchedEffect(Unit) {
        // Collection runs in the effect's scope, so it stops when the screen leaves the
        // composition.
        viewModel.novelties.collectLatest(noveltyCollector(noveltiesAdapter))
    }

    // rememberSaveable keeps the refreshing flag across configuration changes. The refresh action
    // clears and sets it through the setter lambda.
    var refreshing by rememberSaveable {
        mutableStateOf(false)
    }
    // The refresh sets refreshing to true at once and back to false only in reload's onDone, so
    // the indicator stays up until every view model load has finished.
    val state = rememberPullRefreshState(
        refreshing = refreshing,
        onRefresh = pullRefreshAction(
            viewModel,
            novelties,
            noveltiesAdapter,
            novelties1,
            novelties2,
            novelties3,
            novelties4,
            { refreshing = it },
        )
    )

    val configurator = viewModel.configurator

    // pullRefresh on the Box receives the pull from the scrolling column inside it once the column
    // is at its top.
    Box(Modifier.fillMaxSize().pullRefresh(state)) {
        Column(
            Modifier
                .fillMaxSize()
                .verticalScroll(
                    rememberScrollState()
                ),
            Arrangement.Top,
            Alignment.CenterHorizontally,
        ) {
            // The bonus bubble follows the DLP_SHOW_BUMBL setting, which defaults to true.
            UserBlock(
                isLogWithoutRegistration = isLogWithoutRegistration,
                showBonusBubble = configurator.getBoolean("DLP_SHOW_BUMBL", true),
                profile = profile,
                shopsCount = viewModel.shopsCount,
                rank = rank,
                onBonusClickAction = {
                    navController?.navigate(R.id.transactionsHistory)
                },
                onQrClickAction = {
                    if (isLogWithoutRegistration == true) showLoginWithoutDialog()
                    else {
                        // Reached only for a user who is not a guest; a guest sees the
                        // registration prompt above instead.
                        navController?.navigate(R.id.transactionsHistory)
                    }
                },
            )
            ShopChainBlock(
                chain = chain,
                shop = shop,
                selectShopAction = { navController?.navigate(R.id.action_global_select_shop) },
            )
            // Nothing is shown when stories is null, empty, or has no active story.
            stories?.takeIf { list -> list.any { it.isActive() } }?.let { list ->
                Stories(list) { navController?.navigate(R.id.action_global_select_shop) }
            }
            // BookingBlock decides on its own whether to show. Its online handler is built with
            // the shared job holder above and this composition's scope.
            BookingBlock(
                shop = shop,
                rank = rank,
                configurator = configurator,
                bookingClickHandler(
                    showBookingDebounceJob,
                    coroutineScope,
                    viewModel,
                    navController
                ),
                offlineClickAction = {
                    navController?.navigate(R.id.book)
                }
            )
            // The heading comes from the business info, which is null until it loads; until then
            // only the projects show.
            SocialProjectsBlock(
                socialProjects = socialProjects,
                businessSocialProjectsAddedText = businessInfo?.getShowSocialProjects(),
                selectShopAction = { navController?.navigate(R.id.action_global_select_shop) },
            )
            // The offer rows and the adapter view are drawn only through this block's content
            // slot, and only when some section has items.
            HomeScreenHandlePagingDataStates(
                modifier = Modifier,
                isLogWithoutRegistration = isLogWithoutRegistration,
                shop = shop,
                configurator = configurator,
                businessInfo = businessInfo,
                socialProjects = socialProjects,
                novelties = novelties,
                adapter = noveltiesAdapter,
                adapterState = adapterState.value,
                novelties1 = novelties1,
                novelties2 = novelties2,
                novelties3 = novelties3,
                novelties4 = novelties4,
            ) {
                noveltiesSection(
                    novelties = novelties,
                    configurator = configurator,
                    adapter = noveltiesAdapter,
                    novelties1 = novelties1,
                    novelties2 = novelties2,
                    novelties3 = novelties3,
                    novelties4 = novelties4,
                    controller = navController,
                    profile = profile,
                    shop = shop,
                )
            }
            // The fragment passes the view model's cart here, so this reads the same LiveData that
            // addToCart writes.
            CartSpace(data = data)
            // Leaves 72 dp of space under the last block, so the content can scroll past it.
            Spacer(Modifier.size(72.dp))
        }
        // Box draws children in order, so the indicator placed after the Column stays above the
        // scrolling content.
        PullRefreshIndicator(
            refreshing = refreshing,
            state = state,
            modifier = Modifier.align(Alignment.TopCenter),
        )
    }
}
