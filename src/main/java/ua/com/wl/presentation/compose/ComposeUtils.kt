/*
 * Small Compose helpers, one for text sizing and one for clicks without visual feedback.
 */
package ua.com.wl.presentation.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** A text size with the same number as the dimension: 16 dp gives 16 sp. */
@Composable
fun dpToSp(dp: Dp): TextUnit = dp.value.sp

/** Clickable without a ripple or any other indication. */
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = composed {
    // composed gives each use its own remembered interaction source.
    clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = onClick)
}
