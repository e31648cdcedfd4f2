package com.ahzy.permission

import android.app.AlertDialog
import android.app.Dialog
import android.content.pm.PackageManager
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

/**
 * Runs success at once when every permission is granted. Otherwise asks for them, with description
 * shown meanwhile, and runs success when all are granted, or shows failMsg and runs fail.
 */
fun FragmentActivity.requestPermissions(
    permissions: List<String>,
    description: String,
    failMsg: String,
    fail: () -> Unit,
    success: () -> Unit
) {
    // Already granted: success runs at once, with no dialog and no request; an empty list counts
    // as all granted.
    if (permissions.all { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }) {
        success()
        return
    }
    // Shown before the request; only the result callback dismisses it.
    val dialog = AlertDialog.Builder(this).setMessage(description).show()
    // Registering without a lifecycle owner works even after onStart, where
    // registerForActivityResult would throw.
    activityResultRegistry.register(
        "com.ahzy.permission", ActivityResultContracts.RequestMultiplePermissions(),
        PermissionResultCallback(this, dialog, failMsg, fail, success)
    ).launch(permissions.toTypedArray())
}

/** Closes the description dialog and runs success if every permission was granted, fail otherwise. */
class PermissionResultCallback(
    private val activity: FragmentActivity,
    private val dialog: Dialog,
    private val failMsg: String,
    private val fail: () -> Unit,
    private val success: () -> Unit
) : ActivityResultCallback<Map<String, Boolean>> {

    override fun onActivityResult(result: Map<String, Boolean>) {
        dialog.dismiss()
        // Every permission must be granted; a single denial fails the whole request.
        if (result.values.all { it }) {
            success()
        } else {
            Toast.makeText(activity, failMsg, Toast.LENGTH_SHORT).show()
            fail()
        }
    }
}
