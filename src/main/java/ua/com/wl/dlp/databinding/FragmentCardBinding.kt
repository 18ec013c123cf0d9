/*
 * Gives the card screen typed references to its views, found once at inflation, plus a slot for
 * its view model. The class is abstract: the binding that DataBindingUtil returns for
 * fragment_card extends it and fills these fields, and CardFragment reads them to attach
 * listeners. The guest prompt is an included layout, so it is held as its own binding rather than
 * as a plain view.
 */
package ua.com.wl.dlp.databinding

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import ua.com.wl.presentation.screens.card.CardFragmentVM

/**
 * The views of fragment_card that the screen reaches, and its one variable. Local fields 0 to 5 are
 * the sources FragmentCardBindingImpl registers.
 */
abstract class FragmentCardBinding(
    bindingComponent: DataBindingComponent?,
    root: View,
    val cardFrontLayout: ConstraintLayout,
    val profileComposeView: ComposeView,
    val cardShapeLayout: LinearLayoutCompat,
    val cardBackLayout: ConstraintLayout,
    val businessInfoComposeView: ComposeView,
    val lottieAnimationView: LottieAnimationView,
    val layoutStubLoginWithoutRegistration: LayoutStubLoginWithoutRegistrationBinding,
    val cardBackButton: AppCompatImageView,
    val swipeRefreshLayout: SwipeRefreshLayout,
    val toCardBackBtn: AppCompatImageView,
    val codeTypeImageView: AppCompatImageView,
    val updateAppButton: MaterialButton,
) : ViewDataBinding(bindingComponent, root, 6) {

    /**
     * A plain property: assigning it triggers no rebind, and CardFragment passes the view model
     * through setVariable instead.
     */
    var viewModel: CardFragmentVM? = null
}
