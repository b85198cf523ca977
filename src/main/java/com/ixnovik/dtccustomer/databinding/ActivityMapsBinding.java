/*
 * Gives typed access to the maps screen: the root drawer layout, back and menu icons, and the
 * binding of the navigation menu layout. inflate inflates without attaching, adds the root to the
 * parent when asked and hands it to bind. bind looks up each child by id in turn and throws on the
 * first one not found. The root is used twice, as the value getRoot returns and as the
 * drawerLayout field.
 */
package com.ixnovik.dtccustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnovik.dtccustomer.R;
import nl.psdcompany.duonavigationdrawer.views.DuoDrawerLayout;

public final class ActivityMapsBinding implements ViewBinding {
  @NonNull
  private final DuoDrawerLayout rootView;

  @NonNull
  public final DuoDrawerLayout drawerLayout;

  @NonNull
  public final ImageView ivBackIcon;

  @NonNull
  public final ImageView ivMenuIcon;

  @NonNull
  public final LayoutMenuBinding layoutNavigationMenu;

  private ActivityMapsBinding(@NonNull DuoDrawerLayout rootView, @NonNull DuoDrawerLayout drawerLayout, @NonNull ImageView ivBackIcon, @NonNull ImageView ivMenuIcon, @NonNull LayoutMenuBinding layoutNavigationMenu) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.ivBackIcon = ivBackIcon;
    this.ivMenuIcon = ivMenuIcon;
    this.layoutNavigationMenu = layoutNavigationMenu;
  }

  @Override
  @NonNull
  public DuoDrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_maps, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is the drawer, so a root of another type raises ClassCastException here,
      // before any id lookup.
      DuoDrawerLayout drawerLayout = (DuoDrawerLayout) rootView;

      id = R.id.iv_back_icon;
      ImageView ivBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBackIcon == null) {
        break missingId;
      }

      id = R.id.iv_menu_icon;
      ImageView ivMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuIcon == null) {
        break missingId;
      }

      id = R.id.layout_navigation_menu;
      // Found as a plain View and then bound with LayoutMenuBinding, whose own bind may still
      // reject it.
      View layoutNavigationMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutNavigationMenu == null) {
        break missingId;
      }
      LayoutMenuBinding binding_layoutNavigationMenu = LayoutMenuBinding.bind(layoutNavigationMenu);

      return new ActivityMapsBinding((DuoDrawerLayout) rootView, drawerLayout, ivBackIcon, ivMenuIcon, binding_layoutNavigationMenu);
    }
    // id still holds the lookup that failed, e.g. iv_menu_icon if the back icon was found but the
    // menu icon was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
