/*
 * Component hook that injects dependencies into a GalleryFragment instance.
 */
package com.example.gallery.fragment;

public interface GalleryFragment_GeneratedInjector {
  void injectGalleryFragment(GalleryFragment galleryFragment);
}
