/*
 * Produces MultiPartRequestBody with its no-argument constructor: get() and newInstance() build a
 * fresh body on each call, while create() returns one shared factory.
 */
package com.example.mobileads.crosspromo.api.retrofit;

import dagger.internal.Factory;

public final class MultiPartRequestBody_Factory implements Factory<MultiPartRequestBody> {
  @Override
  public MultiPartRequestBody get() {
    return newInstance();
  }

  public static MultiPartRequestBody_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MultiPartRequestBody newInstance() {
    return new MultiPartRequestBody();
  }

  /**
   * The holder is initialised by the JVM on the first create() call, which builds the shared
   * factory exactly once.
   */
  private static final class InstanceHolder {
    private static final MultiPartRequestBody_Factory INSTANCE = new MultiPartRequestBody_Factory();
  }
}
