/*
 * Builds a promotion detail screen in Compose from a view model and a RecyclerView adapter
 * supplied by the caller. PromotionScreen observes the promotion, the screen state and the paging
 * state, and wraps everything in pull-to-refresh. It passes that state to StateDetailScreen, which
 * shows PromotionContent. PromotionContent lays out a card with the image, amount label, type,
 * dates, usage, HTML description and minimum order sum, then an offers list. The small composables
 * below it each draw one of those rows, and the offers list is a RecyclerView embedded through
 * interop. The only state kept here is the refreshing flag. A pull sets it to true, and the
 * callback passed to reload clears it.
 */
package ua.com.wl.presentation.screens.promotion

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.asLiveData
import androidx.navigation.NavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.compose.AsyncImage
import coil.request.ImageRequest
import io.uployal.simeynalavka.R
import ua.com.wl.core.extensions.lifecycle.viewModelContext
import ua.com.wl.dlp.data.api.responses.promotion.PromotionResponse
import ua.com.wl.presentation.compose.compose_view.HtmlWebView
import ua.com.wl.presentation.compose.state_screen_utils.state_detail_screen.StateDetailScreen
import ua.com.wl.presentation.compose.textStyleGreySmall
import ua.com.wl.presentation.compose.textStylePrimaryMedium
import ua.com.wl.presentation.compose.textStylePrimaryRegular
import ua.com.wl.presentation.compose.textStylePrimarySmall
import ua.com.wl.presentation.compose.textStylePrimaryXLarge
import ua.com.wl.presentation.screens.PagingUiState
import ua.com.wl.presentation.screens.offers.OffersAdapter
import ua.com.wl.presentation.views.binding.AttrsPromotion
import ua.com.wl.utils.DateTimeFormatter

/**
 * Entry composable for the screen. Every observed value is null until its source emits, so the
 * content below must cope with a null promotion and a null paging state.
 */
@ExperimentalMaterialApi
@Composable
fun PromotionScreen(
    viewModel : PromotionFragmentVM,
    offersAdapter : OffersAdapter,
    navController : NavController?) {

    val promotion by viewModel.promotionLiveData.observeAsState()
    val uiState by viewModel.uiStateLiveData.observeAsState()
    // The paging state comes from a flow, so it is turned into LiveData on the view model's
    // context. That lets it be observed in the same way as the two LiveData sources above.
    val pagingUiState by viewModel.pagingUiStateFlow.asLiveData(viewModel.viewModelContext()).observeAsState()

    // The flag is saved across configuration changes. It becomes false again only when reload
    // calls the lambda given to it, so the spinner stays visible until that callback runs.
    val refreshing = rememberSaveable { mutableStateOf(false) }
    val pullRefreshState = rememberPullRefreshState(refreshing = refreshing.value, onRefresh = {
        refreshing.value = true
        viewModel.reload { refreshing.value = false }
    })

    // The pull gesture is attached to the outer Box, so a pull anywhere over the content starts a
    // refresh.
    Box(
        Modifier
            .fillMaxSize()
            .pullRefresh(pullRefreshState)) {
        // StateDetailScreen chooses between content and other states from uiState. Its error
        // action reloads, the same as a pull.
        StateDetailScreen(
            state = uiState,
            actionRetry = { viewModel.reload() })
        {
            PromotionContent(
                promotion,
                offersAdapter,
                pagingUiState,
                navController)
        }

        // This is declared last in the Box, so it is drawn over the content. Only the pull gesture
        // sets the refreshing flag, so a reload started by the retry action in StateDetailScreen
        // shows no spinner here.
        PullRefreshIndicator(
            refreshing = refreshing.value,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter))
    }

}

/**
 * Every promotion field is read with a safe call. A null promotion still renders: the title is
 * empty, the image is the placeholder, the type text is blank and the usage row says multiple
 * usage.
 */
