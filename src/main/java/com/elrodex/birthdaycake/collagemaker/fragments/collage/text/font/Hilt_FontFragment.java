/*
 * Hooks FontFragment into Hilt. Whichever onAttach overload runs creates the fragment-bound
 * context wrapper on first use, then injects the subclass through its injector interface on the
 * fragment component. A FragmentComponentManager, made lazily with double-checked locking, owns
 * that component. getContext reuses the wrapper, while each inflation gets its own wrapped
 * context.
 */
package com.elrodex.birthdaycake.collagemaker.fragments.collage.text.font;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base that FontFragment extends: on attach it wraps the context with the fragment's component and
 * injects FontFragment through FontFragment_GeneratedInjector.
 */
public abstract class Hilt_FontFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Built on the first attach from the host context and reused afterwards; nothing in this class
   * sets it back to null.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  /**
   * Lock held only while the manager is first created; being private, it cannot be taken by code
   * outside this class.
   */
  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_FontFragment() {
    super();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    // The order is required: initializeComponentContext reads super.getContext(), which is still
    // null before super.onAttach.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  @SuppressWarnings("deprecation")
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // If a wrapper already exists it must lead back to this same activity, otherwise the state
    // check throws; a first attach skips the comparison.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before attach, and after detach unless the fix is disabled, there is no context to wrap.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Building the inflater on a wrapped context means views it creates can reach this fragment's
    // component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Only a null read takes the lock, and the repeated test inside it means a thread that lost
    // the race uses the manager another thread stored.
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
      // Set first so the injector is never asked twice for the same instance, even across a later
      // re-attach.
      injected = true;
      ((FontFragment_GeneratedInjector) this.generatedComponent()).injectFontFragment(UnsafeCasts.<FontFragment>unsafeCast(this));
    }
  }

  /**
   * View models annotated with @HiltViewModel come from the view-model component; any other view
   * model falls through to the default factory.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
