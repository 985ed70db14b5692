/*
 * Reports whether every listed permission is already granted. An empty list counts as granted,
 * since all is true when there are no elements.
 */
package permissions

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

object PermissionChecker {
    fun isGranted(context: Context, permissions: List<String>) =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
}
