/*
 * Inflates the card layout through data binding, connects it to the view model, and wires the card
 * flips, refresh and app update check. Flips to the back come from a button here. Flips to the
 * front come from the view model's flipToFront events.
 */
package ua.com.wl.presentation.screens.card

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import io.uployal.simeynalavka.R
import kotlinx.coroutines.launch
import ua.com.wl.dlp.core.update.UpdateManager
import ua.com.wl.presentation.app
import ua.com.wl.dlp.databinding.FragmentCardBinding
import ua.com.wl.utils.view_utils.flipCard

class CardFragment : Fragment() {
    private val viewModel by viewModels<CardFragmentVM> { viewModelFactory { initializer { CardFragmentVM(app) } } }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FragmentCardBinding>(inflater, R.layout.fragment_card, container, false)
        // Lets the layout observe live data; using the view's lifecycle stops updates once the
        // view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setVariable(21, viewModel)
        // The two flip calls pass the back and front layouts in opposite order, which sets the
        // direction.
        binding.toCardBackBtn.setOnClickListener { flipCard(requireContext(), binding.cardBackLayout, binding.cardFrontLayout) }
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.reload() }
        // Both jobs end when the view is destroyed. The collector gets its own launch, so the
        // update check below runs alongside it.
        viewLifecycleOwner.lifecycleScope.launch {
            launch { viewModel.flipToFront.collect { flipCard(requireContext(), binding.cardFrontLayout, binding.cardBackLayout) } }
            // The check runs while the flip collector keeps going.
            UpdateManager(requireActivity(), app.appUpdateManager).checkAppUpdateAvailable(binding.updateAppButton)
        }
        return binding.root
    }
}
