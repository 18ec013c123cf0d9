/*
 * Sets up the single activity: a container view with a fixed id and, on first creation only, a
 * navigation host inside it.
 */
package ua.com.wl.presentation

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import io.uployal.simeynalavka.R

/** Hosts the app's navigation graph; home is its start. */
class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fixed id lets the fragment manager find the container again when it restores
        // fragments.
        setContentView(FragmentContainerView(this).apply { id = R.id.nav_host })
        // After recreation the restored host is reused, and adding one would stack a second.
        if (savedInstanceState == null) {
            val host = NavHostFragment.create(R.xml.nav_graph)
            // commitNow attaches the host before onCreate returns; making it primary lets it
            // handle system back.
            supportFragmentManager.beginTransaction().replace(R.id.nav_host, host).setPrimaryNavigationFragment(host).commitNow()
        }
    }
}
