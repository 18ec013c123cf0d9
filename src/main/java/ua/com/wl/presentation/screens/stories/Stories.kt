/*
 * Renders stories as a horizontal strip of tappable chips, each showing a title.
 */
package ua.com.wl.presentation.screens.stories

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import io.uployal.simeynalavka.R
import ua.com.wl.dlp.data.api.responses.StoryResponse
import ua.com.wl.presentation.compose.textStylePrimaryRegular

/** The active stories in a row; a tap on one calls onClick. */
@Composable
fun Stories(stories: List<StoryResponse>, onClick: () -> Unit) {
    LazyRow(contentPadding = PaddingValues(16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // Inactive stories are dropped before layout. The ids serve as keys, so each one must be
        // unique within the filtered list, because LazyRow rejects duplicate keys.
        items(stories.filter { it.isActive() }, key = { it.id }) {
            // A null title shows as an empty chip. The background comes before clickable and
            // padding, so the coloured shape and the tap area both cover the padded text. The tap
            // passes no story to onClick.
            Text(
                it.title.orEmpty(),
                Modifier
                    .background(colorResource(R.color.color_thirty), RoundedCornerShape(12.dp))
                    .clickable(onClick = onClick)
                    .padding(12.dp),
                style = textStylePrimaryRegular(),
            )
        }
    }
}
