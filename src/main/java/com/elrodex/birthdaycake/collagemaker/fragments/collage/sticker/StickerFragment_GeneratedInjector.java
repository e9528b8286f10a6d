/*
 * Declares one method that injects dependencies into a given StickerFragment.
 */
package com.elrodex.birthdaycake.collagemaker.fragments.collage.sticker;

public interface StickerFragment_GeneratedInjector {
  void injectStickerFragment(StickerFragment stickerFragment);
}
