/*
 * Makes MyFilesViewModel1 objects with a no-argument constructor. create returns one shared
 * factory, and every get builds a new view model.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.main.myfiles;

import dagger.internal.Factory;

public final class MyFilesViewModel1_Factory implements Factory<MyFilesViewModel1> {
  @Override
  public MyFilesViewModel1 get() {
    return newInstance();
  }

  public static MyFilesViewModel1_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MyFilesViewModel1 newInstance() {
    return new MyFilesViewModel1();
  }

  /**
   * The JVM initializes this holder class on the first create call, so the shared factory is built
   * lazily and exactly once.
   */
  private static final class InstanceHolder {
    private static final MyFilesViewModel1_Factory INSTANCE = new MyFilesViewModel1_Factory();
  }
}