@Composable
fun PromotionContent(promotion : PromotionResponse?, offersAdapter : OffersAdapter, pagingUiState : PagingUiState?, navController : NavController?){

    // The offers section is shown only for Loaded or Loading states whose isEmpty is false. For
    // example, Loading with isEmpty false shows it while more items load, Loaded with isEmpty true
    // hides it, and a null isEmpty or any other state gives false.
    val showOffersHeader = if (pagingUiState is PagingUiState.Loaded) pagingUiState.isEmpty?.not() ?: false
    else if (pagingUiState is PagingUiState.Loading) pagingUiState.isEmpty?.not() ?: false
    else false

    // The whole column scrolls vertically, so the card and the offers list below it scroll
    // together.
    Column(
        Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {

        Card(
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    top = 16.dp,
                    end = 16.dp,
                    bottom = 8.dp),
            shape = RoundedCornerShape(10.dp),
            elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
            colors = CardDefaults.cardColors(containerColor = colorResource(id = R.color.color_background_card_primary)))
        {

            // The request is rebuilt on each recomposition from the current image value, which may
            // be null.
            val imageRequest =
                ImageRequest.Builder(LocalContext.current)
                    .data(promotion?.image)
                    .build()

            // Placeholder and error use the same drawable, so an image that is still loading and
            // one that failed look the same.
            AsyncImage(
                model = imageRequest,
                contentDescription = null,
                placeholder = painterResource(id = R.drawable.pic_no_image),
                error = painterResource(id = R.drawable.pic_no_image),
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(
                        bottom = 16.dp
                    )
                    .background(Color.Transparent)
                    .clickable(
                        indication = null,
                        interactionSource = remember { MutableInteractionSource() })
                    {
                        // Navigation happens only when an image exists and a NavController was
                        // passed. The image string and 1f are handed to the Image destination
                        // unchanged.
                        promotion?.image?.let { image ->
                            navController?.navigate(PromotionFragmentDirections.Image(image, 1f))
                        }
                    })

            Text(text = promotion?.title ?: "",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 16.dp,
                        top = 0.dp,
                        end = 16.dp,
                        bottom = 16.dp
                    ),
                style = textStylePrimaryXLarge(fontWeight = FontWeight.Bold),
                textAlign = TextAlign.Center)

            // The label sits between the title and the info rows and takes its colour from the
            // promotion.
            PromotionLabel(modifier = Modifier.padding(
                start = 16.dp,
                end = 16.dp,
                bottom = 16.dp), promotion)

            // The first true flag wins, checked in the order offer, receipt, category. For
            // example, if isOfferPromotion is false and isReceiptPromotion is true, the result is
            // RECEIPT_PROMOTION. Zero marks no match.
            val typeStrId = when {
                promotion?.isOfferPromotion == true -> R.string.OFFER_PROMOTION
                promotion?.isReceiptPromotion == true -> R.string.RECEIPT_PROMOTION
                promotion?.isCategoryPromotion == true -> R.string.CATEGORY_PROMOTION
                else -> 0
            }

            // When typeStrId is 0, the text is empty instead of calling stringResource. The tag
            // row still appears, but with only its icon.
            PromotionInfo(
                modifier = Modifier.padding(
                    start = 16.dp,
                    end = 16.dp,
                    bottom = 16.dp),
                icon = R.drawable.ic_tag,
                text = if (typeStrId != 0) stringResource(id = typeStrId) else "")

            // The date row appears only when the criteria carry a dates range.
            val validity = promotion?.criteria?.datesRange

            if (validity != null) {
                // Both ends of the range use the same dd.MM.yy pattern before being placed into
                // the range format string.
                PromotionInfo(
                    modifier = Modifier.padding(
                        start = 16.dp,
                        end = 16.dp,
                        bottom = 16.dp),
                    icon = R.drawable.ic_calendar,
                    text = stringResource(id = R.string.format_string_dates_range,
                        DateTimeFormatter.format("dd.MM.yy", validity.startDate, false),
                        DateTimeFormatter.format("dd.MM.yy", validity.endDate, false)))
            }

            // A null promotion or a null isSingleUsage falls to the multiple-usage text, the same
            // as false.
            PromotionInfo(
                modifier = Modifier.padding(
                    start = 16.dp,
                    end = 16.dp,
                    bottom = 16.dp),
                icon = R.drawable.ic_info,
                text = stringResource(id = if (promotion?.isSingleUsage == true) R.string.SINGLE_USAGE else R.string.MULTIPLE_USAGE))

            // The description is passed to HtmlWebView as HTML markup. It is not shown as plain
            // text.
            val info = promotion?.description

            // A null or empty description skips the web view entirely.
            if(info?.isNotEmpty() == true) {
                HtmlWebView(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(
                            start = 16.dp,
                            end = 16.dp,
                            bottom = 16.dp),
                    html = info)
            }

            // minOrderSum is a string. A null or blank value hides the whole row, and any other
            // value is inserted as-is into the currency format.
            val priceMin = promotion?.criteria?.minOrderSum

            if (priceMin?.isNotBlank() == true) {
                Row(
                    modifier = Modifier
                        .padding(
                            start = 16.dp,
                            end = 16.dp,
                            bottom = 16.dp
                        )
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start) {

                    Text(
                        text = stringResource(id = R.string.MINIMUM_ORDER_SUM),
                        style = textStyleGreySmall(),
                        textAlign = TextAlign.Start)

                    // weight(1f) lets the amount take the remaining width, and TextAlign.End
                    // pushes it to the right edge opposite the caption.
                    Text(
                        text = stringResource(id = R.string.currency_symbols, priceMin),
                        modifier = Modifier.weight(1f),
                        style = textStylePrimaryMedium(fontWeight = FontWeight.Medium),
                        textAlign = TextAlign.End)
                }
            }
        }

        // The offers list is placed outside the card, directly below it in the scrolling column.
        if (showOffersHeader){
            PromotionOffersView(
                modifier = Modifier.padding(top = 8.dp),
                adapter = offersAdapter)
        }
    }
}

