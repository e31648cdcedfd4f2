/*
 * Shows one fragment, named by class in the intent, filling the screen's content area.
 */
package com.ahzy.base.arch

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.ahzy.base.util.FragmentNavigator

/**
 * Hosts the one fragment that FragmentNavigator.startFragment names, with the navigator's
 * arguments as the fragment's arguments.
 */
class ContainerActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            // The extra is required: without it the !! throws and the screen fails to open.
            val name = intent.getStringExtra(FragmentNavigator.EXTRA_FRAGMENT)!!
            val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, name)
            fragment.arguments = intent.getBundleExtra(FragmentNavigator.EXTRA_ARGUMENTS)
            supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commit()
        }
    }
}
