/*
 * Holds the activity's component manager and injects the SavedActivity subclass once, when a
 * Context first becomes available. The constructor registers a listener that calls inject. inject
 * calls generatedComponent, which builds the ActivityComponentManager on first use, casts the
 * component to SavedActivity_GeneratedInjector and injects through it. The only state is the
 * injected flag and the lazily built manager.
 */
package com.example.slideshow.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base that SavedActivity extends: it owns the activity's component and injects SavedActivity through
 * SavedActivity_GeneratedInjector as soon as a Context is available.
 */
public abstract class Hilt_SavedActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so a manager built under the lock is seen fully built by threads that read it
   * without taking the lock.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_SavedActivity() {
    super();
    // ComponentActivity dispatches the context during onCreate, and the listener is registered
    // here, before that. So the subclass's fields are set before any code that follows its
    // super.onCreate call.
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
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked: the first null test skips the lock once the manager exists, and the second
    // test under the lock stops two threads from each building one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so any later context callback does nothing. The
      // unchecked cast relies on this object really being a SavedActivity.
      injected = true;
      ((SavedActivity_GeneratedInjector) this.generatedComponent()).injectSavedActivity(UnsafeCasts.<SavedActivity>unsafeCast(this));
    }
  }

  /**
   * View models annotated with @HiltViewModel come from the view-model component; any other view
   * model falls through to the default factory.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
