/*
 * Binds a featured-category card that holds a ConstraintLayout and a title text. Inflation goes
 * through bind, which requires category_container and category_title_tv among the card's
 * descendants and throws a NullPointerException naming the first one that is absent. The card
 * itself is exposed twice, through getRoot and through the container field.
 */
package com.elrodex.birthdaycake.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.elrodex.birthdaycake.photoframe.R;

public final class FeaturedCategoryRowItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout categoryContainer;

  @NonNull
  public final MaterialTextView categoryTitleTv;

  @NonNull
  public final MaterialCardView container;

  private FeaturedCategoryRowItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout categoryContainer, @NonNull MaterialTextView categoryTitleTv,
      @NonNull MaterialCardView container) {
    this.rootView = rootView;
    this.categoryContainer = categoryContainer;
    this.categoryTitleTv = categoryTitleTv;
    this.container = container;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeaturedCategoryRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated card gets no parent layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeaturedCategoryRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next lines, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.featured_category_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeaturedCategoryRowItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order decides which id is reported when both views are absent:
      // category_container is checked first, so it is the one named.
      id = R.id.category_container;
      ConstraintLayout categoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (categoryContainer == null) {
        break missingId;
      }

      id = R.id.category_title_tv;
      MaterialTextView categoryTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitleTv == null) {
        break missingId;
      }

      // container is the root itself, taken by cast because findChildViewById does not match the
      // view it starts from; both fields therefore hold the same card.
      MaterialCardView container = (MaterialCardView) rootView;

      return new FeaturedCategoryRowItemBinding((MaterialCardView) rootView, categoryContainer,
          categoryTitleTv, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
