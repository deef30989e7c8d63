package app.channelsettings

import androidx.fragment.app.Fragment

/**
 * The settings page AppComponent injects; it holds nothing of its own.
 */
class SettingsFragment : Fragment()
