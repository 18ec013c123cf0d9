/*
 * Builds Compose TextStyle values for the app's text, one function per pairing of a color resource
 * (primary, secondary, grey or branded) with a default size resource. All of them share the main
 * font and set the line height to 1.1 times the font size. Colors and dimensions are read from
 * Android resources during composition, so these functions can only be called from a @Composable
 * context and follow the current configuration. Most functions let callers override the weight and
 * the size dimen, while the grey large, medium and small variants are fixed.
 */
package ua.com.wl.presentation.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import io.uployal.simeynalavka.R

/**
 * Font size and line height each resolve the same dimen through dpToSp; the line height multiplies
 * that by 1.1, so a resolved 16 sp gives 17.6 sp. Passing an id that is not a dimen makes
 * dimensionResource throw Resources.NotFoundException.
 */
@Composable
fun textStyleSecondary(
    fontWeight: FontWeight = FontWeight.Normal,
    textSizeDimenId: Int = R.dimen.text_size_large,
) = TextStyle(
    color = colorResource(id = R.color.color_text_secondary),
    fontSize = dpToSp(dimensionResource(id = textSizeDimenId)),
    fontWeight = fontWeight,
    fontFamily = FontFamily(Font(R.font.main_font)),
    lineHeight = dpToSp(dimensionResource(id = textSizeDimenId)) * 1.1,
)

/**
 * Unlike textStyleSecondary, the size is fixed to the large dimen and only the weight can change,
 * so callers needing another size must use a different function.
 */
@Composable
fun textStylePrimaryLarge(fontWeight: FontWeight = FontWeight.Normal) = TextStyle(
    color = colorResource(id = R.color.color_text_primary),
    fontSize = dpToSp(dimensionResource(id = R.dimen.text_size_large)),
    fontWeight = fontWeight,
    fontFamily = FontFamily(Font(R.font.main_font)),
    lineHeight = dpToSp(dimensionResource(id = R.dimen.text_size_large)) * 1.1,
)

/**
 * Takes no arguments, so the weight always stays Normal and the size always stays the large dimen.
 */
@Composable
fun textStyleGreyLarge() = TextStyle(
    color = colorResource(id = R.color.color_text_grey),
    fontSize = dpToSp(dimensionResource(id = R.dimen.text_size_large)),
    fontWeight = FontWeight.Normal,
    fontFamily = FontFamily(Font(R.font.main_font)),
    lineHeight = dpToSp(dimensionResource(id = R.dimen.text_size_large)) * 1.1,
)

/**
 * Any dimen id can be passed, so "Medium" describes only the default size, not a limit.
 */
@Composable
fun textStylePrimaryMedium(
    fontWeight: FontWeight = FontWeight.Normal,
    textSizeDimenId: Int = R.dimen.text_size_medium,
) =
    TextStyle(
        color = colorResource(id = R.color.color_text_primary),
        fontSize = dpToSp(dimensionResource(id = textSizeDimenId)),
        fontWeight = fontWeight,
        fontFamily = FontFamily(Font(R.font.main_font)),
        lineHeight = dpToSp(dimensionResource(id = textSizeDimenId)) * 1.1,
    )

/**
 * Medium-size grey style with no overrides for weight or size.
 */
@Composable
fun textStyleGreyMedium() = TextStyle(
    color = colorResource(id = R.color.color_text_grey),
    fontSize = dpToSp(dimensionResource(id = R.dimen.text_size_medium)),
    fontWeight = FontWeight.Normal,
    fontFamily = FontFamily(Font(R.font.main_font)),
    lineHeight = dpToSp(dimensionResource(id = R.dimen.text_size_medium)) * 1.1,
)

/**
 * The only style here that draws its color from color_branded rather than from a text color
 * resource.
 */
@Composable
fun textStyleBrandedRegular(
    fontWeight: FontWeight = FontWeight.Normal,
    textSizeDimenId: Int = R.dimen.text_size_regular,
) =
    TextStyle(
        color = colorResource(id = R.color.color_branded),
        fontSize = dpToSp(dimensionResource(id = textSizeDimenId)),
        fontWeight = fontWeight,
        fontFamily = FontFamily(Font(R.font.main_font)),
        lineHeight = dpToSp(dimensionResource(id = textSizeDimenId)) * 1.1,
    )

