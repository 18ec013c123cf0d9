/*
 * Shows one article as a Compose screen and defines the navigation to the image viewer. The id
 * argument picks the article; the view model loads it, and the screen gets the nav controller and
 * the bonus action.
 */
package ua.com.wl.presentation.screens.article

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import io.uployal.simeynalavka.R
import ua.com.wl.presentation.ComposeFragment
import ua.com.wl.presentation.app

class ArticleFragment : ComposeFragment() {
    private val viewModel by viewModels<ArticleFragmentVM> {
        // Runs only when the view model is first created; a missing id argument reads as 0.
        viewModelFactory { initializer { ArticleFragmentVM(app, requireArguments().getInt("id")) } }
    }

    @Composable
    override fun Screen() = ArticleScreen(viewModel, findNavController(), viewModel::collectBonuses)
}

object ArticleFragmentDirections {
    /** Opens the image viewer on url at the given scale. */
    data class Image(val url: String, val scale: Float) : NavDirections {
        override val actionId = R.id.action_article_to_image
        override val arguments: Bundle get() = bundleOf("url" to url, "scale" to scale)
    }
}
