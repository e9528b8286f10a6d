package com.elrodex.birthdaycake.photoframe.ui.fragments.home.cropping;

/**
 * Injects the members of {@link CropFragment}.
 */
public interface CropFragment_GeneratedInjector {
  /**
   * Injects CropFragment with the given instance.
   */
  void injectCropFragment(CropFragment cropFragment);
}
