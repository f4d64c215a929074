/*
 * Binds the activity_main layout, a ConstraintLayout holding a play button, a toolbar, a privacy
 * label and two text input layouts, to typed fields. inflate builds the view tree and passes its
 * root to bind. bind finds each child by id in turn and either builds the binding or throws a
 * NullPointerException naming the first absent view. The root itself is also exposed as mainRoot.
 */
package com.selrelio.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.selrelio.player.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonPlay;

  @NonNull
  public final ConstraintLayout mainRoot;

  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final TextInputLayout videoAgent;

  @NonNull
  public final TextInputLayout videoUrl;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonPlay,
      @NonNull ConstraintLayout mainRoot, @NonNull Toolbar mainToolbar, @NonNull TextView privacy,
      @NonNull TextInputLayout videoAgent, @NonNull TextInputLayout videoUrl) {
    this.rootView = rootView;
    this.buttonPlay = buttonPlay;
    this.mainRoot = mainRoot;
    this.mainToolbar = mainToolbar;
    this.privacy = privacy;
    this.videoAgent = videoAgent;
    this.videoUrl = videoUrl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root; when attachToParent is true
    // the root is added to the parent, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Order is button_play, main_toolbar, privacy, video_agent, video_url; the message always
    // names the earliest absent one.
    missingId: {
      id = R.id.button_play;
      Button buttonPlay = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlay == null) {
        break missingId;
      }

      // mainRoot is the root view itself, not a child, so it needs no lookup and does not change
      // id; mainRoot and getRoot() return the same object. A root that is not a ConstraintLayout
      // throws ClassCastException here, before the toolbar is searched.
      ConstraintLayout mainRoot = (ConstraintLayout) rootView;

      id = R.id.main_toolbar;
      Toolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.privacy;
      TextView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.video_agent;
      TextInputLayout videoAgent = ViewBindings.findChildViewById(rootView, id);
      if (videoAgent == null) {
        break missingId;
      }

      id = R.id.video_url;
      TextInputLayout videoUrl = ViewBindings.findChildViewById(rootView, id);
      if (videoUrl == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, buttonPlay, mainRoot, mainToolbar,
          privacy, videoAgent, videoUrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
