/*
 * Supplies MultiPartRequestBody objects through Dagger's Factory interface; since there are no
 * dependencies, one shared factory serves every caller.
 */
package com.elrodex.birthdaycake.myassets.repositories.api.retrofit;

import dagger.internal.Factory;

public final class MultiPartRequestBody_Factory implements Factory<MultiPartRequestBody> {
  @Override
  public MultiPartRequestBody get() {
    return newInstance();
  }

  public static MultiPartRequestBody_Factory create() {
    // The holder class loads on first use, so the shared factory is created lazily, while get()
    // still builds a new body each time.
    return InstanceHolder.INSTANCE;
  }

  public static MultiPartRequestBody newInstance() {
    return new MultiPartRequestBody();
  }

  private static final class InstanceHolder {
    private static final MultiPartRequestBody_Factory INSTANCE = new MultiPartRequestBody_Factory();
  }
}
