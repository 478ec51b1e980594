/*
 * Contract for creating a Fragment for a given numeric id.
 */
package app.service

import androidx.fragment.app.Fragment

interface FragmentProvider {
    fun createFragment(id: Long): Fragment
}
