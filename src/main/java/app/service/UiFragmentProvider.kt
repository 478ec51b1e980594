/*
 * Contract for creating a Fragment without any arguments.
 */
package app.service

import androidx.fragment.app.Fragment

interface UiFragmentProvider {
    fun createFragment(): Fragment
}
