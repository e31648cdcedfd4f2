package toast

import android.widget.Toast
import androidx.fragment.app.Fragment

object ToastUtil {
    /** A short toast over the fragment's page. */
    fun show(fragment: Fragment, message: CharSequence) {
        // requireContext throws when the fragment is not attached.
        Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show()
    }
}
