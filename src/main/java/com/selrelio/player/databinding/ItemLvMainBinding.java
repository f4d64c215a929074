/*
 * Binds the item_lv_main layout, a RelativeLayout root with one ImageView and one TextView, to
 * typed fields. inflate builds the view tree and hands it to bind. bind finds both children and
 * wraps them, or throws if either is absent.
 */
package com.selrelio.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrelio.player.R;

public final class ItemLvMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView wayIvDeviceItem;

  @NonNull
  public final TextView wayTvNameItem;

  private ItemLvMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView wayIvDeviceItem,
      @NonNull TextView wayTvNameItem) {
    this.rootView = rootView;
    this.wayIvDeviceItem = wayIvDeviceItem;
    this.wayTvNameItem = wayTvNameItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLvMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the row view comes back detached, for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLvMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding by hand lets the parent still supply layout
    // params while attachToParent alone decides attachment; a null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.item_lv_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLvMainBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.way_iv_device_item;
      ImageView wayIvDeviceItem = ViewBindings.findChildViewById(rootView, id);
      if (wayIvDeviceItem == null) {
        break missingId;
      }

      id = R.id.way_tv_name_item;
      TextView wayTvNameItem = ViewBindings.findChildViewById(rootView, id);
      if (wayTvNameItem == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ItemLvMainBinding((RelativeLayout) rootView, wayIvDeviceItem, wayTvNameItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
