package com.zalveria.ykqzk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for R.layout.dialog_infrared_ray: the note that the phone has no infrared emitter,
 * with the button to the hardware page.
 */
public abstract class DialogInfraredRayBinding extends ViewDataBinding {
  /**
   * Found by id. The binding sets nothing on it, so its click is hooked by the caller.
   */
  @NonNull
  public final TextView tvSure;

  protected DialogInfraredRayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSure = tvSure;
  }
}
