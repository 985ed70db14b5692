/*
 * Collects permissions, then either answers at once when all are already granted, or adds a
 * viewless RequestFragment. That fragment launches the system dialog and reports the result
 * through the callback.
 */
package permissions

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** Asks activity's user for the added permissions; the callback learns whether all were granted. */
class PermissionRequest(private val activity: FragmentActivity?) {
    private val permissions = mutableListOf<String>()

    /**
     * Returns the same request, so calls can be chained; permissions added twice are kept twice.
     */
    fun addPermissions(permissions: List<String>) = apply { this.permissions += permissions }

    fun request(callback: (Boolean) -> Unit) {
        // A null activity ends the request without any callback.
        val activity = activity ?: return
        // Returns the Unit of the callback call, so no fragment is added when nothing needs
        // asking.
        if (PermissionChecker.isGranted(activity, permissions)) return callback(true)
        val fragment = RequestFragment()
        fragment.permissions = permissions.toTypedArray()
        fragment.callback = callback
        // commitAllowingStateLoss lets the add go through even after the activity has saved its
        // state.
        activity.supportFragmentManager.beginTransaction().add(fragment, null).commitAllowingStateLoss()
    }

    /** A fragment without view that launches the system request and leaves with its answer. */
    class RequestFragment : Fragment() {
        var permissions = emptyArray<String>()
        var callback: ((Boolean) -> Unit)? = null
        /**
         * registerForActivityResult has to run before the fragment is created, so it sits in a
         * property initializer.
         */
        private val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            // An empty result, as when the request is cancelled, counts as denied.
            callback?.invoke(result.isNotEmpty() && result.values.all { it })
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // A fragment re-created with saved state does not launch the request again.
            if (savedInstanceState == null) launcher.launch(permissions)
        }
    }
}
