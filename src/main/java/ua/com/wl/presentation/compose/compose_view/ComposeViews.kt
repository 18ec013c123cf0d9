/*
 * Shared Compose pieces: an html viewer built on the platform WebView, a rounded tappable plate
 * and a two-tab switch. They take colors and text styles from app resources and theme helpers.
 * They leave state to the caller: TabRow only reports clicks, and the caller passes the new
 * selectedIndex back in.
 */
package ua.com.wl.presentation.compose.compose_view

import android.webkit.WebView
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import io.uployal.simeynalavka.R
import ua.com.wl.presentation.compose.textStyleBrandedRegular
import ua.com.wl.presentation.compose.textStylePrimaryRegular

/** Renders html in a web view. */
@Composable
fun HtmlWebView(modifier: Modifier, html: String) {
    // The factory runs once per placement; the transparent background lets the Compose background
    // show through the page.
    AndroidView(
        factory = { WebView(it).apply { setBackgroundColor(android.graphics.Color.TRANSPARENT) } },
        update = { it.loadDataWithBaseURL(null, html, "text/html", "utf-8", null) },
        modifier = modifier,
    )
}

/** A collapsed action: its content on a rounded plate; a tap calls actionCollapsedClick. */
@Composable
fun OverlapLayout(modifier: Modifier, actionCollapsedClick: () -> Unit, content: @Composable () -> Unit) {
    // The click handler covers the whole plate, not just its content.
    Box(
        modifier = modifier
            .background(colorResource(R.color.color_thirty), RoundedCornerShape(24.dp))
            .clickable(onClick = actionCollapsedClick),
        contentAlignment = Alignment.Center,
    ) { content() }
}

/** Two tabs; each callback gets the page index of its tab, 0 and 1. */
@Composable
fun TabRow(
    modifier: Modifier,
    selectedIndex: Int,
    @StringRes tab1Text: Int,
    @StringRes tab2Text: Int,
    onTab1Click: (Int) -> Unit,
    onTab2Click: (Int) -> Unit,
) {
    // The row's rounded background forms the track, and the selected tab draws its own plate on
    // top of it.
    Row(modifier.background(colorResource(R.color.color_thirty), RoundedCornerShape(8.dp))) {
        // Pairs each label with its callback so that index 0 is the first tab and index 1 the
        // second. Equal weights split the row in half, and a selectedIndex outside 0 to 1
        // highlights neither tab.
        listOf(tab1Text to onTab1Click, tab2Text to onTab2Click).forEachIndexed { index, (text, onClick) ->
            Text(
                text = stringResource(text),
                modifier = Modifier
                    .weight(1f)
                    .background(if (index == selectedIndex) colorResource(R.color.color_background_card_primary) else Color.Transparent, RoundedCornerShape(8.dp))
                    .clickable { onClick(index) }
                    .padding(8.dp),
                textAlign = TextAlign.Center,
                style = if (index == selectedIndex) textStyleBrandedRegular() else textStylePrimaryRegular(),
            )
        }
    }
}