/**
 * Both the background tint and the text colour come from AttrsPromotion.promotionColor. The
 * background uses that colour at 20% alpha, and the text uses it at full strength.
 */
@Composable
fun PromotionLabel(modifier: Modifier = Modifier, promotion: PromotionResponse? = null){
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(AttrsPromotion.promotionColor(promotion).copy(alpha = 0.2f),
                RoundedCornerShape(8.dp)),
        contentAlignment = Alignment.Center){
        Row(
            modifier = Modifier.padding(8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center) {

            // Anything that is not a discount, including a null promotion, is labelled as cash back.
            Text(text = "${if (promotion?.isDiscount == true) stringResource(id = R.string.DISCOUNT) else stringResource(
                id = R.string.CASH_BACK)}: ",
                color = AttrsPromotion.promotionColor(promotion),
                style = textStylePrimarySmall(fontWeight = FontWeight.Medium),
                textAlign = TextAlign.Center)

            // A missing amount is passed to formatAmount as an empty string, so the label still
            // renders.
            Text(text = AttrsPromotion.formatAmount(promotion?.amount ?: ""),
                color = AttrsPromotion.promotionColor(promotion),
                style = textStylePrimaryRegular(fontWeight = FontWeight.Medium),
                textAlign = TextAlign.Center)
        }
    }
}

/**
 * Draws one icon-and-text row. The icon is decorative and tinted with the primary text colour, and
 * the text is indented 16dp from it.
 */
@Composable
fun PromotionInfo(modifier: Modifier = Modifier, icon: Int, text: String){

    Row(modifier = modifier
        .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start){

        Icon(painter = painterResource(id = icon),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp),
            tint = colorResource(id = R.color.color_text_primary))

        Text(text = text,
            modifier = Modifier.padding(start = 16.dp),
            style = textStylePrimaryRegular())
    }
}

/**
 * Shows the offers heading and hosts a RecyclerView inside Compose. The factory runs only when the
 * view is first created, so the adapter given at that time stays attached. There is no update
 * block, so a different adapter passed on a later recomposition is never bound.
 */
@Composable
fun PromotionOffersView(modifier : Modifier = Modifier, adapter : OffersAdapter){

    Column(modifier = modifier
        .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start){

        Text(text = stringResource(id = R.string.PROMOTION_OFFERS),
            modifier = Modifier.padding(start = 16.dp),
            style = textStyleGreySmall(),
            textAlign = TextAlign.Start)

        AndroidView(
            factory = { context ->
                RecyclerView(context).apply {
                    // This uses the default vertical orientation, so offers stack one per row.
                    layoutManager = LinearLayoutManager(context)
                    this.adapter = adapter
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = 16.dp,
                    bottom = 16.dp))
    }
}
