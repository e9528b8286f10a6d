/*
 * Injects MainActivity's fields once a Context exists. The constructor registers a
 * context-available listener that calls inject(). inject() obtains the component through
 * GeneratedComponentManagerHolder and casts it to MainActivity_GeneratedInjector to inject this
 * activity.
 */
package com.elrodex.birthdaycake.photoframe.ui.activities.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.elrodex.birthdaycake.photoframe.ui.activities.Permissions;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MainActivity extends Permissions {
  private boolean injected = false;

  Hilt_MainActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so later or nested calls skip the injection.
      injected = true;
      ((MainActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectMainActivity(UnsafeCasts.<MainActivity>unsafeCast(this));
    }
  }
}