/**
 * Weight comes before the size dimen, as in its siblings, so positional calls must pass the weight
 * first.
 */
@Composable
fun textStyleSecondaryRegular(
    fontWeight: FontWeight = FontWeight.Normal,
    textSizeDimenId: Int = R.dimen.text_size_regular
) = TextStyle(
    color = colorResource(id = R.color.color_text_secondary),
    fontSize = dpToSp(dimensionResource(id = textSizeDimenId)),
    fontWeight = fontWeight,
    fontFamily = FontFamily(Font(R.font.main_font)),
    lineHeight = dpToSp(dimensionResource(id = textSizeDimenId)) * 1.1,
)

/**
 * Primary color at the regular default size; a bold variant is obtained by passing FontWeight.Bold
 * as the first argument.
 */
@Composable
fun textStylePrimaryRegular(
    fontWeight: FontWeight = FontWeight.Normal,
    textSizeDimenId: Int = R.dimen.text_size_regular
) = TextStyle(
    color = colorResource(id = R.color.color_text_primary),
    fontSize = dpToSp(dimensionResource(id = textSizeDimenId)),
    fontWeight = fontWeight,
    fontFamily = FontFamily(Font(R.font.main_font)),
    lineHeight = dpToSp(dimensionResource(id = textSizeDimenId)) * 1.1,
)

/**
 * Among the grey styles, only this one accepts weight and size overrides.
 */
@Composable
fun textStyleGreyRegular(
    fontWeight: FontWeight = FontWeight.Normal,
    textSizeDimenId: Int = R.dimen.text_size_regular
) = TextStyle(
    color = colorResource(id = R.color.color_text_grey),
    fontSize = dpToSp(dimensionResource(id = textSizeDimenId)),
    fontWeight = fontWeight,
    fontFamily = FontFamily(Font(R.font.main_font)),
    lineHeight = dpToSp(dimensionResource(id = textSizeDimenId)) * 1.1,
)

/**
 * Secondary color with the small dimen as default; callers may still pass a larger dimen.
 */
@Composable
fun textStyleSecondarySmall(
    fontWeight: FontWeight = FontWeight.Normal,
    textSizeDimenId: Int = R.dimen.text_size_small
) = TextStyle(
    color = colorResource(id = R.color.color_text_secondary),
    fontSize = dpToSp(dimensionResource(id = textSizeDimenId)),
    fontWeight = fontWeight,
    fontFamily = FontFamily(Font(R.font.main_font)),
    lineHeight = dpToSp(dimensionResource(id = textSizeDimenId)) * 1.1,
)

/**
 * Primary color with the small dimen as default size.
 */
@Composable
fun textStylePrimarySmall(
    fontWeight: FontWeight = FontWeight.Normal,
    textSizeDimenId: Int = R.dimen.text_size_small
) = TextStyle(
    color = colorResource(id = R.color.color_text_primary),
    fontSize = dpToSp(dimensionResource(id = textSizeDimenId)),
    fontWeight = fontWeight,
    fontFamily = FontFamily(Font(R.font.main_font)),
    lineHeight = dpToSp(dimensionResource(id = textSizeDimenId)) * 1.1,
)

/**
 * Small grey style with no parameters, so weight and size cannot be changed.
 */
@Composable
fun textStyleGreySmall() = TextStyle(
    color = colorResource(id = R.color.color_text_grey),
    fontSize = dpToSp(dimensionResource(id = R.dimen.text_size_small)),
    fontWeight = FontWeight.Normal,
    fontFamily = FontFamily(Font(R.font.main_font)),
    lineHeight = dpToSp(dimensionResource(id = R.dimen.text_size_small)) * 1.1,
)

/**
 * Uses the largest default, text_size_x_large, in primary color; a resolved 24 sp yields a 26.4 sp
 * line height.
 */
@Composable
fun textStylePrimaryXLarge(
    fontWeight: FontWeight = FontWeight.Normal,
    textSizeDimenId: Int = R.dimen.text_size_x_large,
) =
    TextStyle(
        color = colorResource(id = R.color.color_text_primary),
        fontSize = dpToSp(dimensionResource(id = textSizeDimenId)),
        fontWeight = fontWeight,
        fontFamily = FontFamily(Font(R.font.main_font)),
        lineHeight = dpToSp(dimensionResource(id = textSizeDimenId)) * 1.1,
    )
