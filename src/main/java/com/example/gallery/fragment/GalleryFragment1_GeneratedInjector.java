/*
 * Component hook that injects dependencies into a GalleryFragment1 instance.
 */
package com.example.gallery.fragment;

public interface GalleryFragment1_GeneratedInjector {
  void injectGalleryFragment1(GalleryFragment1 galleryFragment1);
}
