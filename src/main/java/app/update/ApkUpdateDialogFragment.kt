/*
 * Reads its two string arguments: message fills the label when the view is inflated, and url is
 * parsed only when the action button is tapped; both buttons end with dismiss.
 */
package app.update

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.binding.ButtonBarBinding
import com.draneTix.R

/**
 * Tells that a newer version exists (arguments "message" and "url"); its button opens the download page.
 */
class ApkUpdateDialogFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: ButtonBarBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_update_dialog, container, false)
        // With no arguments or no "message" key, the label gets null text, which a TextView shows
        // as empty.
        binding.label.text = arguments?.getString("message")
        binding.actionButton.setOnClickListener {
            // A missing "url" makes Uri.parse throw, and startActivity throws
            // ActivityNotFoundException when no app handles the link.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(arguments?.getString("url"))))
            dismiss()
        }
        binding.iconButton.setOnClickListener { dismiss() }
        return binding.root
    }
}
