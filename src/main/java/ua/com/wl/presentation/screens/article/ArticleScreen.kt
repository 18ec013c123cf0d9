/*
 * Renders an article detail screen in Jetpack Compose from two LiveData streams on the view model.
 * uiState drives the outer StateDetailScreen wrapper, and article supplies the image, date, title,
 * body and bonus strip. ArticleScreen wraps everything in a pull-to-refresh Box and hands
 * ArticleContent to StateDetailScreen as its content lambda, so both composables read the same
 * view model. The refreshing flag is the only piece of local state, and it is passed as a
 * MutableState to pullRefreshAction. Image taps navigate through the NavController, and the bonus
 * strip reports clicks through the actionBonusesCollect callback.
 */
package ua.com.wl.presentation.screens.article

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import coil.compose.AsyncImage
import coil.request.ImageRequest
import io.uployal.simeynalavka.R
import ua.com.wl.presentation.compose.compose_view.HtmlWebView
import ua.com.wl.presentation.compose.compose_view.OverlapLayout
import ua.com.wl.presentation.compose.state_screen_utils.state_detail_screen.StateDetailScreen
import ua.com.wl.presentation.compose.textStyleGreySmall
import ua.com.wl.presentation.compose.textStylePrimaryRegular
import ua.com.wl.presentation.compose.textStylePrimaryXLarge
import ua.com.wl.presentation.compose.textStyleSecondaryRegular
import ua.com.wl.presentation.compose.textStyleSecondary
import ua.com.wl.utils.DateTimeFormatter

/**
 * Entry composable. navController is nullable, and when it is null image taps do nothing because
 * navigate is reached through a safe call.
 */
@Composable
fun ArticleScreen(
    viewModel: ArticleFragmentVM,
    navController: NavController?,
    actionBonusesCollect: () -> Unit
) {
    // observeAsState with no initial value yields null until the LiveData emits, so
    // StateDetailScreen receives null on the first composition.
    val state = viewModel.uiState.observeAsState()
    // rememberSaveable keeps the spinner flag across configuration changes. In this code the state
    // object itself is handed only to pullRefreshAction, not just its value.
    val refreshing = rememberSaveable { mutableStateOf(false) }
    // The gesture state and the indicator both read refreshing.value, so any write to that flag
    // shows or hides the spinner on the next recomposition.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = refreshing.value,
        onRefresh = { pullRefreshAction(viewModel, refreshing) }
    )

    // The Box is the pullRefresh target, so a drag anywhere on the screen can trigger onRefresh,
    // and the indicator overlays the content instead of pushing it down.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .pullRefresh(pullRefreshState)
    ) {
        // actionRetry and content are passed as lambdas, so the article layout is composed only
        // when StateDetailScreen invokes content.
        StateDetailScreen(
            state = state.value,
            actionRetry = { articleRetry(viewModel) },
            content = { ArticleContent(viewModel, navController, actionBonusesCollect) }
        )

        // Declared after StateDetailScreen, so it draws on top of it, aligned to the top centre of
        // the Box.
        PullRefreshIndicator(
            refreshing.value,
            pullRefreshState,
            Modifier.align(Alignment.TopCenter)
        )

    }
}

/**
 * Lays out a card holding the image, date, title and body, followed by an optional bonus strip
 * below the card.
 */
@Composable
fun ArticleContent(
    viewModel: ArticleFragmentVM,
    navController: NavController?,
    actionBonusesCollect: () -> Unit
) {
    // The value is null until the first emission. Every field read below uses a null-safe
    // fallback, so the layout renders empty text and the placeholder image instead of failing.
    val article = viewModel.article.observeAsState()
    // Formatting runs on each recomposition of ArticleContent, using the locale from the view
    // model's localeProvider. The date argument is null while the article has not arrived.
    val date = DateTimeFormatter.format(
        article.value?.date,
        true,
        viewModel.localeProvider.locale()
    )

    // verticalScroll makes the whole column scroll as one unit. This matters because the HTML body
    // can be taller than the screen.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        Card(
            modifier = Modifier.padding(16.dp, 16.dp, 16.dp, 8.dp),
            shape = RoundedCornerShape(10.dp),
            colors = CardDefaults.cardColors(
                containerColor = colorResource(R.color.color_background_card_primary)
            ),
            elevation = CardDefaults.cardElevation(
                defaultElevation = 4.dp
            ),
            content = {
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(article.value?.imageUrl)
                        .build(),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = {
                                article.value?.imageUrl?.let {
                                    // Runs only when imageUrl is non-null, so tapping the
                                    // placeholder when there is no URL does nothing. The URL is
                                    // passed as the first argument of the Image direction.
                                    navController?.navigate(ArticleFragmentDirections.Image(it, 1.0f))
                                }
                            }
                        ),
                    placeholder = painterResource(R.drawable.pic_no_image),
                    error = painterResource(R.drawable.pic_no_image),
                    contentScale = ContentScale.Crop
                )

                Text(
                    text = stringResource(R.string.ARTICLE_DATE, date),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp, bottom = 8.dp),
                    textAlign = TextAlign.Center,
                    style = textStyleGreySmall()
                )

                Text(
                    text = article.value?.title ?: "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp, 8.dp),
                    textAlign = TextAlign.Center,
                    style = textStylePrimaryXLarge()
                        .copy(fontWeight = FontWeight.Bold),
                )

                // HTML content takes precedence over plain text
                if (article.value?.html?.isNotBlank() == true) {
                    // Shown only when html has non-whitespace content. A blank or empty html
                    // string falls through to the plain-text branch.
                    HtmlWebView(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(16.dp, 8.dp, 16.dp, 16.dp),
                        html = article.value?.html ?: ""
                    )
                } else if (article.value?.text?.isNotBlank() == true) {
                    // When both html and text are blank or null, neither branch runs and the card
                    // ends after the title.
                    Text(
                        text = article.value?.text ?: "",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp, 8.dp, 16.dp, 16.dp),
                        style = textStylePrimaryRegular()
                    )
                }
            }
        )

        // bonusAvailable is compared with true, so a null article or a null flag hides the whole
        // strip.
        if (article.value?.bonusAvailable == true) {
            // Fixed at 48 dp tall to match the inner Row. Clicks on the collapsed strip go to
            // actionBonusesCollect.
            OverlapLayout(
                Modifier
                    .padding(16.dp, 8.dp, 16.dp, 16.dp)
                    .fillMaxWidth()
                    .height(48.dp),
                actionCollapsedClick = actionBonusesCollect,
                content = {
                    Row(
                        modifier = Modifier.height(48.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The label, bonus amount and coin icon sit left to right in the Row,
                        // vertically centred.
                        Text(
                            text = stringResource(R.string.GET_BONUSES),
                            modifier = Modifier.padding(end = 8.dp),
                            style = textStyleSecondaryRegular()
                                .copy(fontWeight = FontWeight.Medium),
                        )
                        // The bonus amount falls back to an empty string when bonusText is null,
                        // leaving only the label and icon visible.
                        Text(
                            text = article.value?.bonusText ?: "",
                            modifier = Modifier.padding(end = 5.dp),
                            style = textStyleSecondary()
                                .copy(fontWeight = FontWeight.Medium),
                        )
                        // Decorative icon with no content description, tinted with the secondary
                        // text colour so it matches the label.
                        Icon(
                            painterResource(R.drawable.ic_coins),
                            null,
                            modifier = Modifier.size(24.dp),
                            tint = colorResource(R.color.color_text_secondary)
                        )
                    }
                }
            )
        }
    }
}
